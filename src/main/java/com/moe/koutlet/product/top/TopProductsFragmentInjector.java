/*
 * Contract the fragment's component implements to fill TopProductsFragment's injected fields.
 */
package com.moe.koutlet.product.top;

public interface TopProductsFragmentInjector {
  void inject(TopProductsFragment fragment);
}
