/*
 * Member-injection entry point that the base activity calls to fill NotificationHomeActivity's
 * dependencies.
 */
package com.moe.koutlet.message.home;

public interface NotificationHomeActivityComponent {
    void injectNotificationHomeActivity(NotificationHomeActivity activity);
}
