package com.moe.koutlet.coins.market.rank;

/**
 * Injection hook of CoinsProductRankActivity; the activity or fragment component implements it (AppComponent).
 */
public interface ProductRankActivityComponent {
    void injectCoinsProductRankActivity(CoinsProductRankActivity coinsProductRankActivity);
}
