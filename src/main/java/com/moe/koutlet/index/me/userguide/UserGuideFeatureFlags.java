/*
 * Feature flag whose isEnabled check always returns true.
 */
package com.moe.koutlet.index.me.userguide;

public final class UserGuideFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
