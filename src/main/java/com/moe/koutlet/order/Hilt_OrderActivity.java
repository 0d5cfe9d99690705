/*
 * Base activity that injects an OrderActivity once through OrderActivityComponent. A listener
 * registered in the constructor calls inject when the context becomes available, and the injected
 * flag makes any repeat call do nothing.
 */
package com.moe.koutlet.order;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderActivity extends BaseActivity  {

    public boolean injected = false;

    public Hilt_OrderActivity() {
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
        // The flag is set before the lookup, so a repeated call returns early. The casts fail
        // unless this object implements GeneratedComponentManagerHolder and is an OrderActivity.
        if (!injected) {
            injected = true;
            OrderActivityComponent injector = ((OrderActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.inject((OrderActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
