/*
 * Activity base over BaseActivity that injects CoinsMarketActivity's fields through
 * CoinsMarketActivityComponent when the context becomes available. inject looks up the component
 * by casting itself to GeneratedComponentManagerHolder. The injected7 flag ensures that repeated
 * inject calls, whether from this listener or any other caller, inject only once.
 */
package com.moe.koutlet.coins.market;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoinsMarketActivity extends BaseActivity {
  public boolean injected7 = false;

  public Hilt_CoinsMarketActivity() {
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
    if (!injected7) {
      injected7 = true;
      ((CoinsMarketActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCoinsMarketActivity((CoinsMarketActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
