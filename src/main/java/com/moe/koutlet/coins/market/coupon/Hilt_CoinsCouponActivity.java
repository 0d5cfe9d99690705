/*
 * Activity base over BaseActivity whose constructor registers a context listener that injects
 * CoinsCouponActivity's fields. The component is found by casting this object to
 * GeneratedComponentManagerHolder. The injected8 flag ensures that a second inject call, from any
 * listener or caller, does nothing.
 */
package com.moe.koutlet.coins.market.coupon;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoinsCouponActivity extends BaseActivity {
  public boolean injected8 = false;

  public Hilt_CoinsCouponActivity() {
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
    if (!injected8) {
      injected8 = true;
      ((CoinsCouponActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCoinsCouponActivity((CoinsCouponActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
