/*
 * Static helper that stores the given application view model in the activity's
 * applicationViewModel field, overwriting any earlier value.
 */
package com.moe.koutlet.order;

import com.moe.koutlet.MoeApplicationViewModel;

public final class OrderDetailActivityKtModelBinder {

    public static void bindViewModel(OrderDetailActivityKt orderDetailActivityKt, MoeApplicationViewModel applicationViewModel) {
        orderDetailActivityKt.applicationViewModel = applicationViewModel;
    }
}
