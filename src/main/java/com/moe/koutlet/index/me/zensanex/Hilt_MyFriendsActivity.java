package com.moe.koutlet.index.me.zensanex;

import android.content.Context;

/**
 * Base for MyFriendsActivity; injection runs once a context becomes available.
 */
public abstract class Hilt_MyFriendsActivity extends com.moe.koutlet.base.BaseActivity {
  public boolean injected = false;

  public Hilt_MyFriendsActivity() {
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
      ((MyFriendsActivitySubcomponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).injectMyFriendsActivity((MyFriendsActivity) dd.e_2.a(this));
    }
  }
}
