/*
 * Gets a MemberRulesActivity injected when its context arrives. The constructor registers a
 * listener, and the listener calls inject, which looks up this activity's generated component and
 * passes the subclass to injectMemberRulesActivity.
 */
package com.moe.koutlet.index.me.member.rules;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MemberRulesActivity extends BaseActivity {

    public boolean injected = false;

    public Hilt_MemberRulesActivity() {
        super();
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
        // The flag guards against a second injection, so repeated calls after the first have no
        // effect.
        if (!injected) {
        injected = true;
            ((MemberRulesActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMemberRulesActivity((MemberRulesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
