/*
 * A header row in the voucher list, holding a title and type, drawn with the HEADER view type.
 */
package com.moe.koutlet.voucher.entity

data class VoucherHeaderEntity(
    val title: String,
    val type: String,
) : VoucherListItem() {
    override fun viewType(): Int = VoucherListType.HEADER
}
