/*
 * Binds a ProductEntity into a card item by handing the product, its adapter position and 150 dp,
 * converted to pixels, to the layout's productView. The default decoration padding is 10, 10, 8
 * and 0 dp for left, top, right and bottom, and it is copied field by field into a new ItemPadding
 * for the base holder.
 */
package com.moe.koutlet.index.home.adapter.components

import androidx.databinding.DataBindingUtil
import app.databinding.ProductItemBinding2
import app.storage.intDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.db.entity.ProductEntity

/**
 * 商品卡片适配器
 * 使用 ProductView 控件展示商品
 */
class ProductCardAdapter(
    decorationPadding: ItemPadding = ItemPadding(
        10.intDpToPx,
        10.intDpToPx,
        8.intDpToPx,
        0.intDpToPx
    )
) : SimpleHolder<ProductEntity>(
    LayoutRes.productCardItem,
    // 只取传入间距的前四个值
    ItemPadding(
        decorationPadding.left,
        decorationPadding.top,
        decorationPadding.right,
        decorationPadding.bottom
    )
) {

    override fun bindItem(item: ItemHelper, data: ProductEntity, payloads: MutableList<Any>?) {
        // The binding is cached on the item under "DataBinding_Key", so DataBindingUtil.bind runs
        // only on the first bind of a recycled view; if bind returns null, nothing is drawn.
        var binding = item.getTag("DataBinding_Key") as? ProductItemBinding2
        if (binding == null) {
            binding = DataBindingUtil.bind(item.itemView)
            if (binding != null) {
                item.setTag("DataBinding_Key", binding)
            }
        }
        binding?.apply {
            // 使用 ProductView 控件展示商品
            val productContainerView = productView
            productContainerView.updateProductData(
                data,
                item.position,
                150.intDpToPx
            )
        }
    }
}
