/*
 * Declares the one call that injects a MyPromotionActivity.
 */
package com.moe.koutlet.index.me.promotion;

public interface MyPromotionActivityComponent {
  void injectMyPromotionActivity(MyPromotionActivity myPromotionActivity);
}
