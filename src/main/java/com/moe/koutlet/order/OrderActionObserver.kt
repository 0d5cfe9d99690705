/*
 * After an order action, a successful response of any type reloads the order detail, and an error
 * toasts its message.
 */
package com.moe.koutlet.order

import observer.ResponseObserver
import com.moe.base.widget.MoeToast

internal class OrderActionObserver(private val activity: OrderDetailActivityKt) :
    ResponseObserver<Any>() {

    override fun onError(e: Throwable) {
        MoeToast.showShortToast(activity.context, e.message)

    }

    override fun onNext(o: Any) {
        activity.reloadOrderDetail()
    }
}
