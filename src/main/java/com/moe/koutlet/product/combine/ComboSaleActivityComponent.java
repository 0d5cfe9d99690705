/*
 * Declares the member-injection entry point for ComboSaleActivity instances, one method.
 */
package com.moe.koutlet.product.combine;

public interface ComboSaleActivityComponent {
    void inject(ComboSaleActivity comboSaleActivity);
}
