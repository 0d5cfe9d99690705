package com.moe.koutlet.search.limit;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;
import l.b_2;

/**
 * Injection is registered in the constructor and runs once the context is available. The injected
 * flag makes any repeat call do nothing.
 */
public abstract class Hilt_LimitProductActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LimitProductActivity() {
    super();

    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LimitProductActivityInjector) ((c_2) e_2.a(this)).generatedComponent()).injectLimitProductActivity((LimitProductActivity) e_2.a(this));
    }
  }
}
