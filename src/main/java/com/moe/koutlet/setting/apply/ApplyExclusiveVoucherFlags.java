package com.moe.koutlet.setting.apply;

public final class ApplyExclusiveVoucherFlags {

    /**
     * Gate of this screen's view model in AppComponent's view-model map; always true, as the
     * other gates are.
     */
    public static boolean isEnabled() {
        return true;
    }
}
