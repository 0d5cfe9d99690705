/*
 * Shows the submit bar only at position 1 and hides it at every other position.
 */
package com.moe.koutlet.index.cart

import android.view.View

internal class CartTabVisibilityListener(private val fragment: CartFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.binding.submitBar.visibility = if (position == 1) View.VISIBLE else View.GONE
    }
}
