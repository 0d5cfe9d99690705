/*
 * Contract the activity's component implements to fill TopProductsActivity's injected fields.
 */
package com.moe.koutlet.product.top;

public interface TopProductsActivityInjector {
  void inject(TopProductsActivity activity);
}
