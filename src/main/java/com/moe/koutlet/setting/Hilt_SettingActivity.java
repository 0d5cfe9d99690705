/*
 * Injects SettingActivity's dependencies once. The constructor registers a context-available
 * listener that calls inject. inject casts this to Hilt's component holder and calls
 * SettingActivitySubcomponent.
 */
package com.moe.koutlet.setting;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_SettingActivity extends BaseActivity {
  public boolean injected73 = false;

  public Hilt_SettingActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    // The flag makes repeat calls no-ops, so injection happens once per instance.
    if (!injected73) {
      injected73 = true;
      ((SettingActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectSettingActivity(((SettingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
