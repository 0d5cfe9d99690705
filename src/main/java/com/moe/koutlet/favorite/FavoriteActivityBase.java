package com.moe.koutlet.favorite;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;
import app.favorite.FavoriteListener;
import l.b_2;

public abstract class FavoriteActivityBase extends BaseActivity {
    public boolean injected16 = false;

    public FavoriteActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        // This runs when a context becomes available, ahead of the subclass's onCreate body.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag limits injection to once per instance. The cast means only a FavoriteActivity
        // can use this base.
        if (!injected16) {
            injected16 = true;
            ((FavoriteListener) ((c_2) e_2.a(this)).generatedComponent()).attach((FavoriteActivity) e_2.a(this));
        }
    }
}
