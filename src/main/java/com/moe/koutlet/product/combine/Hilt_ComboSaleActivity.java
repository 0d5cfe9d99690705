package com.moe.koutlet.product.combine;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_ComboSaleActivity extends BaseActivity {

    public boolean injected = false;

    /**
     * The listener is registered in the constructor so it is in place before the activity gets its
     * context.
     */
    public Hilt_ComboSaleActivity(){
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
     * Guarded by injected, so repeated calls inject this activity at most once.
     */
    @Override public void inject(){
        if (!injected) {
            injected = true;
            ((ComboSaleActivityComponent)((dd.c_2)(dd.e_2.a(this))).generatedComponent()).inject(
                (ComboSaleActivity)dd.e_2.a(this));
        }
    }

}
