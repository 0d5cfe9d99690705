/*
 * Fixed switch: isEnabled() always returns true, read from a compile-time constant, so no runtime
 * setting changes it.
 */
package com.moe.koutlet.product.list.viewModel;

public final class NewProductListFlags {

    private static final boolean USE_NEW_VIEW_MODEL = true;

    public static boolean isEnabled() {
        return USE_NEW_VIEW_MODEL;
    }
}
