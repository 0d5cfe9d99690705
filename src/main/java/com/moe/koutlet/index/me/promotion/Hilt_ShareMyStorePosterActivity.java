/*
 * Injects ShareMyStorePosterActivity once, at the first context-available callback, using the
 * ShareMyStorePosterActivityComponent obtained from its component holder.
 */
package com.moe.koutlet.index.me.promotion;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_ShareMyStorePosterActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ShareMyStorePosterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor, so the listener is in place before the activity gets its context.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag flips before injection, so later calls return without asking the component again.
    if (!injected) {
      injected = true;
      ((ShareMyStorePosterActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectShareMyStorePosterActivity( (ShareMyStorePosterActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
