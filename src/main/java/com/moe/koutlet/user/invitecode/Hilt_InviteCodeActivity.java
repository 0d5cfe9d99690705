package com.moe.koutlet.user.invitecode;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_InviteCodeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InviteCodeActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new l.b_2() {
      @Override
      public void a(Context context) {
        Hilt_InviteCodeActivity.this.inject();
      }
    });
  }

  /**
   * Injects this activity once.
   */
  @Override
  public void inject() {
    // The flag lets only the first call inject, whether it comes from the context listener or a
    // direct call.
    if (!injected) {
      injected = true;
      ((InviteCodeActivityInjector) ((dd.c_2) dd.e_2.a(this)).generatedComponent())
          .injectInviteCodeActivity((InviteCodeActivity) dd.e_2.a(this));
    }
  }
}
