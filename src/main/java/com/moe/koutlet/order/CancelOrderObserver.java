/*
 * Finishes the order page through finishWithResult when the cancel request succeeds, so the caller
 * gets the refresh flag; on error it toasts the exception message and the page stays open.
 */
package com.moe.koutlet.order;

import com.moe.base.widget.MoeToast;

import observer.ResponseObserver;

class CancelOrderObserver extends ResponseObserver<Object> {
    private final OrderDetailActivity activity;

    CancelOrderObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object model) {
        activity.finishWithResult();
    }

    @Override
    public void onError(Throwable throwable) {
        MoeToast.showShortToast(activity.getPageContext(), throwable.getMessage());
    }
}
