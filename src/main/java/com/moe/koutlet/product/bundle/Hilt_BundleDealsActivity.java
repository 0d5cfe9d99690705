package com.moe.koutlet.product.bundle;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

/**
 * Members are injected from the context-available listener, so injected fields are unset during
 * the constructor and any earlier base-class work.
 */
public abstract class Hilt_BundleDealsActivity extends BaseActivity {

    public boolean injected = false;

    public Hilt_BundleDealsActivity(){
        super();
        registerContextListener();
    }

    // Injects members once the activity's context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new l.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    /**
     * The injected flag limits this to one run per instance, even if the listener and a subclass
     * both call it.
     */
    @Override public void inject(){
        if (!injected) {
            injected = true;
            ((BundleDealsComponent)((dd.c_2)(dd.e_2.a(this))).generatedComponent()).inject(
                (BundleDealsActivity)dd.e_2.a(this));
        }
    }

}
