/*
 * Declares one method that injects the dependencies of a BatchAfterSalesActivity.
 */
package com.moe.koutlet.order;

public interface BatchAfterSalesComponent {
    void inject(BatchAfterSalesActivity activity);
}
