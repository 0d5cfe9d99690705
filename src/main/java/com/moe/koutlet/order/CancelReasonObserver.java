/*
 * Runs after a cancel-with-reason request: success reloads the order detail so the page rebinds to
 * its new status and calls availableCoupons on the activity's appViewModel; failure toasts the
 * exception message.
 */
package com.moe.koutlet.order;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.order.entity.OrderCancelResponse;

import observer.ResponseObserver;

class CancelReasonObserver extends ResponseObserver<OrderCancelResponse> {
    private final OrderDetailActivity activity;

    CancelReasonObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(OrderCancelResponse response) {
        activity.loadOrderDetail();
        activity.appViewModel.availableCoupons();
    }

    @Override
    public void onError(Throwable throwable) {
        MoeToast.showShortToast(activity.getPageContext(), throwable.getMessage());
    }
}
