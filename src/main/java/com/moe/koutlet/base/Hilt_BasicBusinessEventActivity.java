package com.moe.koutlet.base;

import android.content.Context;

import dd.c_2;
import dd.e_2;

public abstract class Hilt_BasicBusinessEventActivity extends BaseActivity {
  /**
   * A separate flag, because this inject() replaces the base one and never consults the base flag.
   */
  public boolean injected5 = false;

  public Hilt_BasicBusinessEventActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
      addOnContextAvailableListener(new l.b_2() {
        @Override
        public void a(Context context) {
          inject();
        }
      });
  }

  /**
   * Both constructors register a listener that calls this override, so the flag turns the second
   * call into a no-op.
   */
  @Override
  public void inject() {
    if (!injected5) {
      injected5 = true;
      ((BasicBusinessEventActivityComponent) ((c_2) e_2.a(this)).generatedComponent()).injectBasicBusinessEventActivity((BasicBusinessEventActivity) e_2.a(this));
    }
  }
}
