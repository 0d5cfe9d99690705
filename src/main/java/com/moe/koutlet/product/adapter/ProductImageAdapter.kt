/*
 * Shows a banner of media URLs, giving each item a video holder, a zoomable photo view or a plain
 * image holder. getItemViewType sorts each item by its URL's mime type and the isShowVideo flag,
 * onCreateHolder builds the matching holder and onBindView fills it. The bound video holder is
 * kept so that getVideoPlayer can hand its player to callers. setShowVideo switches every
 * non-video item to the zoomable view and redraws the whole banner.
 */
package com.moe.koutlet.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.MediaUtils
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.product.ProductVideoHolder
import com.moe.koutlet.widget.video.CustomVideoPlayer
import com.youth.banner.adapter.BannerAdapter
import me.relex.photodraweeview.PhotoDraweeView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class ProductImageAdapter(
    list: MutableList<String?>?,
    private val onVideoItemClicked: (dura: Int) -> Unit
) : BannerAdapter<String, RecyclerView.ViewHolder>(list) {

    // View types: 1 = video, 2 = zoomable photo, 0 = plain image
    override fun getItemViewType(position: Int): Int {
        val data = getRealData(position)
        val mimeType = MediaUtils.getMimeTypeFromMediaHttpUrl(data)
        // The video check comes first, so a video URL keeps type 1 even after setShowVideo(true).
        return when {
            PictureMimeType.isHasVideo(mimeType) -> 1
            isShowVideo -> 2
            else -> 0
        }
    }

    companion object {}

    private var videoHolder: ProductVideoHolder? = null

    private var isShowVideo = false
    // Set once setShowVideo was called; the video is then no longer bound again
    private var isDataSet = false

    fun createPhotoView(viewGroup: ViewGroup): View {
        val photoDraweeView = PhotoDraweeView(viewGroup.context)
        photoDraweeView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return photoDraweeView
    }

    fun getVideoPlayer(): CustomVideoPlayer? {
        return videoHolder?.mediaPlayer
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, data: String?, position: Int, size: Int) {
        if (data == null) {
            return
        }
        when (holder) {
            is PhotoViewHolder -> holder.loadImage(data)
            is ProductImageViewHolder -> holder.loadImage(data)
            is ProductVideoHolder -> {
                // The holder is stored even when binding is skipped below, so getVideoPlayer still
                // finds it.
                videoHolder = holder
                if (!GSYVideoManager.instance().isPlaying && !isDataSet){
                    // The cover is the second URL in the list, or an empty string when the list
                    // has fewer than two items.
                    val cover = mDatas.getOrNull(1) ?: ""
                    holder.bind(data, position, cover)
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 or 2 falls through to the plain image holder below.
        when(viewType) {
            1 -> {
                return ProductVideoHolder.create(parent, onItemClicked = { onVideoItemClicked.invoke(it) })
            }
            2 -> {
                return PhotoViewHolder(createPhotoView(parent))
            }
        }
        return ProductImageViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutRes.itemProductImage, parent, false)
        )
    }

    fun setShowVideo(isShow: Boolean) {
        this.isShowVideo = isShow
        isDataSet = true
        // A full refresh is needed because the view type of every non-video item changes at once.
        notifyDataSetChanged()
    }
}
