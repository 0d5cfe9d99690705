package com.moe.koutlet.setting;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

/**
 * Injects SettingActivity once a Context is available. injected73 turns later inject calls into
 * no-ops, and the cast requires the concrete activity to be SettingActivity.
 */
public abstract class Hilt_SettingActivity extends BaseActivity {
  public boolean injected73 = false;

  public Hilt_SettingActivity() {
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
    if (!injected73) {
      injected73 = true;
      ((SettingActivitySubcomponent) ((dd.c_2) dd.e_2.a(this))
          .generatedComponent()).injectSettingActivity(((SettingActivity) dd.e_2.a(this)));
    }
  }
}
