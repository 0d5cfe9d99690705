package com.moe.koutlet.product.latest;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_TodayLatestProductsActivity extends BaseActivity {

    public boolean injected = false;

    /**
     * The listener is registered in the constructor so it is in place before the activity gets its
     * context.
     */
    public Hilt_TodayLatestProductsActivity(){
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
     * The injected flag limits injection to one run per instance, whether it comes from the
     * listener or a direct call.
     */
    @Override public void inject(){
        if (!injected) {
            injected = true;
            ((TodayLatestProductsActivityComponent)((dd.c_2)(dd.e_2.a(this))).generatedComponent()).inject(
                (TodayLatestProductsActivity)dd.e_2.a(this));
        }
    }

}
