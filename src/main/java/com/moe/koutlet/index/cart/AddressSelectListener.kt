/*
 * Applies an address picked in the address dialog to the cart screen: it shows the address detail,
 * stores the address id in the UI state, then reloads the cart items.
 */
package com.moe.koutlet.index.cart

import com.moe.koutlet.address.dialog.AddressDialogFragment
import com.moe.koutlet.entity.Address

internal class AddressSelectListener(private val fragment: CartFragment) :
    AddressDialogFragment.OnSelectAddressListener {
    override fun onAddressSelected(address: Address) {
        fragment.binding.labelText.text = address.detail
        // The id is converted with toInt and set on the current state object before the reload is
        // requested.
        fragment.viewModel.uiState.value.addressId = address.id.toInt()
        fragment.viewModel.getCartItems(false)
    }
}
