/*
 * Inviter profile fields and an exclusive coupon, each defaulting to null so that any of them may
 * be absent from the JSON.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.moe.koutlet.dialog.voucher.entity.VoucherExclusiveSuccessfulBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviterUserInfo(

    val imgUrl : String? =null,

    val nickName : String? =null,

    val userId : String? =null,

    val exCoupon: VoucherExclusiveSuccessfulBean? = null

)
