/*
 * Runs the share step on the product detail screen: it asks ShareUtil for a shortened link and
 * suspends until the share has finished. The same CompletableDeferred goes to both the failure and
 * the success callback, and this coroutine waits on it. Any exception shows a "Failed to share"
 * toast. The loading dialog is dismissed in every case.
 */
package com.moe.koutlet.product.detail

import android.net.Uri
import com.moe.base.widget.MoeToast
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.util.ShareUtil
import kotlinx.coroutines.CompletableDeferred

internal suspend fun NewProductDetailActivity.runShareFlow(
    description: String,
    productImgUrl: String,
    productId: String,
    shareEntity: ShareEntity,
    localImageUrl: String
) {
    try {
        val awaitShare =
            CompletableDeferred<Any>()

        ShareUtil.getShortenLongLink(
            1001,
            "",
            description + "https://m.shop.example",
            productImgUrl,
            productId,
            onFailedCallback = ShareFailureCallback(
                awaitShare
            ),
            callback = ShareUriCallback(
                shareEntity,
                this@runShareFlow,
                productId,
                productImgUrl,
                description,
                localImageUrl,
                awaitShare
            )
        )

        // Suspends until one of the two callbacks completes awaitShare or completes it
        // exceptionally. An exceptional completion is thrown here and handled by the catch below.
        awaitShare.await()
    } catch (e: Exception) {
        MoeToast.showShortToast(this@runShareFlow, "Failed to share")
        e.printStackTrace()
    } finally {
        this@runShareFlow.dismissLoadingDialog()
    }
}
