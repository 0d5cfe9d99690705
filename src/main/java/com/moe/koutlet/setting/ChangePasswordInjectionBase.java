/*
 * Injects ChangePasswordActivity's dependencies once. The constructor registers a listener for
 * when the context becomes available. That listener calls inject, which casts this to Hilt's
 * component holder and passes the activity to ChangePasswordActivitySubcomponent.
 */
package com.moe.koutlet.setting;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class ChangePasswordInjectionBase extends BaseActivity {
  public boolean injected71 = false;

  public ChangePasswordInjectionBase() {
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
    // The flag turns later calls into no-ops, so each instance is injected at most once.
    if (!injected71) {
      injected71 = true;
      ((ChangePasswordActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectChangePasswordActivity(((ChangePasswordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
