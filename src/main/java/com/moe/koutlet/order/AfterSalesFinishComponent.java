/*
 * Declares one method that injects the dependencies of an AfterSalesFinishActivity.
 */
package com.moe.koutlet.order;

public interface AfterSalesFinishComponent {
    void inject(AfterSalesFinishActivity activity);
}
