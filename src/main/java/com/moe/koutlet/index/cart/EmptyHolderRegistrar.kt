/*
 * Handles the buttons on the empty-cart row. Sign-in starts the auth flow tagged with a source
 * label. Shop-now logs a tracking event and opens the home tab.
 */
package com.moe.koutlet.index.cart

import cn.leo.paging_ktx.ext.HolderBuilder
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.cart.entity.CartEmptyEntity
import com.moe.koutlet.util.EventTracker

internal class EmptyHolderRegistrar(private val fragment: CartFragment) :
    (HolderBuilder<CartEmptyEntity>) -> Unit {
    override fun invoke(holder: HolderBuilder<CartEmptyEntity>) {
        holder.onItemChildClick(ResourceIds.signInButton) {
            fragment.startAuth("Cart-sign in/register")
        }
        holder.onItemChildClick(ResourceIds.shopNowButton) {
            // Returns early when the fragment has no activity, since requireActivity below would
            // throw in that case.
            if (fragment.activity == null) {
                return@onItemChildClick
            }
            EventTracker.logEvent(fragment.requireActivity(), "ShopNow", null)
            TabsActivity.start(fragment.requireActivity(), TabsActivity.TAB_HOME)
        }
    }
}
