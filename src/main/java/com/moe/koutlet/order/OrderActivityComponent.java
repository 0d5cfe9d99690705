/*
 * Declares the single method that Hilt_OrderActivity.inject calls to fill an OrderActivity.
 */
package com.moe.koutlet.order;

public interface OrderActivityComponent {
    void inject(OrderActivity orderActivity);
}
