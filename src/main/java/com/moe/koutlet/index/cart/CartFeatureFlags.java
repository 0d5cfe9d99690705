/*
 * isEnabled returns the constant true, so every caller sees the feature as on.
 */
package com.moe.koutlet.index.cart;

public final class CartFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
