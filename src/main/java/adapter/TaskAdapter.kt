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

/**
 * The lucky-draw tasks: icon, name and progress (done of total). The whole row is the task's
 * action (ResourceIds.taskAction), which the screen handles by the task's status.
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
        binding.subtitleText.text = "${item?.completedNum ?: 0}/${item?.totalNum ?: 0}"
        binding.divider.visibility = if (position == itemCount - 1) android.view.View.GONE else android.view.View.VISIBLE
    }
}
