/*
 * Handles order-confirm routes from the product page. GoToOrderConfirmPage wraps the route's
 * product, SKU, quantity and use type, plus the current warehouse id, into a one-item JSON list
 * and opens the order confirm screen with the current address id through the activity's launcher.
 * Empty hides the recommended products, zeroes the appbar fling-scroll child height and drops the
 * last spec view. Other routes are ignored.
 */
package com.moe.koutlet.product

import extensions.setFlingScrollChildHeight
import extensions.setGone
import com.moe.koutlet.payment.OrderConfirmActivity
import com.moe.koutlet.product.entity.ProductSubmitItem
import com.moe.uibase.utils.JsonUtils

internal class CheckoutEventHandler(private val activity: ProductDetailActivity) : (OrderConfirmRoute) -> Unit {
    override fun invoke(route: OrderConfirmRoute) {
        when (route) {
            is OrderConfirmRoute.GoToOrderConfirmPage -> {
                val productSubmitItem = ProductSubmitItem(
                    route.productId, route.skuId, route.quantity,
                    route.useType, wid = activity.viewModel.stateFlow.value.warehouseId ?: 0
                )
                val products = JsonUtils.listToJson(listOf(productSubmitItem))
                OrderConfirmActivity.startWithAddress(
                    activity, productsJson = products, buyAgain = false, isFromProductDetail = true,
                    addressId = activity.viewModel.stateFlow.value.addressId ?: 0,
                    launcher = activity.addOrderLauncher
                )
            }
            OrderConfirmRoute.Empty -> {
                setGone(activity.binding.recommendProductFragment)
                setFlingScrollChildHeight(activity.binding.appbarLayout, 0)

                val specLayout = activity.binding.specLayout
                // The guard keeps removeViewAt from receiving -1 when the spec layout has no
                // children.
                if (specLayout.childCount > 0) {
                    specLayout.removeViewAt(specLayout.childCount - 1)
                }
            }
            else -> {}
        }
    }
}
