/*
 * Passes the bind-country flag straight to the view model's warehouse list request.
 */
package com.moe.koutlet.product

private class WarehouseFetchHandler(private val activity: ProductDetailActivity) : (Boolean) -> Unit {
    override fun invoke(isBindCountry: Boolean) {
        activity.viewModel.getWarehouseList(isBindCountry)
    }
}
