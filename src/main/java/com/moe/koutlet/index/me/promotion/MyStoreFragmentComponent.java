/*
 * Declares the one call that injects a MyStoreFragment.
 */
package com.moe.koutlet.index.me.promotion;

public interface MyStoreFragmentComponent {
  void injectMyStoreFragment(MyStoreFragment myStoreFragment);
}
