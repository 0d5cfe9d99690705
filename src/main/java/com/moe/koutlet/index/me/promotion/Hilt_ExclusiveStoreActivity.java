/*
 * Once the activity has a context, passes it to the ExclusiveStoreActivityComponent obtained from
 * its component holder to inject its dependencies.
 */
package com.moe.koutlet.index.me.promotion;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_ExclusiveStoreActivity extends BaseActivity {
  public boolean injected = false;

  /**
   * Registering from the constructor means the listener exists before any context arrives, so the
   * first callback triggers injection.
   */
  public Hilt_ExclusiveStoreActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Only the first call injects, because the flag flips before the component is asked.
    if (!injected) {
      injected = true;
      ((ExclusiveStoreActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectExclusiveStoreActivity( (ExclusiveStoreActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
