package com.moe.koutlet.coupon.newbie;

/**
 * Injection hook of NewCustomerCouponDialog; the activity or fragment component implements it (AppComponent).
 */
public interface CouponDialogInjector {
    void injectNewCustomerCouponDialog(NewCustomerCouponDialog newCustomerCouponDialog);
}
