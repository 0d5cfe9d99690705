/*
 * Navigation target that carries the product, SKU, quantity and use type for order confirmation.
 */
package com.moe.koutlet.product.latest

sealed interface OrderConfirmNav {

    data class GoToOrderConfirmPage(
        val productId: Int,
        val skuId: Int,
        val quantity: Int,
        val useType: Int
    ): OrderConfirmNav
}
