/*
 * Injects a SuperVipActivity's dependencies once, as soon as the activity has a context, by
 * handing it to the SuperVipComponent taken from its component holder.
 */
package com.moe.koutlet.index.me.member.svip;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_SuperVipActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SuperVipActivity() {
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
    // The flag is set before the component call, so a second context callback or a direct inject()
    // call does nothing.
    if (!injected) {
      injected = true;
      ((SuperVipComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuperVipActivity( (SuperVipActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
