/*
 * Injects TaskBrowseProductListActivity through its Hilt activity component. The constructor
 * registers a context-available listener, and the listener calls inject(), which a flag keeps to a
 * single run.
 */
package com.moe.koutlet.coins.other.browse;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TaskBrowseProductListActivity: injects it through the activity component once a context is available.
 */
public abstract class Hilt_TaskBrowseProductListActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_TaskBrowseProductListActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        // Because this is registered in the constructor, injection is done during creation, before
        // code the subclass places after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // Raising the flag first makes repeat calls no-ops. The component must implement
        // TaskBrowseProductListActivityComponent, and the object must be a
        // GeneratedComponentManagerHolder, or the casts throw.
        injected = true;
        ((TaskBrowseProductListActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectTaskBrowseProductListActivity((TaskBrowseProductListActivity) UnsafeCasts.unsafeCast(this));
    }
}
