/*
 * Subclasses get one-time field injection: a context listener calls inject, which casts this
 * activity to its Hilt component holder and has the BatchAfterSalesComponent inject it as a
 * BatchAfterSalesActivity.
 */
package com.moe.koutlet.order;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

/**
 * Injects the activity's dependencies once, as soon as a context is available.
 */
public abstract class BatchAfterSalesBaseActivity extends BaseActivity {
  public BatchAfterSalesBaseActivity() {
    super();
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Set before the component call, so any later inject call, even after a failed one, does
   * nothing.
   */
  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BatchAfterSalesComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<BatchAfterSalesActivity>unsafeCast(this));
    }
  }
}
