/*
 * Declares the members-injection call used by Hilt_BasicBusinessEventActivity.inject on its
 * component.
 */
package com.moe.koutlet.base;

public interface BasicBusinessEventActivityComponent {
  void injectBasicBusinessEventActivity(BasicBusinessEventActivity activity);
}
