/*
 * Declares the one call that injects a TaskHallFragment.
 */
package com.moe.koutlet.index.me.promotion;

public interface TaskHallFragmentComponent {
  void injectTaskHallFragment(TaskHallFragment taskHallFragment);
}
