/*
 * Declares the injection method that Hilt_TotalFriendsActivity calls on its cast component.
 */
package com.moe.koutlet.index.me.zensanex;

public interface TotalFriendsActivitySubcomponent {
  void injectTotalFriendsActivity(TotalFriendsActivity activity);
}
