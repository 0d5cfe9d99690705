/*
 * Declares the one injection entry point that fills a CheckInActivity's dependencies.
 */
package com.moe.koutlet.index.me.checkin;

public interface CheckInActivityComponent {

    void inject(CheckInActivity activity);
}
