/*
 * Wraps one optional postage-unavailable coupon entity, null by default, as a DifferData list
 * item.
 */
package com.moe.koutlet.dialog.voucher.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.payment.entity.SettlementCouponPostageUnavailableEntity

data class VoucherSelectPostageUnavailableItem(
    val item: SettlementCouponPostageUnavailableEntity? = null,
) : DifferData
