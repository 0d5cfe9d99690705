/*
 * Holds the coin count as a Moshi-serializable bean, defaulting to zero.
 */
package com.moe.koutlet.setting.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindPhoneCoinsBean (
    var coins :Int = 0
)
