/*
 * Base class for AddressListActivity that runs Dagger member injection once the activity has a
 * context. The constructor registers a listener that calls inject. inject casts this to
 * GeneratedComponentManagerHolder, reads its component as AddressListComponent and injects the
 * activity.
 */
package com.moe.koutlet.address;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressListActivity extends BaseActivity {


    public Hilt_AddressListActivity() {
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
     * Guards inject so repeated calls inject only once; it is set before the component call, so a
     * failed injection is not retried.
     */
    public boolean injected3 = false;

    @Override
    public void inject() {
        if (!injected3) {
            injected3 = true;
            ((AddressListComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressListActivity((AddressListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
