/*
 * Base class for AddOrEditAddressActivity that waits until the activity has a context before
 * running Dagger member injection. The constructor only registers a context-available listener.
 * That listener calls inject, which casts this to GeneratedComponentManagerHolder, takes its
 * component as AddOrEditAddressComponent and injects the activity one time.
 */
package com.moe.koutlet.address;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddOrEditAddressActivity extends BaseActivity {
    public Hilt_AddOrEditAddressActivity() {
        _initHiltComponent();
    }

    public final void _initHiltComponent() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Guards inject so the listener, or any other caller, injects this activity at most once.
     */
    public boolean injected2 = false;

    @Override
    public void inject() {
        if (!injected2) {
            // The flag is set before the component call, so an injection that throws is not tried
            // again.
            injected2 = true;
            ((AddOrEditAddressComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddOrEditAddressActivity((AddOrEditAddressActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
