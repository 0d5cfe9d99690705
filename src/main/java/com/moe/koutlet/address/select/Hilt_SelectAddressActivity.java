/*
 * Base class for SelectAddressActivity that injects the activity once it has a context. The
 * constructor registers a context-available listener that calls inject. inject casts this to
 * GeneratedComponentManagerHolder and passes the activity to its SelectAddressComponent.
 */
package com.moe.koutlet.address.select;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectAddressActivity extends BaseActivity {

    public Hilt_SelectAddressActivity() {
        _initHiltComponent();
    }

    private void _initHiltComponent() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Guards inject so the activity is injected only once; it is set before the component call, so
     * a failure is not retried.
     */
    public boolean injected4 = false;

    @Override
    public void inject() {
        if (!injected4) {
            injected4 = true;
            ((SelectAddressComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSelectAddressActivity((SelectAddressActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
