package com.moe.koutlet.coins.other;

/**
 * Injection hook of CoinsWithdrawActivity; the activity or fragment component implements it (AppComponent).
 */
public interface WithdrawActivityComponent {
    void injectCoinsWithdrawActivity(CoinsWithdrawActivity coinsWithdrawActivity);
}
