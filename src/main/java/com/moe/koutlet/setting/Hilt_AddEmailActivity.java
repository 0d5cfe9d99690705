/*
 * Injects AddEmailActivity's dependencies once. The constructor registers a context-available
 * listener that calls inject. inject casts this to Hilt's component holder and calls
 * AddEmailActivitySubcomponent.
 */
package com.moe.koutlet.setting;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_AddEmailActivity extends BaseActivity {
  public boolean injected68 = false;

  public Hilt_AddEmailActivity() {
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
    if (!injected68) {
      injected68 = true;
      ((AddEmailActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectAddEmailActivity(((AddEmailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
