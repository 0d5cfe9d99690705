/*
 * Injects the invite-code activity's dependencies once. The constructor registers a
 * context-available listener, and when the activity gets its context the listener calls inject(),
 * which asks the activity's component to fill InviteCodeActivity's members.
 */
package com.moe.koutlet.user.invitecode;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_InviteCodeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InviteCodeActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_InviteCodeActivity.this.inject();
      }
    });
  }

  /**
   * Injects this activity once.
   */
  @Override
  public void inject() {
    if (!injected) {
      // Set first, so any later call, from the listener or elsewhere, skips injection.
      injected = true;
      ((InviteCodeActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectInviteCodeActivity((InviteCodeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
