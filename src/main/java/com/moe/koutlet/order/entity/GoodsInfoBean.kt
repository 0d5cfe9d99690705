/*
 * Non-null data holder with two image strings, a product id and a count, which default to empty
 * and zero and are annotated for both Moshi and Jackson.
 */
package com.moe.koutlet.order.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsInfoBean(
    @JsonProperty("imgUrl") var imgUrl: String = "",
    @JsonProperty("img") var img: String = "",
    @JsonProperty("productId") var productId: Int = 0,
    @JsonProperty("num") var num: Int = 0,
)
