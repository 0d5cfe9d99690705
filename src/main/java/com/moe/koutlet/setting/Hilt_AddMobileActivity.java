package com.moe.koutlet.setting;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

/**
 * Injects AddMobileActivity once a Context is available. injected69 turns later inject calls into
 * no-ops, and the cast requires the concrete activity to be AddMobileActivity.
 */
public abstract class Hilt_AddMobileActivity extends BaseActivity {
  public boolean injected69 = false;

  public Hilt_AddMobileActivity() {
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
    if (!injected69) {
      injected69 = true;
      ((AddMobileActivitySubcomponent) ((dd.c_2) dd.e_2.a(this))
          .generatedComponent()).injectAddMobileActivity(((AddMobileActivity) dd.e_2.a(this)));
    }
  }
}
