/*
 * Reports the mine feature as on, since isEnabled returns true with no condition.
 */
package com.moe.koutlet.index.me;

public final class MineFeatureGate {

    public static boolean isEnabled() {
        return true;
    }
}
