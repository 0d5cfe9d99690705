/*
 * Declares the members-injection call that Hilt_CoinsCouponActivity.inject makes.
 */
package com.moe.koutlet.coins.market.coupon;

public interface CoinsCouponActivityComponent {
  void injectCoinsCouponActivity(CoinsCouponActivity activity);
}
