package com.moe.koutlet.order;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import contextready.ContextReadyListener;
import hiltinternal.GeneratedComponentHolder;
import hiltinternal.HiltInternals;

/**
 * Injects OrderActivity once, when the activity's context becomes available.
 */
public abstract class Hilt_OrderActivity extends BaseActivity  {

    public boolean injected = false;

    public Hilt_OrderActivity() {
        // Registered in the constructor so the listener exists before the first context-available
        // callback.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new ContextReadyListener() {
            @Override
            public void onContextReady(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the lookup, so repeated calls never inject again.
        if (!injected) {
            injected = true;
            OrderActivityComponent injector = ((OrderActivityComponent) ((GeneratedComponentHolder) HiltInternals.unwrap(this)).generatedComponent());
            injector.inject((OrderActivity) HiltInternals.unwrap(this));
        }
    }

}
