/*
 * Injects a LimitProductActivity's dependencies once its context exists. The constructor registers
 * a listener that calls inject. inject treats this as a component holder, casts its component to
 * LimitProductActivityInjector and passes itself in.
 */
package com.moe.koutlet.search.limit;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_LimitProductActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LimitProductActivity() {
    super();

    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so repeat calls do nothing, even if the first attempt
    // failed.
    if (!injected) {
      injected = true;
      ((LimitProductActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLimitProductActivity((LimitProductActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
