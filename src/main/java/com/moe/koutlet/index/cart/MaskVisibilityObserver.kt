/*
 * Shows or hides the cart's overlay mask, and hiding it also drops the promotion details
 * reference.
 */
package com.moe.koutlet.index.cart

import android.view.View

internal class MaskVisibilityObserver(private val fragment: CartFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding.mask.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (!isVisible) {
            // After this is cleared, refreshPromotionDetails has nothing to update.
            fragment.promotionDetailsFragment = null
        }
    }
}
