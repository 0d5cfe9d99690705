/*
 * Declares one method that injects the dependencies of an AfterSalesDetailActivity.
 */
package com.moe.koutlet.order;

public interface AfterSalesDetailComponent {
    void inject(AfterSalesDetailActivity activity);
}
