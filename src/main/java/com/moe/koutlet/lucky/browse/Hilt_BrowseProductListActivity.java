/*
 * Injects BrowseProductListActivity's dependencies no more than once per instance. The constructor
 * registers a listener that calls inject when a context becomes available. inject then casts the
 * activity's generated component to BrowseProductListActivitySubcomponent.
 */
package com.moe.koutlet.lucky.browse;

import android.content.Context;

public abstract class Hilt_BrowseProductListActivity extends com.moe.koutlet.base.BaseActivity {
  public boolean injected = false;

  public Hilt_BrowseProductListActivity() {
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
    // The flag is set first, so any call after the first one does nothing.
    if (!injected) {
      injected = true;
      ((BrowseProductListActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBrowseProductListActivity((BrowseProductListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
