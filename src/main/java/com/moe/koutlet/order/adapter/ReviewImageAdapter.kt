/*
 * Backs a grid of selected review media, followed by up to two trailing add buttons: one for
 * images and one for video. mediaList is the only data: getItemCount adds one slot for each add
 * button whose limit check passes, and getItemViewType maps positions past the media to type 1
 * (add image) or type 3 (add video). Every type uses the same layout and ReviewImageHolder, which
 * switches its views on the type. The limits and the cell size come from setters; the size must be
 * set before holders are created.
 */
package com.moe.koutlet.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.moe.koutlet.LayoutRes

class ReviewImageAdapter(context: Context) : RecyclerView.Adapter<ReviewImageHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var listener: OnImageActionListener? = null
    private var width: Int = 0
    private var height: Int = 0

    companion object {
        const val MAX_PREVIEW_COUNT = 8
    }

    // 最大可选数量
    private var maxSelectCount = 9
    private var selectVideoMax = 0
    /**
     * getData returns this same list, so changes made through it show up only after a notify.
     */
    private val mediaList = ArrayList<LocalMedia>()

    fun clear() {
        // Goes through submitList, so the add buttons are recounted and the grid is redrawn.
        submitList(emptyList())
    }

    fun getData(): ArrayList<LocalMedia> {
        return mediaList
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setListener(listener: OnImageActionListener?) {
        this.listener = listener
    }

    fun setMaxSelectCount(maxSelectCount: Int) {
        this.maxSelectCount = maxSelectCount
    }

    fun setSelectVideoMax(number: Int) {
        this.selectVideoMax = number
    }

    // 获取总项数：图片列表 + (可能的添加图片按钮) + (可能的添加视频按钮)
    override fun getItemCount(): Int {
        // Example: with maxSelectCount 9 and selectVideoMax 1, three images and one video give 4 +
        // 1 (3 < 9 - 1) + 0 (1 < 1 fails) = 5, while an empty list gives 3.
        var count = mediaList.size
        if (canAddImage()) count++
        if (canAddVideo()) count++
        return count
    }

    // 获取视图类型：2 图片、1 添加图片按钮、3 添加视频按钮
    override fun getItemViewType(position: Int): Int {
        return when {
            // If the image button is hidden, the slot right after the media goes to the video
            // button; when neither button shows, no position goes past the media.
            position < mediaList.size -> 2
            position == mediaList.size && canAddImage() -> 1
            else -> 3
        }
    }

    // 判断是否可以添加图片：已选中图片数小于最大值减去视频数
    fun canAddImage(): Boolean {
        val videoCount = mediaList.count { PictureMimeType.isHasVideo(it.mimeType) }
        val imgCount = mediaList.count { PictureMimeType.isHasImage(it.mimeType) }
        // Each video lowers the image allowance, so a limit of 9 with 2 videos allows 7 images;
        // media that is neither image nor video counts on neither side.
        return imgCount < maxSelectCount - videoCount
    }

    // 判断是否可以添加视频：已选中视频数小于最大值
    fun canAddVideo(): Boolean {
        val videoCount = mediaList.count { PictureMimeType.isHasVideo(it.mimeType) }
        // A video also needs the total count to be below maxSelectCount, so a full grid shows no
        // video button.
        return videoCount < selectVideoMax && mediaList.size < maxSelectCount
    }

    // 创建视图持有者
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageHolder {
        // width and height are read only here, so calling setSize later does not resize holders
        // that already exist.
        val view = inflater.inflate(LayoutRes.item_review_image, parent, false)
        return ReviewImageHolder(view, width, height)
    }

    // 绑定数据到视图持有者
    override fun onBindViewHolder(holder: ReviewImageHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            2 -> {
                // Type 2 is the only one bound to a media item; the button types pass null.
                holder.bind(viewType, mediaList[position], listener)  // 绑定图片数据
            }

            1 -> {
                holder.bind(viewType, null, listener)  // 绑定添加图片按钮
            }

            3 -> {
                holder.bind(viewType, null, listener)  // 绑定添加视频按钮
            }
        }
    }

    // 删除指定位置的图片
    fun removeItem(position: Int) {
        try {
            // -1 is the position a holder reports while it is detached, as used by the delete
            // click, so that case and out-of-range positions return without changes.
            if (position == -1 || mediaList.size <= position) return
            mediaList.removeAt(position)
            // A full refresh is needed because removing an item can bring an add button back and
            // shift the slot positions.
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 获取最大选择数量
    fun getMaxSelectCount(): Int {
        return maxSelectCount
    }

    // 提交新的媒体列表，更新适配器
    fun submitList(mediaList: List<LocalMedia>?) {
        this.mediaList.clear()
        // addAll copies the elements into this adapter's own list, so later changes to the
        // argument do not affect it; a null argument throws.
        this.mediaList.addAll(mediaList!!)
        notifyDataSetChanged()
    }

    // 回调接口，处理图片操作（添加、删除、视频添加等）
    interface OnImageActionListener {
        fun onAddImageClick() {}  // 添加图片

        fun onAddVideoClick()  // 添加视频

        fun onDeleteClick(position: Int)  // 删除图片

        fun onItemClick(v: View, position: Int)  // 点击图片
    }
}
