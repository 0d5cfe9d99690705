/*
 * Declares the one call that injects an ExclusiveVoucherFragment.
 */
package com.moe.koutlet.index.me.promotion;

public interface ExclusiveVoucherFragmentComponent {
  void injectExclusiveVoucherFragment(ExclusiveVoucherFragment exclusiveVoucherFragment);
}
