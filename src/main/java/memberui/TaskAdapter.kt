package memberui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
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
 * (ResourceIds.taskItemId). A task on cool-down shows its time left, counted down under the key
 * the screen cancels ("key_recycler_timer"); when it runs out the screen reloads.
 */
class TaskAdapter(
    private val owner: LifecycleOwner,
    private val refreshable: Refreshable
) : BaseQuickAdapter<TaskModel, TaskAdapter.TaskViewHolder>() {

    class TaskViewHolder(val binding: ProfileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = DataBindingUtil.inflate<ProfileBinding>(
            LayoutInflater.from(context), R.layout.item_recycler_growth_value_task, parent, false
        )
        binding.tvGo.id = ResourceIds.taskItemId
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int, item: TaskModel?) {
        val binding = holder.binding
        binding.ivTask.setActualImageResource(item?.img ?: 0)
        binding.tvTaskName.text = item?.name
        binding.tvGrowthValue.text = "+${item?.value ?: 0}"
        binding.tvTaskDesc.text = item?.desc
        binding.tvGo.text = item?.goDetailName
        val countDown = item?.countDown ?: 0L
        binding.tvCountDown.visibility = if (countDown > 0) View.VISIBLE else View.GONE
        binding.tvGo.isEnabled = countDown <= 0
        if (countDown > 0) {
            TimerManager.getInstance().startCountDown(TIMER_KEY, countDown, 1000).observe(owner) { left ->
                if (left > 0) {
                    binding.tvCountDown.text = binding.root.context.getString(StringIds.countDownFormat, format(left))
                } else {
                    refreshable.refresh()
                }
            }
        }
    }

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
