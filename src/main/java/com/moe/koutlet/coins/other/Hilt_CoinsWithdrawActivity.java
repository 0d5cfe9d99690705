/*
 * Fills CoinsWithdrawActivity's injected fields from the Hilt activity component. A context
 * listener registered in the constructor triggers inject(), which a flag limits to one run per
 * instance.
 */
package com.moe.koutlet.coins.other;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CoinsWithdrawActivity: injects it through the activity component once a context is available.
 */
public abstract class Hilt_CoinsWithdrawActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_CoinsWithdrawActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        // The listener is added from the constructor, so it fires during activity creation, ahead
        // of the subclass's post-super.onCreate code.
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
        // The flag is raised before injecting, so repeated calls exit early. The casts need a
        // GeneratedComponentManagerHolder whose component implements WithdrawActivityComponent.
        injected = true;
        ((WithdrawActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectCoinsWithdrawActivity((CoinsWithdrawActivity) UnsafeCasts.unsafeCast(this));
    }
}
