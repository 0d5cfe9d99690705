/*
 * Binds one FeedbackImage into the item_feedback_image layout, with fixed dp padding, by passing
 * its image to the bound layout's image view.
 */
package com.moe.koutlet.index.me.feedback

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ImageBinding3
import app.storage.contextDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.index.me.feedback.entity.FeedbackImage
import cn.leo.paging_ktx.adapter.ItemPadding

class FeedbackImageAdapter : SimpleHolder<FeedbackImage>(
    com.moe.koutlet.R.layout.item_feedback_image,
    ItemPadding(
        contextDpToPx(8, MoeApplication.context),
        contextDpToPx(10, MoeApplication.context),
        bottom = contextDpToPx(10, MoeApplication.context)
    ),
) {
    override fun bindItem(item: ItemHelper, data: FeedbackImage, payloads: MutableList<Any>?) {
        // The binding is cached on the item under a tag, so later binds of the same view reuse it
        // instead of calling DataBindingUtil.bind again.
        val binding =
            item.getTag("DataBinding_Key") as? ImageBinding3 ?: DataBindingUtil.bind<ViewDataBinding>(
                item.itemView
            )?.also {
                item.setTag("DataBinding_Key", it)
            } as? ImageBinding3
        // If the binding is not an ImageBinding3, binding is null and no image is set.
        binding?.image?.setImageURI(data.image)
    }
}
