package com.moe.koutlet.search;

import android.content.Context;

import com.moe.koutlet.base.BasicBusinessEventActivity;

import dd.c_2;
import dd.e_2;
import l.b_2;

/**
 * Injection is registered in the constructor and runs once the context is available. The injected
 * flag makes any repeat call do nothing.
 */
public abstract class Hilt_SearchActivity extends BasicBusinessEventActivity {
  public boolean injected = false;

  public Hilt_SearchActivity() {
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
      ((SearchActivityInjector) ((c_2) e_2.a(this)).generatedComponent()).injectSearchActivity((SearchActivity) e_2.a(this));
    }
  }
}
