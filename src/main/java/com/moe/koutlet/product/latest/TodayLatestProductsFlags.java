/*
 * Always reports enabled: isEnabled returns true with no condition checked.
 */
package com.moe.koutlet.product.latest;

public final class TodayLatestProductsFlags {

    public static boolean isEnabled() {
        return true;
    }
}
