/*
 * Shows system or event notifications in ProfileCardBinding rows. Each bind sets the time text,
 * then textForm makes exactly one of three layouts visible and fills it with the item's cover,
 * title or content. The ViewHolder inflates its own binding, so creation needs only the parent.
 */
package notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.message.systemorevent.entity.SystemOrEventNotificationBean
import app.databinding.ProfileCardBinding

class NotificationAdapter :
    BaseQuickAdapter<SystemOrEventNotificationBean, NotificationAdapter.ViewHolder>() {
    /**
     * With a null item, levelText gets null and no branch matches. The same holds for a textForm
     * outside 0 to 2, so the layouts keep whatever visibility the recycled holder last had.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SystemOrEventNotificationBean?) {
        holder.binding.levelText.text = item?.time
        // textForm picks which of the three layouts is shown
        when (item?.textForm) {
            // Each branch sets all three visibilities because holders are reused and a previous
            // row's layout must be hidden.
            0 -> {
                holder.binding.leftLayout.visibility = View.VISIBLE
                holder.binding.rootLayout.visibility = View.GONE
                holder.binding.rightLayout.visibility = View.GONE
                holder.binding.badgeImage.setImageURI(item.cover)
                holder.binding.scoreText.text = item.title
            }
            1 -> {
                holder.binding.rootLayout.visibility = View.VISIBLE
                holder.binding.leftLayout.visibility = View.GONE
                holder.binding.rightLayout.visibility = View.GONE
                holder.binding.avatarImage.setImageURI(item.cover)
                holder.binding.nameText.text = item.title
            }
            2 -> {
                holder.binding.rightLayout.visibility = View.VISIBLE
                holder.binding.leftLayout.visibility = View.GONE
                holder.binding.rootLayout.visibility = View.GONE
                holder.binding.timeText.text = item.title
                holder.binding.rankText.text = item.content
            }
        }
    }
    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the root view itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ProfileCardBinding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
