/*
 * Base class that injects AboutActivity's dependencies as soon as a context is available. The
 * constructor registers an OnContextAvailableListener whose callback calls inject. inject fetches
 * the component through GeneratedComponentManagerHolder and runs AboutActivityComponent.inject,
 * guarded so that it happens once.
 */
package com.moe.koutlet.index.me;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutActivity extends BaseActivity {
    /**
     * Once true, later inject calls do nothing.
     */
    public boolean injected = false;

    public Hilt_AboutActivity() {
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
        // The flag is set before injecting; the instance must implement
        // GeneratedComponentManagerHolder, or the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((AboutActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AboutActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
