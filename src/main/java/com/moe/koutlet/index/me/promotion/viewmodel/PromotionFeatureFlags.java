/*
 * Feature flag whose isEnabled check always returns true.
 */
package com.moe.koutlet.index.me.promotion.viewmodel;

public final class PromotionFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
