/*
 * Runs member injection for CartActivity once. The constructor registers a listener that calls
 * inject() as soon as the activity has a context. inject() reaches the generated component through
 * the GeneratedComponentManagerHolder cast and hands the activity to CartActivityInjector.
 * injected18 turns repeat calls into no-ops.
 */
package com.moe.koutlet.index.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CartActivity extends BaseActivity {
    public boolean injected18 = false;

    public Hilt_CartActivity() {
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
        if (!injected18) {
            injected18 = true;
            ((CartActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject((CartActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
