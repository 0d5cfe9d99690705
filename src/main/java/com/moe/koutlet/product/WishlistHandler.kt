/*
 * Marks the submit bar as wishlisted whenever the collect count is above zero.
 */
package com.moe.koutlet.product

internal class WishlistHandler(private val activity: ProductDetailActivity) : (Int) -> Unit {
    override fun invoke(collectCount: Int) {
        activity.binding.submitBar.setWishlist(collectCount > 0)
    }
}
