/*
 * Pairs an Express with an optional maximum postage amount for JSON parsing.
 */
package com.moe.koutlet.product.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressWrapper(
    val express: Express,
    val maxPostageAmount: Int?
) : DifferData
