package com.moe.koutlet.product.detail

import android.view.View
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.payment.OrderConfirmActivity
import com.moe.koutlet.product.OrderConfirmRoute
import com.moe.koutlet.product.entity.ProductSubmitItem
import com.moe.koutlet.voucher.VoucherEvent
import com.moe.uibase.utils.JsonUtils

/**
 * Buy now opens order confirmation with the one chosen item, from the shown warehouse and for the
 * shown address (0 when unknown). An empty recommend list hides its section.
 */
internal fun resultHandler(activity: NewProductDetailActivity): (Any?) -> Unit = { route ->
    when (route) {
        is OrderConfirmRoute.GoToOrderConfirmPage -> {
            val state = activity.productViewModel.uiState.value
            val item = ProductSubmitItem(
                route.productId, route.skuId, route.quantity, route.useType,
                wid = state.warehouseId ?: 0
            )
            OrderConfirmActivity.startWithUseType(
                activity,
                JsonUtils.listToJson(listOf(item)),
                false,
                true,
                state.addressId ?: 0,
                route.useType,
                null
            )
        }
        OrderConfirmRoute.Empty -> {
            activity.findViewById<View>(R.id.fl_recommend)?.visibility = View.GONE
        }
        else -> {}
    }
}

/** Complete shows the loading dialog and Dismiss hides it; messages become toasts. */
internal fun uiEventHandler(activity: NewProductDetailActivity): (Any?) -> Unit = { event ->
    when (event) {
        UiEvent.Complete -> activity.showLoadingDialog()
        UiEvent.Dismiss -> activity.dismissLoadingDialog()
        is UiEvent.ShowToast -> MoeToast.showShortToast(activity, event.message)
        else -> {}
    }
}

/** A wishlist entry id above 0 marks the product as wishlisted. */
internal fun collectionObserver(activity: NewProductDetailActivity): (Int) -> Unit = { collectionId ->
    activity.binding.submitBar.setWishlist(collectionId > 0)
}

/** Logging in reloads the detail, whose vouchers and wishlist state depend on the user. */
internal fun loginStateHandler(activity: NewProductDetailActivity): (Boolean) -> Unit = { isLogin ->
    if (isLogin) activity.productViewModel.fetchProductDetail(true)
}

/** A collected voucher reloads the detail, keeping the page as it is meanwhile. */
internal fun voucherEventHandler(activity: NewProductDetailActivity): (Any?) -> Unit = { event ->
    if (event == VoucherEvent.RefreshEvent) activity.productViewModel.fetchProductDetail(true)
}
