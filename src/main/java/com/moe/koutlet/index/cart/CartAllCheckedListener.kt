/*
 * Reacts to a Boolean check state: true reloads cart items and addresses, and false resets the
 * summary label and shows "0".
 */
package com.moe.koutlet.index.cart

import com.moe.koutlet.StringIds

internal class CartAllCheckedListener(private val fragment: CartFragment) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            // CartListObserver reads this flag on the next list update to scroll to the top once.
            fragment.isScrollFirstPosition = true
            fragment.viewModel.getCartItems(false)
            fragment.getAllAddress()
        } else {
            fragment.binding.labelText.text = fragment.getString(StringIds.defaultSummaryLabel)
            fragment.binding.titleText.text = "0"
        }
    }
}
