/*
 * When the context becomes available, injects MyPromotionActivity through the
 * MyPromotionActivityComponent that its component holder returns.
 */
package com.moe.koutlet.index.me.promotion;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_MyPromotionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MyPromotionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is added in the constructor, before any context exists, so injection happens at
    // the first context callback.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Only the first call injects, because the flag is set ahead of the component call.
    if (!injected) {
      injected = true;
      ((MyPromotionActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyPromotionActivity( (MyPromotionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
