package com.moe.koutlet.coins.market.coupon;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;

public abstract class Hilt_CoinsCouponActivity extends BaseActivity {
  /**
   * A separate flag from the base class, since this override never checks the base flag.
   */
  public boolean injected8 = false;

  public Hilt_CoinsCouponActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
      addOnContextAvailableListener(new l.b_2() {
        @Override
        public void a(Context context) {
          inject();
        }
      });
  }

  /**
   * The listeners from both constructors call this override, so the flag limits injection to the
   * first call.
   */
  @Override
  public void inject() {
    if (!injected8) {
      injected8 = true;
      ((CoinsCouponActivityComponent) ((c_2) e_2.a(this)).generatedComponent()).injectCoinsCouponActivity((CoinsCouponActivity) e_2.a(this));
    }
  }
}
