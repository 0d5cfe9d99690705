/*
 * Injects a SearchActivity's dependencies once its context exists. The constructor registers a
 * listener that calls inject. inject treats this as a component holder, casts its component to
 * SearchActivityInjector and passes the activity to it.
 */
package com.moe.koutlet.search;

import android.content.Context;

import com.moe.koutlet.base.BasicBusinessEventActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SearchActivity extends BasicBusinessEventActivity {
  public boolean injected = false;

  public Hilt_SearchActivity() {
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
      ((SearchActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchActivity((SearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
