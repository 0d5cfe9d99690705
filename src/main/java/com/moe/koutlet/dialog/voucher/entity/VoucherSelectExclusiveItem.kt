/*
 * Wraps an optional exclusive settlement coupon as a DifferData row for list diffing.
 */
package com.moe.koutlet.dialog.voucher.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.payment.entity.SettlementCouponExclusiveEntity

data class VoucherSelectExclusiveItem(
    val item: SettlementCouponExclusiveEntity? = null
) : DifferData
