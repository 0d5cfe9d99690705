package com.moe.base;

import com.moe.koutlet.R;

/**
 * Dimension resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class IdsMain {

    public static int product_item_margin_top = R.dimen.product_item_margin_top;

    private IdsMain() {
    }
}
