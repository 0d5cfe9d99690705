/*
 * isEnabled returns the constant true, so every caller sees the feature as on.
 */
package com.moe.koutlet.index;

public final class TabsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
