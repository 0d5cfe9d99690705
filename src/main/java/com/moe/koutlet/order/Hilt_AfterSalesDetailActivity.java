/*
 * Base activity that injects an AfterSalesDetailActivity exactly once, using the component the
 * activity itself exposes. The constructor registers a listener, so injection runs when the
 * activity's context becomes available, and the injected flag stops any later call from repeating
 * it.
 */
package com.moe.koutlet.order;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AfterSalesDetailActivity extends BaseActivity  {

    public boolean injected = false;

    public Hilt_AfterSalesDetailActivity() {
        registerContextListener();
    }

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
        // The flag is set before the lookup, so a repeated call returns early. The casts throw
        // ClassCastException unless this object implements GeneratedComponentManagerHolder and is
        // an AfterSalesDetailActivity.
        if (!injected) {
            injected = true;
            AfterSalesDetailComponent injector = ((AfterSalesDetailComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.inject((AfterSalesDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
