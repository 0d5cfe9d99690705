package com.moe.koutlet.product

/**
 * Fetch initial product detail and cart info on startup.
 */
internal fun ProductDetailActivity.loadInitialData() {
    // Called once at startup, after setup. Requests product detail first, then cart info.
    viewModel.fetchProductDetail()
    viewModel.fetchCartInfo()
}
