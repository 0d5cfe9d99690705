package com.moe.koutlet.index.me.member.svip;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_SuperVipActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SuperVipActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the callback exists before any context arrives.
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
      // Set first: later calls skip, even if injection throws.
      injected = true;
      ((SuperVipComponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).injectSuperVipActivity( (SuperVipActivity) dd.e_2.a(this));
    }
  }
}
