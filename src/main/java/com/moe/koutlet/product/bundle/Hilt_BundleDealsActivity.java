/*
 * Base activity that runs Dagger Hilt member injection into BundleDealsActivity once, when the
 * activity's context first becomes available. The constructor registers a context listener that
 * calls inject. The injected flag turns every later call into a no-op. The component is fetched by
 * viewing this object as a GeneratedComponentManagerHolder.
 */
package com.moe.koutlet.product.bundle;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_BundleDealsActivity extends BaseActivity {

    public boolean injected = false;

    public Hilt_BundleDealsActivity(){
        super();
        // Registering in the constructor puts the listener in place before ComponentActivity
        // dispatches context availability during onCreate, so injection happens before subclass
        // onCreate code runs.
        registerContextListener();
    }

    // Injects members once the activity's context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override public void inject(){
        if (!injected) {
            // The flag is set before the component call, so a repeated or nested inject call skips
            // injection.
            injected = true;
            ((BundleDealsComponent)((dagger.hilt.internal.GeneratedComponentManagerHolder)(dagger.hilt.internal.UnsafeCasts.unsafeCast(this))).generatedComponent()).inject(
                (BundleDealsActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}
