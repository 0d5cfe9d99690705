/*
 * Observer for the removeOrder call made when cash on delivery is chosen. Success reloads the
 * order detail and sets refreshAll, so finishWithResult later reports extra_to_all as true.
 * Failure toasts the message, and the loading dialog covers the call in both outcomes.
 */
package com.moe.koutlet.order;

import com.moe.base.widget.MoeToast;

import io.reactivex.rxjava3.disposables.Disposable;
import observer.ResponseObserver;

class PaymentConfirmObserver extends ResponseObserver<Object> {
    private final OrderDetailActivity activity;

    PaymentConfirmObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object model) {
        activity.dismissLoadingDialog();
        activity.loadOrderDetail();
        activity.refreshAll = true;
    }

    @Override
    public void onError(Throwable throwable) {
        activity.dismissLoadingDialog();
        MoeToast.showShortToast(activity.getPageContext(), throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.showLoadingDialog();
    }
}
