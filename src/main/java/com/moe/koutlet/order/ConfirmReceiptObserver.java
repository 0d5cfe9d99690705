/*
 * Observer for the confirmDelivery call made by onConfirmDeliveryClick: success reloads the order
 * detail to rebind the page, and failure toasts the exception message, with no loading dialog.
 */
package com.moe.koutlet.order;

import com.moe.base.widget.MoeToast;

import observer.ResponseObserver;

class ConfirmReceiptObserver extends ResponseObserver<Object> {
    private final OrderDetailActivity activity;

    ConfirmReceiptObserver(OrderDetailActivity activity) {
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
