/*
 * Handles the buy-again response for an order page. The loading dialog opens on subscribe and
 * closes on both success and error. A null status, or any status other than 1 or 2, opens the
 * cart. Status 1 passes each remaining product to markOutOfStock and stays on the page. Status 2
 * shows a tip dialog, and errors toast the exception message.
 */
package com.moe.koutlet.order;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.dialog.common.NewCommonDialog;
import com.moe.koutlet.dialog.outof.entity.OutOfStockBean;
import com.moe.koutlet.index.cart.CartActivity;
import com.moe.koutlet.order.entity.BuyAgainBean;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import observer.ResponseObserver;

class BuyAgainObserver extends ResponseObserver<BuyAgainBean> {
    private final OrderDetailActivity activity;

    BuyAgainObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BuyAgainBean model) {
        activity.dismissLoadingDialog();
        // Checked first because the comparisons with 1 and 2 below unbox the status and would
        // throw on null.
        if (model.getStatus() == null) {
            CartActivity.start(activity.getPageContext());
            return;
        }
        if (model.getStatus() == 1) {
            ArrayList<OutOfStockBean> goods = new ArrayList<>();
            if (model.getRemainProductList() != null && !model.getRemainProductList().isEmpty()) {
                model.getRemainProductList().forEach(item -> markOutOfStock(item));
            }
            return;
        }
        if (model.getStatus() == 2) {
            NewCommonDialog.createTipDialog(activity.getPageContext(), null).show();
        } else {
            CartActivity.start(activity.getPageContext());
        }
    }

    private static void markOutOfStock(OutOfStockBean item) {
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
