package com.moe.koutlet;

/**
 * Layout resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class Layouts {

    public static int itemOrderProduct = R.layout.item_after_sales_product;
    public static int itemReturnProductRow = R.layout.item_return_product_row;
    public static int itemReturnProduct = R.layout.view_return_order_item;
    public static int view_horizontal_product = R.layout.view_horizontal_product;

    private Layouts() {
    }
}
