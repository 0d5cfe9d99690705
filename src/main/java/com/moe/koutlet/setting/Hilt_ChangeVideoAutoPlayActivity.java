/*
 * Injects ChangeVideoAutoPlayActivity's dependencies once. The constructor registers a
 * context-available listener that calls inject. inject casts this to Hilt's component holder and
 * calls ChangeVideoAutoPlayActivitySubcomponent.
 */
package com.moe.koutlet.setting;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_ChangeVideoAutoPlayActivity extends BaseActivity {
  public boolean injected72 = false;

  public Hilt_ChangeVideoAutoPlayActivity() {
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
    if (!injected72) {
      injected72 = true;
      ((ChangeVideoAutoPlayActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectChangeVideoAutoPlayActivity(((ChangeVideoAutoPlayActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
