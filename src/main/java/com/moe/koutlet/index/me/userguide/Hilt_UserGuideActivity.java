package com.moe.koutlet.index.me.userguide;

import android.content.Context;

/**
 * Base for UserGuideActivity; injection runs once a context becomes available.
 */
public abstract class Hilt_UserGuideActivity extends com.moe.koutlet.base.BaseActivity {
  public boolean injected = false;

  public Hilt_UserGuideActivity() {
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
      ((UserGuideActivitySubcomponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).injectUserGuideActivity((UserGuideActivity) dd.e_2.a(this));
    }
  }
}
