/*
 * Declares the injection method that Hilt_FriendsInviteFragment calls on its cast generated
 * component.
 */
package com.moe.koutlet.index.me.zensanex;

public interface FriendsInviteFragmentSubcomponent {
  void injectFriendsInviteFragment(FriendsInviteFragment fragment);
}
