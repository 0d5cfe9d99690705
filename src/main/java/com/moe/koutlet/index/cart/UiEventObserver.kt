/*
 * Translates UI events into showing or dismissing the loading dialog, or a short toast on the cart
 * fragment. Null and other events are ignored.
 */
package com.moe.koutlet.index.cart

import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.UiEvent

internal class UiEventObserver(private val fragment: CartFragment) : (UiEvent?) -> Unit {
    override fun invoke(status: UiEvent?) {
        when (status) {
            UiEvent.Dismiss -> fragment.dismissLoadingDialog()
            UiEvent.ShowLoading -> fragment.showLoadingDialog()
            is UiEvent.ShowToast -> MoeToast.showShortToast(fragment.requireContext(), status.message)
            else -> {}
        }
    }
}
