package com.moe.koutlet.category;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;

public abstract class Hilt_ProductListActivity extends BaseActivity {
  public boolean injected6 = false;

  public Hilt_ProductListActivity() {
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
   * Base and subclass constructors both register listeners that call this override, so the flag
   * stops the second call from injecting again.
   */
  @Override
  public void inject() {
    if (!injected6) {
      injected6 = true;
      ((ProductListActivityComponent) ((c_2) e_2.a(this)).generatedComponent()).injectProductListActivity((ProductListActivity) e_2.a(this));
    }
  }
}
