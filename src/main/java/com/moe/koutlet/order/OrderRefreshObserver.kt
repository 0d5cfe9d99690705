/*
 * Reloads the order detail whenever the request emits, whatever the value. An error only toasts
 * its message.
 */
package com.moe.koutlet.order

import observer.ResponseObserver
import com.moe.base.widget.MoeToast

internal class OrderRefreshObserver(private val activity: OrderDetailActivityKt) :
    ResponseObserver<Any>() {

    override fun onError(e: Throwable) {
        MoeToast.showShortToast(activity.context, e.message)
    }

    override fun onNext(o: Any) {
        activity.reloadOrderDetail()
    }
}
