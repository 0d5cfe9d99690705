/*
 * Wraps an optional postage settlement coupon as a DifferData row for list diffing.
 */
package com.moe.koutlet.dialog.voucher.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.payment.entity.SettlementCouponPostageEntity

data class VoucherSelectPostageItem(
    val item: SettlementCouponPostageEntity? = null
) : DifferData
