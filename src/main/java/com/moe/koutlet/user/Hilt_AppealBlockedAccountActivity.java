/*
 * Base for AppealBlockedAccountActivity that runs dependency injection once the activity's context
 * becomes available. The constructor registers a context listener whose callback calls inject. The
 * injected flag turns repeat calls into no-ops. The component comes from casting this activity to
 * Hilt's GeneratedComponentManager and is then used as an AppealBlockedAccountInjector.
 */
package com.moe.koutlet.user;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_AppealBlockedAccountActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_AppealBlockedAccountActivity() {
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
    injected = true;
    ((AppealBlockedAccountInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
        .InjectOwner((AppealBlockedAccountActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
}
