/*
 * Injects UserGuideActivity's dependencies no more than once per instance. The constructor
 * registers a context-available listener that calls inject. inject casts the activity to a
 * GeneratedComponentManagerHolder, casts its component to UserGuideActivitySubcomponent, and
 * passes the activity in.
 */
package com.moe.koutlet.index.me.userguide;

import android.content.Context;

public abstract class Hilt_UserGuideActivity extends com.moe.koutlet.base.BaseActivity {
  public boolean injected = false;

  public Hilt_UserGuideActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the component call, so repeated context callbacks do nothing.
    if (!injected) {
      injected = true;
      ((UserGuideActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserGuideActivity((UserGuideActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
