/*
 * Holds the order type that every reviews page request sends.
 */
package com.moe.koutlet.reviews

data class ReviewsViewState(
    val orderType: String,
)
