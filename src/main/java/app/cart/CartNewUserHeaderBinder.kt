/*
 * Binds the new-user header row of the paged cart list. The row gets 10 dp top padding and a 12 dp
 * start margin, converted using the application context, and it always spans the full row. On each
 * bind it copies the entity's isSelected flag onto the icon's selected state.
 */
package app.cart

import androidx.databinding.DataBindingUtil
import app.databinding.IconTextBinding3
import app.storage.contextDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.index.cart.entity.CartNewUserHeaderEntity

class CartNewUserHeaderBinder : SimpleHolder<CartNewUserHeaderEntity>(
    LayoutRes.cartNewUserHeader,
    ItemPadding(
        top = contextDpToPx(10, MoeApplication.getContext()),
        marginStart = contextDpToPx(12, MoeApplication.getContext())
    )
) {
    /**
     * Returns true for every position, whatever the column count.
     */
    override fun isFullSpan(position: Int): Boolean {
        return true
    }


    override fun bindItem(item: ItemHelper, data: CartNewUserHeaderEntity, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the holder, or bind the item view once and cache it
        val binding = item.getTag("DataBinding_Key") as? IconTextBinding3
            ?: DataBindingUtil.bind<IconTextBinding3>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        // If binding the item view yields null, nothing is updated.
        binding?.run {
            // Set on every bind, not only on change, because a recycled holder otherwise keeps the
            // previous row's state.
            iconImage.isSelected = data.isSelected
        }
    }




}
