/*
 * Wraps a nullable settlement coupon, with no default, as a DifferData row.
 */
package com.moe.koutlet.dialog.voucher.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.payment.entity.SettlementCouponEntity

data class VoucherSelectItem(
    val item: SettlementCouponEntity?
) : DifferData
