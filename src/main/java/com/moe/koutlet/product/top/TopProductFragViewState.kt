/*
 * Immutable list state: type 0 loads best-price products, other values best-sales.
 */
package com.moe.koutlet.product.top

data class TopProductFragViewState(val type: Int)
