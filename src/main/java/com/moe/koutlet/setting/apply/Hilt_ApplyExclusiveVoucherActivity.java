/*
 * Abstract base that injects dependencies into ApplyExclusiveVoucherActivity exactly once. The
 * constructor registers a listener, so injection runs as soon as the activity's context becomes
 * available, before later lifecycle code reads injected fields.
 */
package com.moe.koutlet.setting.apply;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.moe.koutlet.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplyExclusiveVoucherActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ApplyExclusiveVoucherActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so a nested or repeated inject() returns
            // at once instead of injecting twice.
            injected = true;
            ((ApplyExclusiveVoucherActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ApplyExclusiveVoucherActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
