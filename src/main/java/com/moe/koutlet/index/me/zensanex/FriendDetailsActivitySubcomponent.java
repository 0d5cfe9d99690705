/*
 * Declares the injection method that Hilt_FriendDetailsActivity calls on its cast component.
 */
package com.moe.koutlet.index.me.zensanex;

public interface FriendDetailsActivitySubcomponent {
  void injectFriendDetailsActivity(FriendDetailsActivity activity);
}
