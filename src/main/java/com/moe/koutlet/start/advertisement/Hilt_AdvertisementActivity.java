/*
 * Abstract base for AdvertisementActivity that runs dependency injection once, when the activity's
 * context becomes available. Its component interface comes from the injection package, not from
 * this activity's own package.
 */
package com.moe.koutlet.start.advertisement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.moe.koutlet.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import injection.AdvertisementActivityComponent;

public abstract class Hilt_AdvertisementActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_AdvertisementActivity() {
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
        // Only the first call reaches the component; the flag makes every later call a no-op.
        if (!injected) {
            injected = true;
            ((AdvertisementActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AdvertisementActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
