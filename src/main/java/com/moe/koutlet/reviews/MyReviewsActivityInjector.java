/*
 * Contract the activity's component implements to fill MyReviewsActivity's injected fields.
 */
package com.moe.koutlet.reviews;

public interface MyReviewsActivityInjector {
  void inject(MyReviewsActivity activity);
}
