package com.moe.koutlet.search.welfare;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;
import l.b_2;

/**
 * Injection is registered in the constructor and runs once the context is available. The injected
 * flag makes any repeat call do nothing.
 */
public abstract class Hilt_NewUserWelfareProductActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_NewUserWelfareProductActivity() {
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
      ((NewUserWelfareProductActivityInjector) ((c_2) e_2.a(this)).generatedComponent()).injectNewUserWelfareProductActivity((NewUserWelfareProductActivity) e_2.a(this));
    }
  }
}
