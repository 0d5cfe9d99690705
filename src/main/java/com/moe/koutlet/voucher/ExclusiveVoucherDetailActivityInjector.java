/*
 * Member-injection hook; its Hilt activity base casts the generated component to this interface
 * and calls inject.
 */
package com.moe.koutlet.voucher;

public interface ExclusiveVoucherDetailActivityInjector {
  void inject(ExclusiveVoucherDetailActivity activity);
}
