/*
 * Base for LoginActivity that injects it through LoginInjector when the context becomes available,
 * using a listener registered in the constructor. The component is obtained by casting this
 * activity to Hilt's GeneratedComponentManager.
 */
package com.moe.koutlet.user;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_LoginActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            inject();
        }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set before the injection call, so any later inject call returns immediately.
    injected = true;
    ((LoginInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
        .InjectOwner((LoginActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
}
