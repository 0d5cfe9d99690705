/*
 * Contract the fragment's component implements to fill ReviewsFragment's injected fields.
 */
package com.moe.koutlet.reviews;

public interface ReviewsFragmentInjector {
  void inject(ReviewsFragment fragment);
}
