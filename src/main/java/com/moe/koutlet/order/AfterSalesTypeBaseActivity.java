package com.moe.koutlet.order;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

/**
 * Injects the activity's dependencies once, as soon as a context is available.
 */
public abstract class AfterSalesTypeBaseActivity extends BaseActivity {
  /**
   * Injection is deferred to the context-available callback rather than run in the constructor
   * body.
   */
  public AfterSalesTypeBaseActivity() {
    super();
    addOnContextAvailableListener(new l.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  public boolean injected = false;

  @Override
  public void inject() {
    // The flag makes repeat calls no-ops, so the component injects at most once.
    if (!injected) {
      injected = true;
      ((AfterSalesTypeComponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).inject(dd.e_2.<AfterSalesTypeActivity>a(this));
    }
  }
}
