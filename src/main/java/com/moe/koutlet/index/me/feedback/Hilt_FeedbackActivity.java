package com.moe.koutlet.index.me.feedback;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;
import l.b_2;

public abstract class Hilt_FeedbackActivity extends BaseActivity {

    public boolean injected = false;

    /**
     * The listener is registered in the constructor, so it exists before any context-available
     * callback can fire.
     */
    public Hilt_FeedbackActivity() {
        super();
        registerContextListener();
    }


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
        // The flag stops a repeated callback from injecting a second time.
        if (!injected) {
        injected = true;
            ((FeedbackActivityInjector) ((c_2) e_2.a(this)).generatedComponent()).injectFeedbackActivity((FeedbackActivity) e_2.a(this));
        }
    }
}
