package com.moe.koutlet.index.me.promotion;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_ExclusiveStoreActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ExclusiveStoreActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor, so the callback is in place before the context exists.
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
      // Set before injecting: repeat calls do nothing, and a failed injection is not retried.
      injected = true;
      ((ExclusiveStoreActivityComponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).injectExclusiveStoreActivity( (ExclusiveStoreActivity) dd.e_2.a(this));
    }
  }
}
