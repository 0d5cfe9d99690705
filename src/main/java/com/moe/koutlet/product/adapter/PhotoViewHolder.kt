/*
 * Loads a remote image into the zoomable PhotoDraweeView that serves as the item view. A Fresco
 * controller listener then passes the decoded image size to that view. The holder does nothing
 * when the URL is null or the item view is another type.
 */
package com.moe.koutlet.product.adapter

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import me.relex.photodraweeview.PhotoDraweeView

class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun loadImage(url: String?) {
        url ?: return
        val view = itemView as? PhotoDraweeView ?: return
        Fresco.newDraweeControllerBuilder().apply {
            setUri(Uri.parse(url))
            // Passing the current controller lets Fresco reuse it when a recycled holder gets a
            // new URL.
            setOldController(view.controller)
            setControllerListener(ImageSizeListener(view))
            build().apply {
                view.controller = this
            }
        }
    }

    class ImageSizeListener(val view: PhotoDraweeView) :
        BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
            super.onFinalImageSet(id, imageInfo, animatable)
            // A null ImageInfo returns early, so the view's previous size is kept.
            imageInfo ?: return
            view.update(imageInfo.width, imageInfo.height)
        }
    }
}
