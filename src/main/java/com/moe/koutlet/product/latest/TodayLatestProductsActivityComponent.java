/*
 * Declares the member-injection entry point for TodayLatestProductsActivity instances, one method.
 */
package com.moe.koutlet.product.latest;

public interface TodayLatestProductsActivityComponent {
    void inject(TodayLatestProductsActivity todayLatestProductsActivity);
}
