/*
 * When the product has exactly one SKU, finishes the activity with result code 1001 and the SKU's
 * cid under "SKU_ID".
 */
package com.moe.koutlet.product.detail

import android.content.Intent
import com.moe.koutlet.entity.ProductSku

/**
 * 某个 SKU Redeem 处理完成
 */
private fun NewProductDetailActivity.onSkuRedeemed(sku: ProductSku) {
    // The !! throws if the detail or its SKU list is still null.
    if (productViewModel.uiState.value.productDetailEntity?.skuBeanList?.size!! == 1) {
        val intent = Intent().putExtra("SKU_ID", sku.cid)
        setResult(1001, intent)
        finish()
    }
}
