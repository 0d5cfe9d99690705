/*
 * Declares the one call that injects a TaskHallActivity.
 */
package com.moe.koutlet.index.me.promotion;

public interface TaskHallActivityComponent {
  void injectTaskHallActivity(TaskHallActivity taskHallActivity);
}
