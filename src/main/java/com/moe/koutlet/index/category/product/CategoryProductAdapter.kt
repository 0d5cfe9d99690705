/*
 * Binds a ProductEntity into a product row. The title and cover image are always set. The discount
 * label container is shown only when the entity's discountStr is non-empty and the global
 * Const.isGoodRightLabel switch is on. The binding is cached on the holder under the same tag key
 * that the banner and title adapters use.
 */
package com.moe.koutlet.index.category.product

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.LinearItemBinding
import app.storage.contextDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.constant.Const
import com.moe.koutlet.db.entity.ProductEntity

class CategoryProductAdapter : SimpleHolder<ProductEntity>(
    LayoutRes.item_category_product,
    ItemPadding(contextDpToPx(11, MoeApplication.instance), contextDpToPx(10, MoeApplication.instance), contextDpToPx(12, MoeApplication.instance)),
) {

    override fun bindItem(item: ItemHelper, data: ProductEntity, payloads: List<Any>?) {
        // Reuse the binding cached on the holder, binding the item view on first use.
        val binding = item.getTag("DataBinding_Key") as? LinearItemBinding
            ?: DataBindingUtil.bind<LinearItemBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            titleText.text = data.title
            avatarImage.setImageURI(data.coverImg)
            data.getComputedPrice()
            val descString = data.discountStr
            if (descString.isNotEmpty() && Const.isGoodRightLabel) {
                subtitleText.text = descString
                container.isVisible = true
            } else {
                // The container is hidden explicitly so that a recycled row does not keep a label
                // shown for an earlier product.
                container.isVisible = false
            }
        }
    }

}
