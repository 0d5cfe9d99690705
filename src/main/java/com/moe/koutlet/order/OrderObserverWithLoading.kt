/*
 * Wraps an order request in the activity's loading dialog, which is shown on subscribe and
 * dismissed on both success and error. Success also reloads the detail and sets needRefreshAll.
 */
package com.moe.koutlet.order

import observer.ResponseObserver
import com.moe.base.widget.MoeToast
import io.reactivex.rxjava3.disposables.Disposable

internal class OrderObserverWithLoading(private val activity: OrderDetailActivityKt) :
    ResponseObserver<Any>() {

    override fun onError(e: Throwable) {
        activity.dismissLoadingDialog()
        MoeToast.showShortToast(activity.context, e.message)
    }

    override fun onNext(o: Any) {
        activity.dismissLoadingDialog()
        activity.reloadOrderDetail()
        activity.needRefreshAll = true
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoadingDialog()
    }

}
