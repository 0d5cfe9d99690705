package com.moe.koutlet.address.select;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;

/**
 * Base for this activity. Injection is deferred to a context-available listener instead of running
 * in the constructor.
 */
public abstract class Hilt_SelectAddressActivity extends BaseActivity {

    public Hilt_SelectAddressActivity() {
        _initHiltComponent();
    }

    private void _initHiltComponent() {
        addOnContextAvailableListener(new l.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    public boolean injected4 = false;

    @Override
    public void inject() {
        // The flag limits injection to one run, even if the listener fires more than once.
        if (!injected4) {
            injected4 = true;
            ((SelectAddressComponent) ((c_2) e_2.a(this)).generatedComponent())
                    .injectSelectAddressActivity((SelectAddressActivity) e_2.a(this));
        }
    }
}
