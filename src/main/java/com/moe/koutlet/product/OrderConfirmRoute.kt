/*
 * Routes for opening order confirmation: Empty, or the target product, sku, quantity and useType.
 */
package com.moe.koutlet.product

/**
 *路由处理
 */
sealed interface OrderConfirmRoute {
    object Empty : OrderConfirmRoute

    data class GoToOrderConfirmPage(val productId: Int, val skuId: Int, val quantity: Int,val useType:Int) : OrderConfirmRoute
}
