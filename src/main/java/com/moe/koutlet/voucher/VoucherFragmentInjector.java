/*
 * Member-injection hook; the fragment's Hilt base casts the generated component to this interface
 * and calls inject.
 */
package com.moe.koutlet.voucher;

public interface VoucherFragmentInjector {
  void inject(VoucherFragment fragment);
}
