/*
 * Renders a category banner row in the paged category list by loading each CategoryBannerItem's
 * bannerImgUrl into the avatar view of item_category_banner, with 12dp of bottom padding.
 */
package com.moe.koutlet.index.category.product

import androidx.databinding.DataBindingUtil
import app.databinding.AvatarBinding
import app.storage.contextDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.index.category.entity.CategoryBannerItem

class CategoryBannerAdapter : SimpleHolder<CategoryBannerItem>(
    LayoutRes.item_category_banner,
    ItemPadding(bottom = contextDpToPx(12, MoeApplication.instance)),
) {

    /**
     * Returns true for every position, so the banner spans all columns in a multi-column layout.
     */
    override fun isFullSpan(position: Int): Boolean = true

    override fun bindItem(item: ItemHelper, data: CategoryBannerItem, payloads: List<Any>?) {
        // Reuse the binding cached on the holder, binding the item view on first use.
        val binding = item.getTag("DataBinding_Key") as? AvatarBinding
            ?: DataBindingUtil.bind<AvatarBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        // DataBindingUtil.bind returns null when the view is not a data-binding layout, and the
        // row is then left unset.
        binding?.apply {
            avatarView.setImageURI(data.bannerImgUrl)
        }
    }

}
