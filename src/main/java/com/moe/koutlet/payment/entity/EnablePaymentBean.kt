/*
 * Holds the enabled payment list, which is empty when the JSON has no payment field.
 */
package com.moe.koutlet.payment.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnablePaymentBean(
    val payment: List<PaymentEntity> = listOf()
)
