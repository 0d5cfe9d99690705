/*
 * Declares one method that injects the dependencies of an AfterSalesTypeActivity.
 */
package com.moe.koutlet.order;

public interface AfterSalesTypeComponent {
    void inject(AfterSalesTypeActivity activity);
}
