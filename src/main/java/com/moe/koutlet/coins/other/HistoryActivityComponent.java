package com.moe.koutlet.coins.other;

/**
 * Injection hook of CoinsHistoryActivity; the activity or fragment component implements it (AppComponent).
 */
public interface HistoryActivityComponent {
    void injectCoinsHistoryActivity(CoinsHistoryActivity coinsHistoryActivity);
}
