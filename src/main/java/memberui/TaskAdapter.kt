package memberui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.index.me.member.entity.TaskModel
import java.util.concurrent.TimeUnit
import timer.TimerManager

/**
 * The member center's growth-value tasks (item_recycler_growth_value_task): icon, name, the growth
 * value it gives, its description and the "go" button. A task with a countDown shows the time left
 * under the shared "key_recycler_timer", which the member center cancels before it submits a new
 * list and when it is destroyed.
 */
class TaskAdapter(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val lifecycleOwner: LifecycleOwner,
) : BaseQuickAdapter<TaskModel, TaskAdapter.TaskViewHolder>() {

    class TaskViewHolder(
        parent: ViewGroup,
        val binding: ProductCardBinding = ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TaskViewHolder =
        TaskViewHolder(parent)

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int, item: TaskModel?) {
        val task = item ?: return
        val binding = holder.binding
        binding.ivTask.setImageURI(task.img)
        binding.tvTaskName.text = task.name
        binding.tvGrowthValue.text = "+${task.value}"
        binding.tvTaskDesc.text = task.desc
        binding.tvGo.text = task.goDetailName
        if (task.countDown > 0) {
            binding.tvCountDown.visibility = View.VISIBLE
            TimerManager.getInstance().startCountDown("key_recycler_timer", task.countDown, 1000)
                .observe(lifecycleOwner) { left ->
                    if (left > 0) {
                        // Milliseconds as HH:MM:SS, the hours not capped at 24.
                        binding.tvCountDown.text = String.format(
                            "%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(left),
                            TimeUnit.MILLISECONDS.toMinutes(left) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(left) % 60
                        )
                    } else {
                        binding.tvCountDown.visibility = View.GONE
                    }
                }
        } else {
            binding.tvCountDown.visibility = View.GONE
        }
    }
}
