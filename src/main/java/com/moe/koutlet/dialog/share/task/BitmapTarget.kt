/*
 * Glide target that scales the loaded bitmap to the image view's width and sets the view's height
 * to the scaled height. The bitmap only drives that sizing, since the picture shown is set from
 * the fragment's img string.
 */
package com.moe.koutlet.dialog.share.task

import android.graphics.Bitmap
import app.common.AppUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class BitmapTarget(private val fragment: WithImgTaskShareDialogFragment) :
    SimpleTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val scaledBitmap = AppUtils.scaleBitmap(bitmap, fragment.binding.ivInfoImg.width)
        fragment.binding.ivInfoImg.apply {
            val params = layoutParams
            params.height = scaledBitmap.height
            layoutParams = params
            clearOverlayColor(true)
            setImageURI(fragment.img)
        }
    }
}
