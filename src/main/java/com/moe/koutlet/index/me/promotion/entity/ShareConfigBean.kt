/*
 * Holds share images and a description; the Moshi-generated adapter falls back to the defaults for
 * either missing field.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareConfigBean(
    @JsonProperty("shareShopImg")
    var shareShopImg: List<String> = listOf(),
    @JsonProperty("shareShopDesc")
    var shareShopDesc: String? = null,
)
