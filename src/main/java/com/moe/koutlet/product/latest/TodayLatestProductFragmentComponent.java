/*
 * Declares the member-injection entry point for TodayLatestProductFragment instances, one method.
 */
package com.moe.koutlet.product.latest;

public interface TodayLatestProductFragmentComponent {

    void inject(TodayLatestProductFragment todayLatestProductFragment);
}
