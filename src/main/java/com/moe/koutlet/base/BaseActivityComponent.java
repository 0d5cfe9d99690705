/*
 * Declares the members-injection call that Hilt_BaseActivity.inject makes on its component.
 */
package com.moe.koutlet.base;

public interface BaseActivityComponent {
  void injectBaseActivity(BaseActivity activity);
}
