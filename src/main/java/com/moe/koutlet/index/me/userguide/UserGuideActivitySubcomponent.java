/*
 * Declares the one injection method that Hilt_UserGuideActivity calls on its cast component.
 */
package com.moe.koutlet.index.me.userguide;

public interface UserGuideActivitySubcomponent {
  void injectUserGuideActivity(UserGuideActivity activity);
}
