package com.moe.koutlet.order

import observer.ResponseObserver
import com.moe.base.widget.MoeToast
import com.moe.koutlet.order.entity.OrderCanCodBean
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A loading dialog is shown while the request runs. The result goes to launchPayWay, and an
 * error only shows a toast.
 */
internal class CanCodObserver(private val activity: OrderDetailActivityKt) :
    ResponseObserver<OrderCanCodBean>() {

    override fun onNext(orderCanCodBean: OrderCanCodBean) {
        activity.dismissLoadingDialog()
        activity.launchPayWay(orderCanCodBean)
    }

    override fun onError(e: Throwable) {
        activity.dismissLoadingDialog()
        MoeToast.showShortToast(activity.context, e.message)
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoadingDialog()
    }
}
