/*
 * Maps UI events onto the activity: Dismiss hides the loading dialog, Complete shows it and
 * ShowToast shows a short toast; null and other events do nothing.
 */
package com.moe.koutlet.product

import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.UiEvent

internal class UiStateHandler(private val activity: ProductDetailActivity) : (UiEvent?) -> Unit {
    override fun invoke(event: UiEvent?) {
        when (event) {
            UiEvent.Dismiss -> activity.dismissLoadingDialog()
            UiEvent.Complete -> activity.showLoadingDialog()
            is UiEvent.ShowToast -> MoeToast.showShortToast(activity, event.message)
            else -> {}
        }
    }
}
