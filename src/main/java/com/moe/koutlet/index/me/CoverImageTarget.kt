/*
 * Glide target that only measures the cover: it scales the loaded bitmap to ivActivity's current
 * width, resizes the view to that size, and then has the view load the URL itself.
 */
package com.moe.koutlet.index.me

import android.graphics.Bitmap
import app.common.AppUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CoverImageTarget(
    private val fragment: MineFragment,
    private val url: String
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // The scaled bitmap is never displayed; only its width and height are read.
        val finalBitmap = AppUtils.scaleBitmap(
            resource,
            fragment.binding.ivActivity.width
        )
        val lp = fragment.binding.ivActivity.layoutParams
        lp.width = finalBitmap.width
        lp.height = finalBitmap.height
        fragment.binding.ivActivity.layoutParams = lp
        fragment.binding.ivActivity.setImageURI(url)
    }
}
