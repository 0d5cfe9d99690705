package com.moe.koutlet.setting;

public final class SettingFlags {

    /**
     * Gate of this screen's view model in AppComponent's view-model map; always true, as the
     * other gates are.
     */
    public static boolean isEnabled() {
        return true;
    }
}
