/*
 * Declares the one method the activity's component must implement to inject ProductDetailActivity.
 */
package com.moe.koutlet.product;

public interface ProductDetailActivityInjector {
  void inject(ProductDetailActivity activity);
}
