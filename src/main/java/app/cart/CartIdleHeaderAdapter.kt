/*
 * Supplies a static idle-goods header row with 12dp top and 10dp bottom padding that spans the
 * full width and binds no data.
 */
package app.cart

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import app.storage.contextDpToPx
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.index.cart.entity.CartIdleHeaderEntity

/**
 * 闲置头部适配器（简单样式）
 */
class CartIdleHeaderAdapter : SimpleHolder<CartIdleHeaderEntity>(
    LayoutRes.item_cart_idle_header,
    ItemPadding(top = 12.contextDpToPx(MoeApplication.context), bottom = 10.contextDpToPx(MoeApplication.context))
) {

    /**
     * True for every position, so the header always takes the whole row.
     */
    override fun isFullSpan(position: Int): Boolean = true

    override fun bindItem(item: ItemHelper, data: CartIdleHeaderEntity, payloads: MutableList<Any>?) {
        // 布局无动态绑定，保留为空
    }
}
