/*
 * isEnabled returns the constant true, so every caller sees the feature as on.
 */
package com.moe.koutlet.index.category;

public final class CategoryFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
