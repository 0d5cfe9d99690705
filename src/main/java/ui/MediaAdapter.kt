/*
 * Binds picked media into image cards, showing a placeholder and, when a path exists, loading the
 * image. A close icon and a description panel switch visibility according to the media path. The
 * item at position 4 is never bound.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCardBinding3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.moe.koutlet.ResourceIdsPrimary

class MediaAdapter: BaseQuickAdapter<LocalMedia, MediaAdapter.MediaViewHolder>() {
    override fun onBindViewHolder(holder: MediaViewHolder, position: Int, item: LocalMedia?) {
        // The holder at position 4 keeps whatever state it was inflated with or last bound to.
        if (position == 4) return
        val path = item?.availablePath
        val ivClose = holder.binding.ivClose
        val clDesc = holder.binding.clDesc
        when {
            path.isNullOrEmpty() -> {
                // A null path and an empty path show different views here
                ivClose.visibility = if (path?.isEmpty() == true) View.VISIBLE else View.GONE
                clDesc.visibility = if (path?.isEmpty() == true) View.GONE else View.VISIBLE
                holder.binding.avatarImage.setPlaceHolderImage(ResourceIdsPrimary.placeholder)
                // The String cast selects the string overload, which clears any image loaded
                // earlier.
                holder.binding.avatarImage.setImageURI(null as String?)
            }
            else -> {
                // Here the path is non-empty, so the close icon is always visible and the
                // description is always hidden.
                ivClose.visibility = if (path.length > 0) View.VISIBLE else View.GONE
                clDesc.visibility = if (path.length > 0) View.GONE else View.VISIBLE
                holder.binding.avatarImage.setPlaceHolderImage(ResourceIdsPrimary.placeholder)
                item?.let {
                    holder.binding.avatarImage.setImageURI(item.availablePath)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MediaViewHolder {
        return MediaViewHolder(parent)
    }

    class MediaViewHolder(parent: ViewGroup,
                          val binding: ImageCardBinding3 =
                              ImageCardBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root)
}
