/*
 * Declares the member-injection entry point for ComboSaleDialog instances, one method.
 */
package com.moe.koutlet.product.combine;

public interface ComboSaleDialogComponent {
    void inject(ComboSaleDialog comboSaleDialog);
}
