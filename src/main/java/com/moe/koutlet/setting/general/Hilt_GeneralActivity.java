/*
 * Abstract base for GeneralActivity that performs dependency injection one time, when the
 * activity's context is first available, via the listener added in the constructor.
 */
package com.moe.koutlet.setting.general;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.moe.koutlet.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GeneralActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_GeneralActivity() {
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
        // Casts fail with ClassCastException unless this object is a GeneratedComponentManager and
        // a GeneralActivity.
        if (!injected) {
            injected = true;
            ((GeneralActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((GeneralActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
