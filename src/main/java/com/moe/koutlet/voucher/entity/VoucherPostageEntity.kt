/*
 * A postage voucher whose androidVoucherType of 2 matches the POSTAGE code, with its Moshi adapter
 * requested through JsonClass.
 */
package com.moe.koutlet.voucher.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VoucherPostageEntity : VoucherEntity() {
    override val androidVoucherType: Int = 2
}
