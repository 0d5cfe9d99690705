/*
 * Injects NotificationHomeActivity's dependencies once per instance. The constructor registers a
 * listener, and that listener calls inject() when a context becomes available. inject() casts the
 * activity to GeneratedComponentManagerHolder, treats its component as a
 * NotificationHomeActivityComponent, and hands that component the activity.
 */
package com.moe.koutlet.message.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationHomeActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_NotificationHomeActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Later calls return here, so a repeated context-available event does not inject a second
        // time.
        if (injected) {
            return;
        }
        injected = true;
        ((NotificationHomeActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectNotificationHomeActivity((NotificationHomeActivity) UnsafeCasts.unsafeCast(this));
    }
}
