package com.moe.koutlet.product.combine

import com.moe.koutlet.product.entity.CombineConfig

/**
 * Combo sale page UI data
 */
data class ComboSaleViewState(
    /**
     * Combine details
     */
    val comboConfig: CombineConfig? = null,
)
