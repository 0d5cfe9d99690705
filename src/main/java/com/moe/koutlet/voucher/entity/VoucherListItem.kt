/*
 * The base for voucher list rows: the UNKNOWN view type and androidVoucherType -1 apply unless a
 * subclass overrides them.
 */
package com.moe.koutlet.voucher.entity

import recycler.ListItem

open class VoucherListItem : ListItem() {
    override fun viewType(): Int = VoucherListType.UNKNOWN

    open val androidVoucherType: Int = -1
}
