package com.moe.koutlet.index.me.promotion;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_TaskHallActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TaskHallActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added during construction so the callback is present before the context arrives.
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
      // Set before injecting; repeat calls are no-ops even when injection throws.
      injected = true;
      ((TaskHallActivityComponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).injectTaskHallActivity( (TaskHallActivity) dd.e_2.a(this));
    }
  }
}
