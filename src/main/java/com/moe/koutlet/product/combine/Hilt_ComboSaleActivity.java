/*
 * Base activity that injects ComboSaleActivity through its Dagger Hilt component as soon as the
 * activity's context is available. A listener added in the constructor triggers inject, and the
 * injected flag keeps injection to a single run per instance.
 */
package com.moe.koutlet.product.combine;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_ComboSaleActivity extends BaseActivity {

    public boolean injected = false;

    public Hilt_ComboSaleActivity(){
        super();
        registerContextListener();
    }

    // Injects members once the activity's context becomes available.
    private void registerContextListener() {
        // Fires during onCreate, before subclass code uses injected fields.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override public void inject(){
        if (!injected) {
            // If the runtime object is not a GeneratedComponentManagerHolder, the cast below
            // throws ClassCastException.
            injected = true;
            ((ComboSaleActivityComponent)((dagger.hilt.internal.GeneratedComponentManagerHolder)(dagger.hilt.internal.UnsafeCasts.unsafeCast(this))).generatedComponent()).inject(
                (ComboSaleActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}
