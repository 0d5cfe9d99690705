package com.moe.koutlet.address;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;

/**
 * Base for this activity. Injection waits for the context-available listener, not the constructor
 * body.
 */
public abstract class Hilt_AddressListActivity extends BaseActivity {


    public Hilt_AddressListActivity() {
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

    public boolean injected3 = false;

    @Override
    public void inject() {
        // The flag makes a repeated listener call a no-op after the first injection.
        if (!injected3) {
            injected3 = true;
            ((AddressListComponent) ((c_2) e_2.a(this)).generatedComponent()).injectAddressListActivity((AddressListActivity) e_2.a(this));
        }
    }
}
