package com.moe.koutlet.index.me.zensanex;

import android.content.Context;

/**
 * Base for ZensaNexPosterActivity; injection runs once a context first becomes available.
 */
public abstract class Hilt_ZensaNexPosterActivity extends com.moe.koutlet.base.BaseActivity {
  public boolean injected = false;

  public Hilt_ZensaNexPosterActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new l.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps injection to one run, even on repeated calls.
    if (!injected) {
      injected = true;
      ((ZensaNexPosterActivitySubcomponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).injectZensaNexPosterActivity((ZensaNexPosterActivity) dd.e_2.a(this));
    }
  }
}
