/*
 * Declares the injection method that Hilt_MyFriendsActivity calls on its cast component.
 */
package com.moe.koutlet.index.me.zensanex;

public interface MyFriendsActivitySubcomponent {
  void injectMyFriendsActivity(MyFriendsActivity activity);
}
