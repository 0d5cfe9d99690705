/*
 * Declares the injection method that Hilt_FriendTabListActivity calls on its cast component.
 */
package com.moe.koutlet.index.me.zensanex;

public interface FriendTabListActivitySubcomponent {
  void injectFriendTabListActivity(FriendTabListActivity activity);
}
