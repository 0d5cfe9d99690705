/*
 * Injects PayWayActivity through Hilt when its context becomes available, and the injected flag
 * lets injection run only once.
 */
package com.moe.koutlet.payment;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PayWayActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_PayWayActivity() {
        super();
        registerContextListener();
    }

    // Injects this activity once a context is available.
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
        if (!injected) {
            // The flag is set before the call, so a second inject, from the listener or elsewhere,
            // does nothing; the casts need the object to be PayWayActivity and to hold a component
            // implementing PayWayActivityComponent.
            injected = true;
            ((PayWayActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectPayWayActivity((PayWayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
