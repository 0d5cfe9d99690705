/*
 * The injection entry point that Hilt_OrderConfirmActivity.inject calls on its cast component.
 */
package com.moe.koutlet.payment;

public interface OrderConfirmActivityComponent {
    void injectOrderConfirmActivity(OrderConfirmActivity orderConfirmActivity);
}
