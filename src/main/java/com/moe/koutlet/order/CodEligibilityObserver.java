/*
 * Takes the cash-on-delivery eligibility of the order and passes it to openPayWay, which builds
 * the payment choices and opens the payment picker. The loading dialog is shown on subscribe and
 * dismissed on both success and error.
 */
package com.moe.koutlet.order;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.order.entity.OrderCanCodBean;

import io.reactivex.rxjava3.disposables.Disposable;
import observer.ResponseObserver;

class CodEligibilityObserver extends ResponseObserver<OrderCanCodBean> {
    private final OrderDetailActivity activity;

    CodEligibilityObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(OrderCanCodBean model) {
        activity.dismissLoadingDialog();
        activity.openPayWay(model);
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
