/*
 * Base activity that binds an OrderDetailActivityKt once. A listener registered in the constructor
 * fires when the context becomes available, and inject casts the exposed component to
 * OrderDetailActivityKtListener and calls onBind. The injected flag prevents a second call.
 */
package com.moe.koutlet.order;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailActivityKt extends BaseActivity  {

    public boolean injected = false;

    public Hilt_OrderDetailActivityKt() {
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
        // The guard is set before onBind, so a call made from within binding returns at once
        // instead of binding twice.
        if (!injected) {
            injected = true;
            OrderDetailActivityKtListener injector = ((OrderDetailActivityKtListener) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.onBind((OrderDetailActivityKt) UnsafeCasts.unsafeCast(this));
        }
    }

}
