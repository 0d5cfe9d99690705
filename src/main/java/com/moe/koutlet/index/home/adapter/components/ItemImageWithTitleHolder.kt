/*
 * Binds a single tile that shows an image with an optional title. It reuses the data binding
 * cached on the item, or creates and caches one. The title is set and hidden when empty, and its
 * color depends on night mode. The image and its container are sized from the data's pixel width
 * and height. A debounced click hands the data's content to CommonUriHandler, with this holder's
 * name as the source.
 */
package com.moe.koutlet.index.home.adapter.components

import activity.ActivityStackManager
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import click.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.home.entity.component.ComponentData
import app.common.AppUtils
import app.databinding.ImageItemBinding4

class ItemImageWithTitleHolder(
    private val name: String?
) : SimpleHolder<ComponentData>(LayoutRes.itemImageWithTitle) {

    override fun bindItem(item: ItemHelper, data: ComponentData, payloads: List<Any>?) {
        // Reuse the binding cached on the item, or bind the view and cache it
        (item.getTag("DataBinding_Key") as? ImageItemBinding4
            ?: DataBindingUtil.bind<ImageItemBinding4>(item.itemView)?.also { item.setTag("DataBinding_Key", it) })?.let { binding ->
            binding.tvTitle.text = data.title
            // A null or empty title makes the text view GONE, so it takes up no space in the
            // layout.
            binding.tvTitle.isGone = data.title.isNullOrEmpty()
            binding.tvTitle.setTextColor(Color.parseColor(if (AppUtils.isNightMode()) "#c1c1c1" else "#333333"))
            binding.ivImage.setImageURI(data.imgUrl)
            // The image gets its exact pixel size from the data; for example, imgWidth 300 and
            // imgHeight 200 give a 300×200 view.
            binding.ivImage.layoutParams = binding.ivImage.layoutParams.apply {
                height = data.imgHeight
                width = data.imgWidth
            }
            // The container's width matches the image width and its height wraps its content, so
            // the tile is exactly as wide as its image.
            binding.clContainer.layoutParams = binding.clContainer.layoutParams.apply {
                width = data.imgWidth
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Taps within 500 ms are ignored. The top activity is used as the context when one
            // exists; otherwise the item's context is used.
            binding.clContainer.setDebouncedClickListener(500L) {
                CommonUriHandler.handleContentString(
                    context = ActivityStackManager.getInstance().topActivity ?: item.context,
                    contentString = data.content,
                    from = name,
                    isFromHomeComponent = true,
                )
            }
        }
    }

}
