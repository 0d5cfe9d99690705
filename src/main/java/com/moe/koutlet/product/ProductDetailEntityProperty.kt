/*
 * Exposes the view state's nullable product detail entity as a file-private extension.
 */
package com.moe.koutlet.product

import com.moe.koutlet.product.entity.ProductDetailEntity

private val ProductDetailViewState.productDetailEntity: ProductDetailEntity?
    get() = productDetailEntity
