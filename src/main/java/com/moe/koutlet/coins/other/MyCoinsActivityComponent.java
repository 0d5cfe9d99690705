package com.moe.koutlet.coins.other;

/**
 * Injection hook of MyCoinsActivity; the activity or fragment component implements it (AppComponent).
 */
public interface MyCoinsActivityComponent {
    void injectMyCoinsActivity(MyCoinsActivity myCoinsActivity);
}
