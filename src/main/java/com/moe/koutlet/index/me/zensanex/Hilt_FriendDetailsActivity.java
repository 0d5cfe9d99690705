/*
 * Injects FriendDetailsActivity's dependencies no more than once per instance. The constructor
 * registers a listener that calls inject when a context becomes available. inject then casts the
 * activity to a component holder and calls FriendDetailsActivitySubcomponent.
 */
package com.moe.koutlet.index.me.zensanex;

import android.content.Context;

public abstract class Hilt_FriendDetailsActivity extends com.moe.koutlet.base.BaseActivity {
  public boolean injected = false;

  public Hilt_FriendDetailsActivity() {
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
    // The injected flag is set before injecting, so any later inject call does nothing.
    if (!injected) {
      injected = true;
      ((FriendDetailsActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFriendDetailsActivity((FriendDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
