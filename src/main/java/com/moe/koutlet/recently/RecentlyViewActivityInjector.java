/*
 * Contract the activity's component implements to fill RecentlyViewActivity's injected fields.
 */
package com.moe.koutlet.recently;

public interface RecentlyViewActivityInjector {
  void inject(RecentlyViewActivity activity);
}
