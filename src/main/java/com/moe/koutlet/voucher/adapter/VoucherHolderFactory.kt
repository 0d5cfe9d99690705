/*
 * Maps each voucher list view type to the holder that renders it, and is used where list rows are
 * created. Every card holder gets the shared page and layout-size settings plus its own click
 * callback. Header holders get the optional rules callback instead.
 */
package com.moe.koutlet.voucher.adapter

import recycler.BaseViewHolder
import recycler.ViewHolderFactory
import android.view.View
import com.moe.koutlet.voucher.entity.VoucherEntity
import com.moe.koutlet.voucher.entity.VoucherExclusiveEntity
import com.moe.koutlet.voucher.entity.VoucherHeaderEntity
import com.moe.koutlet.voucher.entity.VoucherListType
import com.moe.koutlet.voucher.entity.VoucherPostageEntity

class VoucherHolderFactory(
    private val voucherLayoutSize: Int,
    private val voucherPage: Int,
    private val onProductVoucherAction: (item: VoucherEntity) -> Unit,
    private val onPostageVoucherAction: (item: VoucherPostageEntity) -> Unit,
    private val onExclusiveVoucherAction: (item: VoucherExclusiveEntity) -> Unit,
    private val onClickRules: ((item: VoucherHeaderEntity) -> Unit)?
) : ViewHolderFactory {
    /**
     * Any view type outside the four known constants falls through to the else branch and is
     * rendered as a header. An unrecognised type therefore shows a header row rather than failing.
     */
    override fun createViewHolder(viewType: Int, itemView: View): BaseViewHolder = when (viewType) {
        // The rules callback may be null and is passed through unchanged, so the header holder
        // must handle a missing click handler.
        VoucherListType.HEADER -> VoucherHeaderHolder(itemView, onClickRules)
        VoucherListType.PRODUCT -> VoucherViewHolder(itemView, voucherPage, voucherLayoutSize, onProductVoucherAction)
        VoucherListType.POSTAGE -> VoucherPostageHolder(itemView, voucherPage, voucherLayoutSize, onPostageVoucherAction)
        VoucherListType.EXCLUSIVE -> ExclusiveVoucherViewHolder(itemView, voucherPage, voucherLayoutSize, onExclusiveVoucherAction)
        else -> VoucherHeaderHolder(itemView, onClickRules)
    }
}
