/*
 * Feeds a list of fixed-width video thumbnails, starting with one empty placeholder per expected
 * frame. As images arrive, updateThumb replaces the entry at its index and rebinds only that row.
 * Each holder forces its image view to itemWidth so every cell has the same width.
 */
package com.moe.koutlet.pictureselector.videoedit

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moe.image.SimpleImageView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import java.io.File

class VideoThumbAdapter(
    thumbnailCount: Int,
    private val itemWidth: Int
) : RecyclerView.Adapter<VideoThumbAdapter.ThumbViewHolder>() {

    private val thumbs = arrayListOf<VideoThumbInfo>()

    /**
     * Placeholders have null paths, so their cells show no image until they are updated.
     */
    init {
        for (i in 0 until thumbnailCount) {
            thumbs += VideoThumbInfo(
                index = i
            )
        }
    }

    override fun getItemCount() = thumbs.size

    override fun onBindViewHolder(holder: ThumbViewHolder, position: Int) {
        holder.bind(thumbs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {
        return ThumbViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutRes.item_video_thumb, parent, false)
        )
    }

    /**
     * The index must lie in 0 until thumbnailCount, because ArrayList.set throws for any other
     * index.
     */
    fun updateThumb(videoThumbInfo: VideoThumbInfo) {
        // 更新缩略图
        thumbs[videoThumbInfo.index] = videoThumbInfo
        notifyItemChanged(videoThumbInfo.index)
    }

    inner class ThumbViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val thumbImage = itemView.findViewById<SimpleImageView>(ResourceIds.video_thumb_image)

        init {
            // This runs once per holder, so recycled cells keep the width without it being reset
            // on bind.
            thumbImage.layoutParams = thumbImage.layoutParams.apply {
                width = itemWidth
            }
        }

        fun bind(videoThumbInfo: VideoThumbInfo) {
            // A null path clears whatever image the view already shows.
            videoThumbInfo.path?.let { path ->
                thumbImage.setImageURI(
                    Uri.fromFile(File(path))
                )
            } ?: thumbImage.setImageURI(null as Uri?)
        }
    }
}
