/*
 * Activity base over BaseActivity whose constructor adds a context listener that injects
 * BasicBusinessEventActivity's fields. inject overrides the parent version and reaches the
 * component by casting this object to GeneratedComponentManagerHolder. The injected5 flag ensures
 * that later inject calls do nothing.
 */
package com.moe.koutlet.base;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BasicBusinessEventActivity extends BaseActivity {
  public boolean injected5 = false;

  public Hilt_BasicBusinessEventActivity() {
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
    if (!injected5) {
      injected5 = true;
      ((BasicBusinessEventActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBasicBusinessEventActivity((BasicBusinessEventActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
