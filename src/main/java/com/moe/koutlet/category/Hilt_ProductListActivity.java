/*
 * Activity base over BaseActivity that injects ProductListActivity's fields through
 * ProductListActivityComponent once the context is available. inject overrides the parent's method
 * and finds the component through the GeneratedComponentManagerHolder cast. The injected6 flag
 * stops a repeated call from injecting twice.
 */
package com.moe.koutlet.category;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductListActivity extends BaseActivity {
  public boolean injected6 = false;

  public Hilt_ProductListActivity() {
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
    if (!injected6) {
      injected6 = true;
      ((ProductListActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductListActivity((ProductListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
