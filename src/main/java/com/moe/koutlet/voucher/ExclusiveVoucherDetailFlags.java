/*
 * Final, stateless holder of one static switch whose result is a constant.
 */
package com.moe.koutlet.voucher;

public final class ExclusiveVoucherDetailFlags {
  /**
   * Always returns true
   */
  public static boolean isEnabled() {
    return true;
  }
}
