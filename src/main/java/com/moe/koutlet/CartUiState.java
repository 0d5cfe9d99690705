package com.moe.koutlet;

/**
 * <p>Drawable ids of the coupon backgrounds: one for a coupon that belongs to an activity, one
 * for a plain coupon (read by the redeem dialog of the coins market).</p>
 */
public final class CartUiState {

    public static int couponActivityBackground = R.drawable.bg_coupon_activity;

    public static int couponBackground = R.drawable.bg_coupon;
}
