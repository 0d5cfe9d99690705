/*
 * Injects FavoriteActivity's dependencies once the activity has a context. The constructor
 * registers a context-available listener, and that listener attaches the activity to its generated
 * component.
 */
package com.moe.koutlet.favorite;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import app.favorite.FavoriteListener;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class FavoriteActivityBase extends BaseActivity {
    public boolean injected16 = false;

    public FavoriteActivityBase() {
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
        // The flag makes inject run only once, so later calls do not attach again.
        if (!injected16) {
            injected16 = true;
            ((FavoriteListener) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).attach((FavoriteActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
