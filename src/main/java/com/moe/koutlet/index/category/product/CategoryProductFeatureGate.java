/*
 * Reports the category product feature as on, since isEnabled returns true with no condition.
 */
package com.moe.koutlet.index.category.product;

public final class CategoryProductFeatureGate {

    public static boolean isEnabled() {
        return true;
    }
}
