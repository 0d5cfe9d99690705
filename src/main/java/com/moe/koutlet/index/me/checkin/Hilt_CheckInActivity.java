/*
 * Base class that injects CheckInActivity's dependencies once a context is available. The
 * constructor registers an OnContextAvailableListener that calls inject. inject fetches the
 * component through GeneratedComponentManagerHolder and runs CheckInActivityComponent.inject, with
 * the injected flag keeping this to one time.
 */
package com.moe.koutlet.index.me.checkin;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckInActivity extends BaseActivity {
    /**
     * After the first injection this stays true, so repeat calls skip the work.
     */
    public boolean injected = false;

    public Hilt_CheckInActivity() {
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
        // The instance must implement GeneratedComponentManagerHolder, or the cast throws
        // ClassCastException; the flag is already set before that cast runs.
        if (!injected) {
            injected = true;
            ((CheckInActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CheckInActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
