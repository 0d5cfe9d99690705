/*
 * Declares the one method the fragment's component must implement to inject
 * RecommendProductFragment.
 */
package com.moe.koutlet.product;

public interface RecommendProductFragmentInjector {
  void inject(RecommendProductFragment fragment);
}
