/*
 * Member-injection entry point for OrderNotificationActivity's dependencies.
 */
package com.moe.koutlet.message.order;

public interface OrderNotificationActivityComponent {
    void injectOrderNotificationActivity(OrderNotificationActivity activity);
}
