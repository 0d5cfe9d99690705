/*
 * Always reports enabled: isEnabled returns true with no condition checked.
 */
package com.moe.koutlet.product.bundle.viewmodel;

public final class BundleViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}
