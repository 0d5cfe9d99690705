package com.moe.koutlet.coins.market.coupon.detail;

/**
 * Injection hook of CoinsCouponDetailActivity; the activity or fragment component implements it (AppComponent).
 */
public interface CouponDetailActivityComponent {
    void injectCoinsCouponDetailActivity(CoinsCouponDetailActivity coinsCouponDetailActivity);
}
