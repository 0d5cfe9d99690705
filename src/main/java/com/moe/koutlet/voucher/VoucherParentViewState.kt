/*
 * Immutable voucher screen state; items stays null until copyWithItems supplies a list.
 */
package com.moe.koutlet.voucher

import com.moe.koutlet.voucher.entity.VoucherListItem

data class VoucherParentViewState(
  val items: List<VoucherListItem>? = null,
) {

  fun copyWithItems(items: List<VoucherListItem>): VoucherParentViewState =
    copy(items = items)
}
