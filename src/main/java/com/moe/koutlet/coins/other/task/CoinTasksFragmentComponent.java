package com.moe.koutlet.coins.other.task;

/**
 * Injection hook of CoinTasksFragment; the activity or fragment component implements it (AppComponent).
 */
public interface CoinTasksFragmentComponent {
    void injectCoinTasksFragment(CoinTasksFragment coinTasksFragment);
}
