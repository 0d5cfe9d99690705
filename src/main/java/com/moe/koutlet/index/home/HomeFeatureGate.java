/*
 * Reports the home feature as on, since isEnabled returns true with no condition.
 */
package com.moe.koutlet.index.home;

public final class HomeFeatureGate {

    public static boolean isEnabled() {
        return true;
    }
}
