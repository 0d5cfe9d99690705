/*
 * Integer view-type codes for voucher list rows, ranging from UNKNOWN at -1 to EXCLUSIVE at 3.
 */
package com.moe.koutlet.voucher.entity

object VoucherListType {
    const val UNKNOWN = -1
    const val HEADER = 0
    const val PRODUCT = 1
    const val POSTAGE = 2
    const val EXCLUSIVE = 3
}
