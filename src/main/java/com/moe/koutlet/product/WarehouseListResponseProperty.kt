/*
 * Exposes the view state's nullable warehouse freight response as a file-private extension.
 */
package com.moe.koutlet.product

import com.moe.koutlet.product.entity.ProductFreightResponse

private val ProductDetailViewState.warehouseListResponse: ProductFreightResponse?
    get() = warehouseListResponse
