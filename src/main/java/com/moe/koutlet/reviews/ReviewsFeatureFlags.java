/*
 * Constant switch; isEnabled() always returns true and only a rebuild changes it.
 */
package com.moe.koutlet.reviews;

public final class ReviewsFeatureFlags {

    private static final boolean USE_NEW_VIEW_MODEL = true;

    public static boolean isEnabled() {
        return USE_NEW_VIEW_MODEL;
    }
}
