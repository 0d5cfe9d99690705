package com.moe.koutlet.payment;

import com.moe.koutlet.MoeApplicationViewModel;

public final class OrderConfirmViewModelBinder {
    // Hands the injected application view model to the activity.
    public static void setViewModel(OrderConfirmActivity orderConfirmActivity,
            MoeApplicationViewModel moeApplicationViewModel) {
        // Direct field write; the activity field must be visible within this package.
        orderConfirmActivity.applicationViewModel = moeApplicationViewModel;
    }
}
