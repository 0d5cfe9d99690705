package com.moe.koutlet.product.combine

import com.moe.koutlet.base.LoadState
import com.moe.koutlet.product.entity.CombineProductItem

/**
 * Combo sale dialog UI data
 */
data class ComboSaleDialogViewState(
    /**
     * Combination of goods sku
     */
    val comboProductSkuList: List<CombineProductItem> = emptyList(),
    /**
     * Generic state
     */
    val commonStatus: LoadState = LoadState.Success,
    /**
     * Select all flag
     */
    val isCheckAll: Boolean = false,
)
