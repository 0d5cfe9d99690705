package com.moe.koutlet.coins.other;

/**
 * Injection hook of CoinsHistoryFragment; the activity or fragment component implements it (AppComponent).
 */
public interface HistoryFragmentComponent {
    void injectCoinsHistoryFragment(CoinsHistoryFragment coinsHistoryFragment);
}
