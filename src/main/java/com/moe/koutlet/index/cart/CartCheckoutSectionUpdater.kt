/*
 * Switches the cart's bottom bar between a checkout layout and a delete layout, based on an action
 * mode, an empty-cart flag and an optional compute response. invoke passes its three arguments
 * unchanged to the private updater. The updater writes directly to the fragment's view binding.
 */
package com.moe.koutlet.index.cart

import android.view.View
import app.storage.setGone
import app.storage.showView
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.cart.entity.CartComputeResponse

internal class CartCheckoutSectionUpdater(private val fragment: CartFragment) : Function3<Int, Boolean, CartComputeResponse?, Unit> {
    override fun invoke(actionMode: Int, isCartItemsEmpty: Boolean, response: CartComputeResponse?) {
        this.updateCheckoutSection(actionMode, isCartItemsEmpty, response)
    }

    /**
     * Mode 0 shows checkout and mode 1 shows delete; any other value changes nothing. The flag
     * isCartItemsEmpty matters only in mode 0.
     */
    private fun updateCheckoutSection(actionMode: Int, isCartItemsEmpty: Boolean, response: CartComputeResponse?) {
        when (actionMode) {
            0 -> {
                fragment.binding.tvTitleEdit.text = fragment.getString(StringIds.editTitle)
                showView(fragment.binding.checkOutTxt)
                setGone(fragment.binding.deleteTxt)
                fragment.binding.tabText.visibility = View.VISIBLE
                fragment.binding.dateText.visibility = View.VISIBLE
                // A null response or a null amount counts as 0.0, which hides both saved-price
                // views.
                val couponAmount = response?.couponAmount ?: 0.0
                val bundledDiscount = response?.bundledDiscount ?: 0.0
                // Example: couponAmount 0.0 and bundledDiscount 2.5 give true, so both saved views
                // show. Zero or negative values for both give false.
                val hasDiscount = couponAmount > 0 || bundledDiscount > 0
                fragment.binding.savedPriceTxt.visibility = if (hasDiscount) View.VISIBLE else View.GONE
                fragment.binding.savedTxt.visibility = if (hasDiscount) View.VISIBLE else View.GONE
                // When isCartItemsEmpty is true, the edit title is hidden and the info row and cover image stop
                // taking input.
                if (isCartItemsEmpty) {
                    fragment.binding.tvTitleEdit.visibility = View.GONE
                    fragment.binding.infoRow.isEnabled = false
                    fragment.binding.coverImage.isEnabled = false
                } else {
                    fragment.binding.tvTitleEdit.visibility = View.VISIBLE
                    fragment.binding.infoRow.isEnabled = true
                    fragment.binding.coverImage.isEnabled = true
                }
            }

            // Delete mode always hides the saved views, whatever the response says. It leaves the
            // edit title's visibility and the enabled state of the info row and cover image as the
            // last mode 0 call set them.
            1 -> {
                fragment.binding.tvTitleEdit.text = fragment.getString(StringIds.editDoneTitle)
                setGone(fragment.binding.checkOutTxt)
                showView(fragment.binding.deleteTxt)
                fragment.binding.tabText.visibility = View.GONE
                fragment.binding.dateText.visibility = View.GONE
                setGone(fragment.binding.savedTxt)
                setGone(fragment.binding.savedPriceTxt)
            }
        }
    }

}
