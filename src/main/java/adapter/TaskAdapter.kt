package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.lucky.main.entity.TaskBean
import com.moe.koutlet.lucky.main.entity.TaskStatusConst

/**
 * The lucky-draw tasks: icon, name, progress (done of total) with the reward, and the action its
 * status stands for. The whole row is the task's action (ResourceIds.taskAction), which the
 * screen handles by the task's status.
 */
class TaskAdapter : BaseQuickAdapter<TaskBean, TaskAdapter.TaskViewHolder>() {

    class TaskViewHolder(val binding: ImageItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = DataBindingUtil.inflate<ImageItemBinding2>(
            LayoutInflater.from(context), R.layout.item_recycler_lottery_task, parent, false
        )
        binding.root.id = ResourceIds.taskAction
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int, item: TaskBean?) {
        val binding = holder.binding
        binding.image.setImageURI(item?.taskImg)
        binding.titleText.text = item?.taskName
        val context = binding.root.context
        binding.subtitleText.text = "${item?.completedNum ?: 0}/${item?.totalNum ?: 0}  " +
            context.resources.getQuantityString(R.plurals.lottery_task_reward, item?.rewardNum ?: 0, item?.rewardNum ?: 0)
        // The row's action word follows the task's status: to do (go), done and its draws not yet collected (collect), collected (done).
        binding.root.findViewById<android.widget.TextView>(R.id.lotteryTaskAction).text = context.getString(when (item?.status) {
            TaskStatusConst.STATUS_NOT_COLLECTED -> R.string.lottery_task_collect
            TaskStatusConst.STATUS_COMPLETED -> R.string.lottery_task_done
            else -> R.string.lottery_task_go
        })
        binding.divider.visibility = if (position == itemCount - 1) android.view.View.GONE else android.view.View.VISIBLE
    }
}
