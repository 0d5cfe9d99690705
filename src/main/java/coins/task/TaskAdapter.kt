/*
 * Binds a list of coin tasks into rows inflated from DetailBindingBase, one view holder per row.
 * Each bind fills the image, name, description and coin reward, then sets every view's state from
 * canDoTask so that recycled rows never keep a previous task's look. Tasks with a target count get
 * their progress added to the description.
 */
package coins.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.coins.other.entity.TaskEntity

class TaskAdapter : BaseQuickAdapter<TaskEntity,TaskAdapter.TaskViewHolder>(){

    /**
     * The binding is inflated with attachToRoot set to false because RecyclerView adds the row
     * view itself.
     */
    class TaskViewHolder(parent: ViewGroup, val binding: DetailBindingBase = DetailBindingBase.inflate(LayoutInflater.from(parent.context),parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int, item: TaskEntity?){
        val binding = holder.binding
        /**
         * A null item leaves the row as it is and binds nothing.
         */
        val task = item ?: return
        binding.ivTask.setImageURI(task.taskImg)
        binding.tvTaskName.text = task.taskName ?: ""
        binding.tvTaskDesc.text = task.taskDesc ?: ""
        /**
         * The reward is shown with a plus sign, so taskCoins 5 displays as "+5".
         */
        binding.tvCoins.text = "+${task.taskCoins}"

        /**
         * Only a value of exactly 1 counts as available; any other value shows the done state.
         */
        val isAvailable = task.canDoTask == 1
        /**
         * Visibility is set in both branches because holders are reused, and skipping either
         * branch would leave a recycled row showing another task's state.
         */
        binding.ivCoins.visibility = if (isAvailable) View.VISIBLE else View.GONE
        binding.tvCoins.visibility = if (isAvailable) View.VISIBLE else View.GONE
        binding.tvDone.visibility = if (isAvailable) View.GONE else View.VISIBLE
        /**
         * A finished task's row is disabled and drawn at half opacity.
         */
        binding.layoutTask.isEnabled = isAvailable
        binding.layoutTask.alpha = if (isAvailable) 1f else 0.5f

        // Tasks with a target count show their progress after the description
        if ((task.totalNum ?: 0)>0) {
            // Replaces the text set earlier. For example, taskDesc "Share" with completedNum 2 and
            // totalNum 5 shows "Share(2/5)". Because the plain description is set on every bind, a
            // reused row without a target count loses any old progress text.
            binding.tvTaskDesc.text = "${task.taskDesc ?: ""}(${task.completedNum}/${task.totalNum})"
        }

    }

    /**
     * Every view type gets the same holder, which inflates its own binding from the parent.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TaskViewHolder {
        return TaskViewHolder(parent)
    }

}
