/*
 * Injects ChangeLanguageActivity's dependencies once. The constructor registers a
 * context-available listener that calls inject. inject casts this to Hilt's component holder and
 * calls ChangeLanguageActivitySubcomponent.
 */
package com.moe.koutlet.setting;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_ChangeLanguageActivity extends BaseActivity {
  public boolean injected70 = false;

  public Hilt_ChangeLanguageActivity() {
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
    if (!injected70) {
      injected70 = true;
      ((ChangeLanguageActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectChangeLanguageActivity(((ChangeLanguageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
