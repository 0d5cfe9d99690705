/*
 * Declares the product header row of the paged list using the cartProductHeader layout. It spans
 * the full row and binds no data, so the layout shows unchanged.
 */
package app.cart

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.cart.entity.CartProductHeaderEntity

class CartProductHeaderBinder:SimpleHolder<CartProductHeaderEntity>(
    LayoutRes.cartProductHeader
) {
    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    /**
     * Data and payloads are ignored.
     */
    override fun bindItem(
        item: ItemHelper,
        data: CartProductHeaderEntity,
        payloads: MutableList<Any>?
    ) {

    }


}
