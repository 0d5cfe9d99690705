/*
 * Declares the one call that injects a ShareMyStorePosterActivity.
 */
package com.moe.koutlet.index.me.promotion;

public interface ShareMyStorePosterActivityComponent {
  void injectShareMyStorePosterActivity(ShareMyStorePosterActivity shareMyStorePosterActivity);
}
