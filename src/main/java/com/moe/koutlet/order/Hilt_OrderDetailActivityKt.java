package com.moe.koutlet.order;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import contextready.ContextReadyListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects OrderDetailActivityKt once, when the activity's context first becomes available.
 */
public abstract class Hilt_OrderDetailActivityKt extends BaseActivity  {

    public boolean injected = false;

    public Hilt_OrderDetailActivityKt() {
        // The constructor registers the listener so it cannot miss the context-ready callback.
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
        // The first call sets the flag. Any later call does nothing.
        if (!injected) {
            injected = true;
            OrderDetailActivityKt_GeneratedInjector injector = ((OrderDetailActivityKt_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.inject((OrderDetailActivityKt) UnsafeCasts.unsafeCast(this));
        }
    }

}
