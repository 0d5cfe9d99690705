/*
 * Exposes the view state's isShowFreight flag as a file-private extension property.
 */
package com.moe.koutlet.product

private val ProductDetailViewState.isShowFreight: Boolean
    get() = isShowFreight
