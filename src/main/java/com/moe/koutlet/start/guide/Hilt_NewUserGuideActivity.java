/*
 * Abstract base for NewUserGuideActivity that injects dependencies once, from the
 * context-available listener set up in the constructor.
 */
package com.moe.koutlet.start.guide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.moe.koutlet.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewUserGuideActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_NewUserGuideActivity() {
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
        // Checked before the component lookup so injection never repeats for one instance.
        if (!injected) {
            injected = true;
            ((NewUserGuideActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((NewUserGuideActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
