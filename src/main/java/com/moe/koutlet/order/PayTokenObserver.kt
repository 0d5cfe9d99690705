/*
 * Handles the pay-token response for an order. The loading dialog is dismissed first, then the
 * user goes either to a web page or to startMidtransPayment with the token, order number and
 * total. An error dismisses the dialog and toasts the message.
 */
package com.moe.koutlet.order

import observer.ResponseObserver
import com.moe.base.widget.MoeToast
import com.moe.koutlet.order.entity.OrderDetailResponse
import com.moe.koutlet.payment.entity.PayTokenResponse
import com.moe.koutlet.web.WebActivity

internal class PayTokenObserver(
    private val activity: OrderDetailActivityKt,
    private val response: OrderDetailResponse
) :
    ResponseObserver<PayTokenResponse>() {

    override fun onNext(payTokenResponse: PayTokenResponse) {
        activity.dismissLoadingDialog()
        // A non-empty web redirect URL takes precedence. It opens in a web page through
        // activity.batchAfterSalesLauncher, and the token flow below is skipped.
        if (payTokenResponse.webRedirectUrl.isNullOrEmpty().not()) {
            val webRedirectUrl = payTokenResponse.webRedirectUrl
            WebActivity.startWebForResult(
                activity,
                "",
                webRedirectUrl,
                activity.batchAfterSalesLauncher
            )
            return
        }

        // Reached only when webRedirectUrl is null or empty. The full order response is passed
        // along with the token fields.
        activity.startMidtransPayment(
            payTokenResponse.token,
            response.orderNo,
            payTokenResponse.total,
            response
        )
    }

    override fun onError(e: Throwable) {
        activity.dismissLoadingDialog()
        MoeToast.showShortToast(activity.context, e.message)

    }
}
