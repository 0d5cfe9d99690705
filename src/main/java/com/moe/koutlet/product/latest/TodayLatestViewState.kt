/*
 * Holds the date entries shown as tabs, which stay empty until loaded.
 */
package com.moe.koutlet.product.latest

import com.moe.koutlet.product.entity.LatestProductList

data class TodayLatestViewState(
    val dateItems: List<LatestProductList> = emptyList()
)
