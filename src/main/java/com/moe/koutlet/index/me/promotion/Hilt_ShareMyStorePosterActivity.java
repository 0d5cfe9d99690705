package com.moe.koutlet.index.me.promotion;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_ShareMyStorePosterActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ShareMyStorePosterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, ahead of any context, so injection follows context delivery.
    addOnContextAvailableListener(new l.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Flag is set first: later calls skip, and a thrown injection is not retried.
      injected = true;
      ((ShareMyStorePosterActivityComponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).injectShareMyStorePosterActivity( (ShareMyStorePosterActivity) dd.e_2.a(this));
    }
  }
}
