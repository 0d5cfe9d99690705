/*
 * Injects a ReviewActivity's dependencies once its context exists. The constructor registers a
 * listener that calls inject. inject treats this as a component holder, casts that component to
 * ReviewActivityInjector and passes itself in.
 */
package com.moe.koutlet.reviews.modify;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ReviewActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ReviewActivity() {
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
    // The flag is set before injecting, so later calls do nothing, even if the first attempt
    // threw.
    if (!injected) {
      injected = true;
      ((ReviewActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReviewActivity((ReviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
