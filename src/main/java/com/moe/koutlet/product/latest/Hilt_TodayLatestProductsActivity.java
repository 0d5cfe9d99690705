/*
 * Base activity that carries out Dagger Hilt member injection into TodayLatestProductsActivity one
 * time, when its context becomes available. The constructor hooks a context listener that invokes
 * inject, and the injected flag keeps later invocations from injecting again.
 */
package com.moe.koutlet.product.latest;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_TodayLatestProductsActivity extends BaseActivity {

    public boolean injected = false;

    public Hilt_TodayLatestProductsActivity(){
        super();
        registerContextListener();
    }

    // Injects members once the activity's context becomes available.
    private void registerContextListener() {
        // Added in the constructor so it is registered before onCreate dispatches context
        // availability.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override public void inject(){
        if (!injected) {
            // Flag set before injecting; the holder cast throws ClassCastException if unsupported.
            injected = true;
            ((TodayLatestProductsActivityComponent)((dagger.hilt.internal.GeneratedComponentManagerHolder)(dagger.hilt.internal.UnsafeCasts.unsafeCast(this))).generatedComponent()).inject(
                (TodayLatestProductsActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}
