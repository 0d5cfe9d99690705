/*
 * Exposes the view state's isBindAddress flag as a file-private extension property.
 */
package com.moe.koutlet.product

private val ProductDetailViewState.isBindAddress: Boolean
    get() = isBindAddress
