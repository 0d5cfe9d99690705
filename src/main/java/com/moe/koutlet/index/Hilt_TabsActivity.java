/*
 * Runs member injection for TabsActivity once. The constructor registers a context-available
 * listener, so inject() fires when the activity first receives a context. inject() casts this to a
 * component holder and asks its generated component for a TabsActivityInjector, passing the
 * activity in. injected17 is set before injecting, so any later call returns without doing
 * anything.
 */
package com.moe.koutlet.index;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TabsActivity extends  BaseActivity {
    public boolean injected17 = false;

    public Hilt_TabsActivity() {
        _hiltInternalFactoryFactory_return();
    }

   private void _hiltInternalFactoryFactory_return() {
        // Injects as soon as a context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
   }

    @Override
    public void inject() {
        if (!injected17) {
            injected17 = true;
            ((TabsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject((TabsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
