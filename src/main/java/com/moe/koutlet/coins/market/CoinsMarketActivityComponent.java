/*
 * Declares the members-injection call that Hilt_CoinsMarketActivity.inject makes.
 */
package com.moe.koutlet.coins.market;

public interface CoinsMarketActivityComponent {
  void injectCoinsMarketActivity(CoinsMarketActivity activity);
}
