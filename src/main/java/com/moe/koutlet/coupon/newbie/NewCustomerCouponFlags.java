package com.moe.koutlet.coupon.newbie;

public final class NewCustomerCouponFlags {
    /**
     * Gate for NewCustomerCouponViewModel in the Hilt view-model map; always true.
     */
    public static boolean isEnabled() {
        return true;
    }
}
