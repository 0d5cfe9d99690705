/*
 * Member-injection entry point that the base activity calls to fill
 * SystemOrEventNotificationDetailActivity's dependencies.
 */
package com.moe.koutlet.message.systemorevent;

public interface SystemOrEventNotificationDetailActivityComponent {
    void injectSystemOrEventNotificationDetailActivity(SystemOrEventNotificationDetailActivity activity);
}
