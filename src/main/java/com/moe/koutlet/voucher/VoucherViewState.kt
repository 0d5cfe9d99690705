/*
 * Holds the voucher screen's state: the combined item list, separate postage, product and
 * exclusive lists, a load status, a type and two page counters. Every field except items has a
 * default.
 */
package com.moe.koutlet.voucher

import com.moe.koutlet.base.LoadState
import com.moe.koutlet.voucher.entity.VoucherListItem

internal data class VoucherViewState(
    val items: List<VoucherListItem>,
    val postageVoucherItems: List<VoucherListItem> = emptyList(),
    val productVoucherItems: List<VoucherListItem> = emptyList(),
    val exclusiveVoucherItems: List<VoucherListItem> = emptyList(),
    val status: LoadState = LoadState.Success,
    val type: Int = 0,
    val page: Int = 1,
    val voucherPage: Int = 2
)
