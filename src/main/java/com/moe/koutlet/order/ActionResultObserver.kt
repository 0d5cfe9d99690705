/*
 * Reacts to an order action's result: any emitted value calls the activity's back action, while an
 * error toasts its message.
 */
package com.moe.koutlet.order

import observer.ResponseObserver
import com.moe.base.widget.MoeToast

internal class ActionResultObserver(private val activity: OrderDetailActivityKt) :
    ResponseObserver<Any>() {

    override fun onError(e: Throwable) {
        MoeToast.showShortToast(activity.context, e.message)

    }

    override fun onNext(response: Any) {
        activity.onBackAction()
    }
}
