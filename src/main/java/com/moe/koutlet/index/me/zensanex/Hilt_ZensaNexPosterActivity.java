/*
 * inject casts the activity to a GeneratedComponentManagerHolder, casts the holder's component to
 * ZensaNexPosterActivitySubcomponent, and passes the activity in. The listener added by the
 * constructor is the trigger.
 */
package com.moe.koutlet.index.me.zensanex;

import android.content.Context;

/**
 * Base for ZensaNexPosterActivity; injection runs once a context first becomes available.
 */
public abstract class Hilt_ZensaNexPosterActivity extends com.moe.koutlet.base.BaseActivity {
  public boolean injected = false;

  public Hilt_ZensaNexPosterActivity() {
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
    // The flag is set before the component call, so a second callback or direct call skips
    // injection.
    if (!injected) {
      injected = true;
      ((ZensaNexPosterActivitySubcomponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectZensaNexPosterActivity((ZensaNexPosterActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
