/*
 * Binds a bundle-deal header row in the cart list. The holder is built once with its layout and a
 * 12dp top padding. Each bind reuses the data binding cached on the item tag and shows the
 * entity's name, description and selected state.
 */
package app.cart

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.index.cart.entity.CartBundleDealHeaderEntity
import app.databinding.CardBinding
import app.storage.contextDpToPx

/**
 * 凑单头部适配器（可选中）
 */
class CartBundleDealHeaderAdapter : SimpleHolder<CartBundleDealHeaderEntity>(
    LayoutRes.item_cart_bundle_deal_header,
    ItemPadding(top = 12.contextDpToPx(MoeApplication.context))
) {

    /**
     * Returning true for every position asks for the header to span the full width of a
     * multi-column layout.
     */
    override fun isFullSpan(position: Int): Boolean = true

    /**
     * 绑定数据。
     */
    override fun bindItem(item: ItemHelper, data: CartBundleDealHeaderEntity, payloads: MutableList<Any>?) {
        // 优先取缓存的绑定对象，没有时绑定视图并缓存
        val binding = item.getTag("DataBinding_Key") as? CardBinding
            ?: androidx.databinding.DataBindingUtil.bind<CardBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        // If no binding can be obtained, the block is skipped and the view keeps whatever it
        // showed before.
        binding?.apply {
            valueText.text = data.name
            iconView.isSelected = data.isSelected
            subtitleText.text = data.desc
        }
    }
}
