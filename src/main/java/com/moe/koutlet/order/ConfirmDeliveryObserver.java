/*
 * Observer for confirmReceipt: a successful call reloads the order detail so status, buttons and
 * amounts are rebound, and a failure toasts the exception message, with no loading dialog.
 */
package com.moe.koutlet.order;

import com.moe.base.widget.MoeToast;

import observer.ResponseObserver;

class ConfirmDeliveryObserver extends ResponseObserver<Object> {
    private final OrderDetailActivity activity;

    ConfirmDeliveryObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object model) {
        activity.loadOrderDetail();
    }

    @Override
    public void onError(Throwable throwable) {
        MoeToast.showShortToast(activity.getPageContext(), throwable.getMessage());
    }
}
