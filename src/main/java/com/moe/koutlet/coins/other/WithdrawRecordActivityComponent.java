package com.moe.koutlet.coins.other;

/**
 * Injection hook of CoinsWithdrawRecordActivity; the activity or fragment component implements it (AppComponent).
 */
public interface WithdrawRecordActivityComponent {
    void injectCoinsWithdrawRecordActivity(CoinsWithdrawRecordActivity coinsWithdrawRecordActivity);
}
