/*
 * Assembles the voucher list from a holder factory and a layout resolver that both receive
 * voucherLayoutSize. The factory also gets the page value and one callback for each voucher kind
 * plus an optional rules-click callback, so each row type reports actions back to the caller.
 */
package com.moe.koutlet.voucher.adapter

import com.moe.koutlet.voucher.entity.VoucherEntity
import com.moe.koutlet.voucher.entity.VoucherExclusiveEntity
import com.moe.koutlet.voucher.entity.VoucherHeaderEntity
import com.moe.koutlet.voucher.entity.VoucherListItem
import com.moe.koutlet.voucher.entity.VoucherPostageEntity
import recycler.BaseListAdapter

class VoucherListAdapter(
    voucherLayoutSize: Int,
    voucherPage: Int,
    onProductVoucherAction: (item: VoucherEntity) -> Unit,
    onPostageVoucherAction: (item: VoucherPostageEntity) -> Unit,
    onExclusiveVoucherAction: (item: VoucherExclusiveEntity) -> Unit,
    onClickRules: ((item: VoucherHeaderEntity) -> Unit)?
) : BaseListAdapter(
    holderFactory = VoucherHolderFactory(voucherLayoutSize, voucherPage, onProductVoucherAction, onPostageVoucherAction, onExclusiveVoucherAction, onClickRules),
    layoutResolver = VoucherLayoutResolver(voucherLayoutSize)
) {
    /**
     * Replaces the whole data set and redraws every row without diffing; an empty list clears the
     * screen.
     */
    fun submitList(vouchers: List<VoucherListItem>) {
        dataList.clear()
        dataList.addAll(vouchers)
        notifyDataSetChanged()
    }
}
