/*
 * Abstract activity base that runs Hilt member injection once. The constructor registers a
 * context-available listener that calls inject. inject casts the generated component to the
 * injector interface and injects the concrete detail activity, which must be the runtime class for
 * the casts to succeed.
 */
package com.moe.koutlet.voucher;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExclusiveVoucherDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ExclusiveVoucherDetailActivity() {
    super();
    _registerOnContextAvailableListener();
  }

  private void _registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Marked before injecting, so any further call is a no-op even if injection throws.
      injected = true;
      ((ExclusiveVoucherDetailActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ExclusiveVoucherDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
