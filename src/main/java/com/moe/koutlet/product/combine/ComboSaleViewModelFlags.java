/*
 * Always reports enabled: isEnabled returns true with no condition checked.
 */
package com.moe.koutlet.product.combine;

public final class ComboSaleViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}
