/*
 * Handles the result of removing out-of-stock products from an order being confirmed. On a 200
 * code it closes the dialog, takes the removed products out of the activity's order state and
 * reloads the settlement. That state is a products JSON list, or a product id list when the JSON
 * is null or empty.
 */
package com.moe.koutlet.payment

import com.moe.koutlet.dialog.outof.OutOfProductDialogFragment
import com.moe.koutlet.payment.entity.ProductSkuItem
import com.moe.koutlet.product.entity.ProductSubmitItem
import com.moe.net.ApiResponse
import com.moe.uibase.utils.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

class RemoveResultCollector(
    private val dialog: OutOfProductDialogFragment,
    private val activity: OrderConfirmActivity,
    private val skus: List<ProductSkuItem>
) : FlowCollector<ApiResponse<Any>> {
    override suspend fun emit(value: ApiResponse<Any>) = handleResponse(value)

    suspend fun handleResponse(response: ApiResponse<Any>) {
        // Any other code leaves the dialog open and the order unchanged.
        if (response.code == 200) {
            dialog.dismissAllowingStateLoss()
            val productsJson = activity.getProductsJson()
            if (!productsJson.isNullOrEmpty()) {
                val list = JsonUtils.instance.listFromJson(productsJson, ProductSubmitItem::class.java)
                for (sku in skus) {
                    // A null parse result counts as an empty list, so no quantity changes.
                    for (item in list ?: emptyList()) {
                        if (sku.pid == item.productId) {
                            // Every entry with a matching id is reduced; for example, quantity 3
                            // and num 1 leave 2.
                            item.quantity -= sku.num
                        }
                    }
                }
                activity.setProductsJson(JsonUtils.instance.listToJson(list))
            } else {
                val productIds = activity.getProductIdList()
                // With no JSON and no ids, nothing is removed, but the settlement still reloads.
                if (productIds != null && productIds.isNotEmpty()) {
                    val idsToRemove = mutableListOf<Int>()
                    for (sku in skus) {
                        val ids = activity.getProductIdList()
                        if (ids != null) {
                            for (id in ids) {
                                val value = id.toInt()
                                if (sku.pid == value) {
                                    // One id is added for each matching entry, so a repeated id is
                                    // collected more than once.
                                    idsToRemove.add(value)
                                }
                            }
                        }
                    }
                    // Removal happens on a copy, which then replaces the activity's list
                    val mutableList = activity.getProductIdList()?.toMutableList()
                    mutableList?.removeAll(idsToRemove)
                    activity.setProductIdList(mutableList)
                }
            }
            // This runs after the state is written back, so the settlement is built from the
            // reduced products.
            activity.loadSettlement()
        }
    }
}
