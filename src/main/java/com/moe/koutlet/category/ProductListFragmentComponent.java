/*
 * Declares the members-injection call that Hilt_ProductListFragment.inject makes on its component.
 */
package com.moe.koutlet.category;

public interface ProductListFragmentComponent {
  void injectProductListFragment(ProductListFragment fragment);
}
