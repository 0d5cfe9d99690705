/*
 * Opens a preview of all product images at the tapped position, using the second URL when present
 * as cover, with results returned through the activity's launcher.
 */
package com.moe.koutlet.product

import com.moe.koutlet.util.ImagePreviewUtils

internal class ProductImageClickListener(
    val imageUrls: List<String>?,
    val activity: ProductDetailActivity
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        val previewList = imageUrls
        val coverUrl = previewList?.getOrNull(1) ?: ""
        ImagePreviewUtils.previewImagesForResult(activity,
            previewList,
            pos,
            coverUrl,
            "ProductVideoHolder", pos, activity.launcher)
    }
}
