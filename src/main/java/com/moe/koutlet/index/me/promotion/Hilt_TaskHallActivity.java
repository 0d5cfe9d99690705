/*
 * Injects TaskHallActivity's dependencies once, when its context becomes available, by passing it
 * to the TaskHallActivityComponent from its component holder.
 */
package com.moe.koutlet.index.me.promotion;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_TaskHallActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TaskHallActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Set before the component call, so repeated callbacks or direct calls do nothing.
    if (!injected) {
      injected = true;
      ((TaskHallActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTaskHallActivity( (TaskHallActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
