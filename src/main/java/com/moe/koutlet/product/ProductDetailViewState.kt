package com.moe.koutlet.product

import com.moe.koutlet.base.LoadState
import com.moe.koutlet.index.cart.entity.CartCountEntity
import com.moe.koutlet.product.entity.ProductDetailEntity
import com.moe.koutlet.product.entity.ProductFreightResponse
import com.moe.koutlet.voucher.entity.VoucherListItem

/**
 * Screen state for the product detail; skuId and lotteryRecordId are vars, so they can change
 * without making a copy. Defaults: status Success, collectionId -1, isBindAddress and
 * isShowFreight true.
 */
data class ProductDetailViewState(
    val productDetailEntity: ProductDetailEntity? = null,
    val vouchers: List<VoucherListItem>? = null,
    val cartCountEntity: CartCountEntity? = null,
    val productId: Int? = null,
    val bundledDealId: String? = null,
    var skuId: Int? = null,
    var lotteryRecordId: Int? = null,
    val useType: Int = 0,
    val status: LoadState = LoadState.Success,
    val collectionId: Int = -1,
    val from: String = "",
    val warehouseListResponse: ProductFreightResponse? = null,
    val productFreightResponse: ProductFreightResponse? = null,
    val isBindAddress: Boolean = true,
    val isShowFreight: Boolean = true,
    val addressId: Int? = null,
    val warehouseId: Int? = null
) {
    // The names the new detail screen reads: the loaded detail, the freight of the shown address
    // and whether the user has an address
    val productDetail: ProductDetailEntity?
        get() = productDetailEntity
    val freight: ProductFreightResponse?
        get() = productFreightResponse
    val hasAddress: Boolean
        get() = isBindAddress

    // Welfare status of the product, 0 when the detail or its value is missing
    val welfareStatus: Int
        get() = productDetailEntity?.pro?.welfareStatus ?: 0
}
