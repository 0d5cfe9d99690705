/*
 * Always reports enabled: isEnabled returns true with no condition checked.
 */
package com.moe.koutlet.product.combine;

public final class ComboSaleDialogViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}
