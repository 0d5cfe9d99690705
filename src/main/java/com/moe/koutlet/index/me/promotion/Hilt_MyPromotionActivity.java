package com.moe.koutlet.index.me.promotion;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_MyPromotionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MyPromotionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered at construction so inject() runs once the context becomes available.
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
      // Flag set before injecting, so repeated calls are no-ops even after a failure.
      injected = true;
      ((MyPromotionActivityComponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).injectMyPromotionActivity( (MyPromotionActivity) dd.e_2.a(this));
    }
  }
}
