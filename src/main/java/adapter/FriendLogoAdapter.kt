/*
 * Shows a friend's badges through a ListAdapter. Each submitted list is diffed by DIFF, which
 * matches badges by name and redraws only those whose data changed; each cell sets its image from
 * the badge's checkImg resource.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageViewBinding
import com.moe.koutlet.R
import com.moe.koutlet.index.me.zensanex.entity.LogoModel

/**
 * The badges a friend has earned, shown on the friend's detail page and in the invite list.
 */
class FriendLogoAdapter : ListAdapter<LogoModel, FriendLogoAdapter.LogoViewHolder>(DIFF) {

    class LogoViewHolder(val binding: ImageViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
        val binding = DataBindingUtil.inflate<ImageViewBinding>(
            LayoutInflater.from(parent.context), R.layout.item_recycler_friend_logo, parent, false
        )
        return LogoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        // getItem reads the currently submitted list, and checkImg is used directly as a drawable
        // resource id.
        holder.binding.imageView.setImageResource(getItem(position).checkImg)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LogoModel>() {
            // Entries with the same name count as the same badge, so a badge whose image changes
            // is updated in place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: LogoModel, newItem: LogoModel) = oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: LogoModel, newItem: LogoModel) = oldItem == newItem
        }
    }
}
