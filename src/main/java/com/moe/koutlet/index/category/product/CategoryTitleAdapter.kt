/*
 * Renders the category title row at the top of the first page by putting the CategoryTitleItem's
 * cateName into the subtitle text of item_category_title, with 12dp of bottom padding.
 */
package com.moe.koutlet.index.category.product

import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBinding
import app.storage.contextDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.index.category.entity.CategoryTitleItem

class CategoryTitleAdapter : SimpleHolder<CategoryTitleItem>(
    LayoutRes.item_category_title,
    ItemPadding(bottom = contextDpToPx(12, MoeApplication.instance)),
) {

    /**
     * Every title row spans the full width in multi-column layouts.
     */
    override fun isFullSpan(position: Int): Boolean = true

    override fun bindItem(item: ItemHelper, data: CategoryTitleItem, payloads: List<Any>?) {
        // Reuse the binding cached on the holder, binding the item view on first use.
        val binding = item.getTag("DataBinding_Key") as? ImageTextBinding
            ?: DataBindingUtil.bind<ImageTextBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        // A null binding leaves the row's text unset.
        binding?.apply {
            subtitleText.text = data.cateName
        }
    }

}
