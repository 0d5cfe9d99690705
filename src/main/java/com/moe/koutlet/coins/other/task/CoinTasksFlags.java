package com.moe.koutlet.coins.other.task;

public final class CoinTasksFlags {

    /**
     * Gate of this screen's view model in AppComponent's view-model map; always true, as the
     * other gates are.
     */
    public static boolean isEnabled() {
        return true;
    }
}
