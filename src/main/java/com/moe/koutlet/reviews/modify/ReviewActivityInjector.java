/*
 * Declares the call that supplies a ReviewActivity's injected members.
 */
package com.moe.koutlet.reviews.modify;

public interface ReviewActivityInjector {
  void injectReviewActivity(ReviewActivity reviewActivity);
}
