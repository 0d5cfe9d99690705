/*
 * Receives the generated share link and either opens the poster dialog for share type 11 or hands
 * the link to ShareUtil for a direct share. It then completes the deferred with the uri so the
 * waiting caller can resume. The poster's name, prices and points come from the current uiState
 * snapshot.
 */
package com.moe.koutlet.product.detail

import android.net.Uri
import com.moe.koutlet.dialog.poster.ProductPosterDialog
import com.moe.koutlet.dialog.poster.entity.ProductPosterEntity
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.ShareUtil
import kotlinx.coroutines.CompletableDeferred

class ShareUriCallback(
    private val shareEntity: ShareEntity,
    private val activity: NewProductDetailActivity,
    private val productId: String,
    private val productImgUrl: String,
    private val description: String,
    private val localImageUrl: String,
    private val deferred: CompletableDeferred<Any>
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // share type 11 shows the poster dialog instead of a direct share
        if (shareEntity.type == 11) {
            // With no product detail loaded, this returns before completing the deferred, so the
            // awaiter stays suspended and no poster is shown.
            val productDetailEntity =
                activity.productViewModel.uiState.value.productDetailEntity ?: return
            EventTracker.logAppEvent(
                "Share",
                mapOf("from" to "product details", "item_id" to "Poster")
            )
            val posterImageUrl = productImgUrl
            val name = productDetailEntity.pro?.name
            val price = productDetailEntity.displayPrice
            // A missing pro gives the poster a null name, a retail price of 0 and 0 points, while
            // the price still comes from displayPrice.
            val retailPrice = productDetailEntity.pro?.yprice ?: 0
            val point = productDetailEntity.pro?.buyBack ?: 0
            ProductPosterDialog.newInstance(
                ProductPosterEntity(
                    productId,
                    posterImageUrl,
                    name,
                    price,
                    retailPrice,
                    point,
                    uri
                )
            ).show(activity.supportFragmentManager, "ProductPosterDialog")
        } else {
            ShareUtil.share(
                shareEntity,
                activity,
                description,
                localImageUrl,
                uri,
                "Product Details"
            )
        }
        // Both branches reach this, so the deferred completes with the uri whether the poster or
        // the direct share was used.
        deferred.complete(uri)
    }

}
