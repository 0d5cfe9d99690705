/*
 * Declares the members-injection call that Hilt_ProductListActivity.inject makes.
 */
package com.moe.koutlet.category;

public interface ProductListActivityComponent {
  void injectProductListActivity(ProductListActivity activity);
}
