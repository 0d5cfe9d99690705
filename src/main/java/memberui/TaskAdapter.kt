/*
 * Shows each TaskModel as a row and keeps the time left current for a task still cooling down.
 * onCreateViewHolder inflates the row and gives its go button the shared view id. onBindViewHolder
 * fills the row, drops the observer left from the holder's previous binding and, when countDown is
 * positive, observes a new TimerManager countdown. That observer writes the time left through
 * format and calls refreshable.refresh once the count reaches zero or below.
 */
package memberui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.member.entity.TaskModel
import refresh.Refreshable
import timer.TimerManager
import java.util.concurrent.TimeUnit

/**
 * The member center's growth tasks: icon, name, growth value, description and the go button
 * (ResourceIds.taskItemId). A task on cool-down shows its time left, counted down under its row's
 * own key ("key_recycler_timer" + position, all of which the screen cancels by that prefix); when
 * it runs out the screen reloads.
 */
class TaskAdapter(
    private val owner: LifecycleOwner,
    private val refreshable: Refreshable
) : BaseQuickAdapter<TaskModel, TaskAdapter.TaskViewHolder>() {

    class TaskViewHolder(val binding: ProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        // The countdown this row observes, dropped when the row is bound again.
        var timer: LiveData<Long>? = null
        var timerObserver: Observer<Long>? = null
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = DataBindingUtil.inflate<ProfileBinding>(
            LayoutInflater.from(context), R.layout.item_recycler_growth_value_task, parent, false
        )
        binding.tagView.id = ResourceIds.taskItemId
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int, item: TaskModel?) {
        val binding = holder.binding
        binding.thumbImage.setActualImageResource(item?.img ?: 0)
        binding.titleView.text = item?.name
        // A null item or value shows "+0"; a value of 5 shows "+5".
        binding.priceView.text = "+${item?.value ?: 0}"
        binding.salesView.text = item?.desc
        binding.tagView.text = item?.goDetailName
        val countDown = item?.countDown ?: 0L
        binding.originPriceView.visibility = if (countDown > 0) View.VISIBLE else View.GONE
        // The go button only takes taps when no cool-down is left, that is, when countDown is 0 or
        // less.
        binding.tagView.isEnabled = countDown <= 0
        // A recycled holder may still observe another row's countdown; without this, that timer
        // would keep writing into this row and could trigger a refresh.
        holder.timerObserver?.let { holder.timer?.removeObserver(it) }
        if (countDown > 0) {
            holder.timer = TimerManager.getInstance().startCountDown(TIMER_KEY + position, countDown, 1000)
            holder.timerObserver = Observer<Long> { left ->
                if (left > 0) {
                    binding.originPriceView.text = binding.root.context.getString(StringIds.countDownFormat, format(left))
                } else {
                    // Zero or less means the cool-down has ended, so the screen reloads the tasks.
                    refreshable.refresh()
                }
            }.also { holder.timer!!.observe(owner, it) }
        }
    }

    /**
     * Splits milliseconds into hours, minutes within the hour and seconds within the minute. For
     * example, 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s, shown as "01:02:05";
     * hours are not capped at 24.
     */
    private fun format(millis: Long): String {
        val unit = TimeUnit.MILLISECONDS
        val hours = unit.toHours(millis)
        val minutes = unit.toMinutes(millis) - hours * 60
        val seconds = unit.toSeconds(millis) - unit.toMinutes(millis) * 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private companion object {
        const val TIMER_KEY = "key_recycler_timer"
    }
}
