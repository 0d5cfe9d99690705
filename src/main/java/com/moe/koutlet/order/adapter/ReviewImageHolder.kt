/*
 * Lays out one cell of the review media grid for the three types ReviewImageAdapter produces: 2 is
 * a media thumbnail with a delete icon and an optional play icon, 1 is an add-image tile, and 3 is
 * an add-video tile. The cell size is fixed once in init from the values given at creation. bind
 * sets the overlay binding's views and click handlers according to the type. The handlers read
 * absoluteAdapterPosition when clicked, not when bound, so they report the item's current slot.
 */
package com.moe.koutlet.order.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import click.setDebouncedClickListener
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.moe.koutlet.ResourceIdsPrimary
import app.databinding.OverlayIconBinding
import app.storage.setGoneIf
import app.storage.setInvisible
import app.storage.showView
import java.io.File

class ReviewImageHolder(itemView: View, width: Int, height: Int) : RecyclerView.ViewHolder(itemView) {
    init {
        // 设置item的宽高
        itemView.layoutParams = ViewGroup.LayoutParams(width, height)
    }

    // 使用ViewBinding绑定视图
    private val binding = OverlayIconBinding.bind(itemView)

    fun bind(
        type: Int,
        media: LocalMedia?,
        listener: ReviewImageAdapter.OnImageActionListener?
    ) {
        // Each branch sets all four views that the other branches change, because one holder can
        // be reused across the media and button types.
        when (type) {
            2 -> {
                // 显示图片
                binding.pictureImg.showView()
                // 隐藏添加按钮布局
                binding.addLayout.setGoneIf()
                // 显示删除图标
                binding.deleteImg.showView()
                // 绑定删除按钮点击事件
                binding.deleteImg.setDebouncedClickListener(500) {
                    // The position may be -1 if the holder is already detached; removeItem ignores
                    // that value.
                    listener?.onDeleteClick(absoluteAdapterPosition)
                }

                // 加载图片
                if (media != null && media.path?.startsWith("http") == true) {
                    binding.pictureImg.setImageURI(media.path)
                } else {
                    media?.availablePath.let {
                        it?.let { it1 ->
                            binding.pictureImg.setImageURI(Uri.fromFile(File(it1)))
                        }
                    }
                }

                // 绑定图片点击事件
                itemView.setDebouncedClickListener(500) {
                    listener?.onItemClick(it, absoluteAdapterPosition)
                }

                // 判断是否为视频类型并显示播放图标
                binding.ivVideoPlay.visibility =
                    if (PictureMimeType.isHasVideo(media?.mimeType)) View.VISIBLE else View.GONE
            }

            1 -> {
                // 显示添加图片的按钮
                binding.pictureImg.setGoneIf()
                // 显示覆盖层
                binding.addLayout.showView()
                // 设置添加图片的图标
                binding.iconTwo.setImageResource(ResourceIdsPrimary.icon_main_plus_add)
                // 绑定添加图片按钮的点击事件
                binding.addLayout.setDebouncedClickListener(500) {
                    // The add-image tile and the add-video tile share addLayout, so binding either
                    // one replaces the click handler set by the other.
                    listener?.onAddImageClick()
                }
                binding.deleteImg.setInvisible()
                binding.ivVideoPlay.setGoneIf()
            }

            3 -> {
                // 显示添加视频的按钮
                binding.pictureImg.setGoneIf()
                // 显示覆盖层
                binding.addLayout.showView()
                // 设置添加视频的图标
                binding.iconTwo.setImageResource(ResourceIdsPrimary.icon_main_add_video)
                // 绑定添加视频按钮的点击事件
                binding.addLayout.setDebouncedClickListener(500) {
                    listener?.onAddVideoClick()
                }
                binding.deleteImg.setInvisible()
                binding.ivVideoPlay.setGoneIf()
            }
        }
    }
}
