/*
 * Injects AddMobileActivity's dependencies once. The constructor registers a context-available
 * listener that calls inject. inject casts this to Hilt's component holder and calls
 * AddMobileActivitySubcomponent.
 */
package com.moe.koutlet.setting;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_AddMobileActivity extends BaseActivity {
  public boolean injected69 = false;

  public Hilt_AddMobileActivity() {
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
    // The flag makes repeat calls no-ops, so injection happens at most once per instance.
    if (!injected69) {
      injected69 = true;
      ((AddMobileActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectAddMobileActivity(((AddMobileActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
