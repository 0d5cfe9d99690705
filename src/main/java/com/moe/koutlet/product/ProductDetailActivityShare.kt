/*
 * Shares a product through a shortened link, on the default dispatcher, suspending until the link
 * request reports back. A CompletableDeferred carries the outcome of the callback-based request,
 * so the caller gets the short URL or an exception. Share type 11 builds a poster from the already
 * loaded product detail and shows it in a dialog; every other type goes to the generic share
 * helper.
 */
package com.moe.koutlet.product

import com.moe.koutlet.dialog.poster.ProductPosterDialog
import com.moe.koutlet.dialog.poster.entity.ProductPosterEntity
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.ShareUtil
import com.moe.uibase.utils.AppLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProductDetailActivity.shareProduct(
    productDesc: String?,
    productImageUrl: String?,
    productId: String,
    shareEntity: ShareEntity,
    localImageUrl: String?,
) = withContext(Dispatchers.Default) {
    val deferred = CompletableDeferred<Any>()
    ShareUtil.getShortenLongLink(
        1001,
        "",
        "${productDesc}https://m.shop.example",
        productImageUrl,
        productId,
        onFailedCallback = {
            AppLogger.i("my debug:: share failed...")
            deferred.completeExceptionally(RuntimeException("get dynamic link error."))
        },
        callback = { shareUrl ->
            // 11: share as poster
            if (shareEntity.type == 11) {
                // Without a loaded detail no poster can be built, so the share fails before any
                // event is logged or dialog shown.
                val productDetail = viewModel.uiState.value.productDetailEntity ?: run {
                    deferred.completeExceptionally(RuntimeException("product detail not loaded."))
                    return@getShortenLongLink
                }
                EventTracker.logAppEvent("Share", mapOf(
                    "from" to "product details",
                    "item_id" to "Poster",
                ))
                // Missing yprice or buyBack values in the detail become 0 on the poster.
                val posterEntity = ProductPosterEntity(
                    productId,
                    productImageUrl,
                    productDetail.pro?.name,
                    productDetail.displayPrice,
                    productDetail.pro?.yprice ?: 0,
                    productDetail.pro?.buyBack ?: 0,
                    shareUrl
                )
                ProductPosterDialog.newInstance(posterEntity)
                    .show(supportFragmentManager, "ProductPosterDialog")
            } else {
                ShareUtil.share(
                    shareEntity,
                    this@shareProduct,
                    productDesc,
                    localImageUrl,
                    shareUrl,
                    "Product Details"
                )
            }
            deferred.complete(shareUrl)
        }
    )
    // Suspends until one callback completes the deferred; a failure rethrows its RuntimeException
    // here, and if neither callback ever runs this call never resumes.
    deferred.await()
}
