/*
 * Base activity, built on BasicBusinessEventActivity, that performs Dagger Hilt member injection
 * into NewProductDetailActivity exactly once. The constructor adds a context-available listener,
 * and that listener is the only caller of inject shown here. The injected flag guards against
 * repeat runs.
 */
package com.moe.koutlet.product.detail;

import android.content.Context;

import com.moe.koutlet.base.BasicBusinessEventActivity;

public abstract class Hilt_NewProductDetailActivity extends BasicBusinessEventActivity {

    public boolean injected = false;

    public Hilt_NewProductDetailActivity(){
        super();
        registerContextListener();
    }

    // Injects members once the activity's context becomes available.
    private void registerContextListener() {
        // ComponentActivity dispatches this during onCreate, so injected fields are ready before
        // subclass onCreate logic.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override public void inject(){
        if (!injected) {
            // Set first so a reentrant inject skips. The holder cast throws ClassCastException if
            // the object lacks that interface.
            injected = true;
            ((NewProductDetailActivityComponent)((dagger.hilt.internal.GeneratedComponentManagerHolder)(dagger.hilt.internal.UnsafeCasts.unsafeCast(this))).generatedComponent()).inject(
                (NewProductDetailActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}
