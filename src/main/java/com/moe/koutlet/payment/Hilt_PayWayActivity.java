package com.moe.koutlet.payment;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;
import l.b_2;

public abstract class Hilt_PayWayActivity extends BaseActivity {
    /**
     * Set before the injection call so the body of inject() runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_PayWayActivity() {
        super();
        // The listener is registered in the constructor, so it exists before any context becomes
        // available.
        registerContextListener();
    }

    // Injects this activity once a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PayWayActivityComponent) ((c_2) e_2.a(this)).generatedComponent())
                .injectPayWayActivity((PayWayActivity) e_2.a(this));
        }
    }
}
