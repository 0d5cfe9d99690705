/*
 * Feature switch: isFeatureEnabled returns true on every call.
 */
package com.moe.koutlet.setting;

public final class FeatureToggles {

    public static boolean isFeatureEnabled() {
        return true;
    }
}
