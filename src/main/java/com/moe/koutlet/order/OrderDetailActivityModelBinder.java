/*
 * Static helper that assigns the given application view model to the activity's appViewModel
 * field.
 */
package com.moe.koutlet.order;

import com.moe.koutlet.MoeApplicationViewModel;

public final class OrderDetailActivityModelBinder {

    public static void bindViewModel(OrderDetailActivity orderDetailActivity, MoeApplicationViewModel applicationViewModel) {
        orderDetailActivity.appViewModel = applicationViewModel;
    }
}
