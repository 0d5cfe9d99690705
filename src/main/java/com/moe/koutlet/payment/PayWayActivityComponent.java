/*
 * The injection entry point that Hilt_PayWayActivity.inject calls on its cast component.
 */
package com.moe.koutlet.payment;

public interface PayWayActivityComponent {
    void injectPayWayActivity(PayWayActivity payWayActivity);
}
