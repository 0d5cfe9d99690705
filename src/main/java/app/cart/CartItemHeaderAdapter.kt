/*
 * Binds a selectable cart item header with 12dp top padding that spans the full width. Each bind
 * fetches or creates the cached data binding and copies the entity's selected flag onto the icon
 * image's selected state.
 */
package app.cart

import app.databinding.ImageLabelBinding2 as CartMemberHeaderBinding
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import app.storage.contextDpToPx
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.index.cart.entity.CartItemHeaderEntity

/**
 * 头部适配器（带选中态）。
 */
class CartItemHeaderAdapter : SimpleHolder<CartItemHeaderEntity>(
    LayoutRes.item_cart_item_header,
    ItemPadding(top = 12.contextDpToPx(MoeApplication.context))
) {

    override fun isFullSpan(position: Int): Boolean = true

    override fun bindItem(item: ItemHelper, data: CartItemHeaderEntity, payloads: MutableList<Any>?) {
        // 优先取缓存的绑定对象，没有时绑定视图并缓存
        val binding = item.getTag("DataBinding_Key") as? CartMemberHeaderBinding
            ?: androidx.databinding.DataBindingUtil.bind<CartMemberHeaderBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            // Only the selected state is updated here; the other views in the row keep what the
            // layout declares.
            iconImage.isSelected = data.isSelected
        }
    }
}
