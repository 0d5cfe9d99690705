/*
 * Order screen state; orderIndex defaults to 0, other fields null.
 */
package com.moe.koutlet.order

data class OrderViewState(
    val orderIndex: Int = 0,
    val orderType: String? = null,
    val isSearchType: Boolean? = null
)
