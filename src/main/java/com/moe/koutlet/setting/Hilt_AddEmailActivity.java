package com.moe.koutlet.setting;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

/**
 * Injects AddEmailActivity once a Context is available. injected68 turns later inject calls into
 * no-ops, and the cast requires the concrete activity to be AddEmailActivity.
 */
public abstract class Hilt_AddEmailActivity extends BaseActivity {
  public boolean injected68 = false;

  public Hilt_AddEmailActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new l.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    if (!injected68) {
      injected68 = true;
      ((AddEmailActivitySubcomponent) ((dd.c_2) dd.e_2.a(this))
          .generatedComponent()).injectAddEmailActivity(((AddEmailActivity) dd.e_2.a(this)));
    }
  }
}
