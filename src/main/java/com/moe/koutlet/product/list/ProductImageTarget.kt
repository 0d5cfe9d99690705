/*
 * A Glide target that, once the bitmap has loaded, resizes the cover view to the dimensions of the
 * bitmap AppUtils.scaleBitmap returns for the cover's current width.
 */
package com.moe.koutlet.product.list

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.common.AppUtils

class ProductImageTarget(
    private val activity: NewProductListActivity,
    private val url: String
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val binding = NewProductListActivity.getBindingOf(activity)
        val scaledBitmap = AppUtils.scaleBitmap(bitmap, binding.coverImage.width)
        val layoutParams = binding.coverImage.layoutParams
        layoutParams.width = scaledBitmap.width
        layoutParams.height = scaledBitmap.height
        binding.coverImage.layoutParams = layoutParams
        // The loaded bitmap only decides the view's size. The view itself shows url through
        // setImageURI.
        binding.coverImage.setImageURI(url)
    }
}
