package com.moe.koutlet.product

/**
 * Logging in reloads the detail, whose vouchers, wishlist state and prices depend on the user;
 * logging out leaves the page as it is.
 */
internal class LoginStateHandler(private val activity: ProductDetailActivity) : (Boolean) -> Unit {
    override fun invoke(isLogin: Boolean) {
        if (isLogin) activity.viewModel.fetchProductDetail(true)
    }
}
