package com.moe.koutlet.coins.market.viewmodel;

public final class MarketViewModelFlags {

    /**
     * Gate of this screen's view model in AppComponent's view-model map; always true, as the
     * other gates are.
     */
    public static boolean isEnabled() {
        return true;
    }
}
