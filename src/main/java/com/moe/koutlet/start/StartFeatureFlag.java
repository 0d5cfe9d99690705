/*
 * Reports the start feature flag; isEnabled always returns true, consulting nothing.
 */
package com.moe.koutlet.start;

public final class StartFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
