/*
 * Binds a VideoComponent into a full-span row holding a CustomVideoPlayer sized from the screen
 * width and the component's ratio. bindItem stores the bind-time position in item.extra, caches
 * the data binding under "DataBinding_Key", sizes the player and then calls setVideoView.
 * setVideoView sets the rounding and background, tags the player with "VideoComponentHolder" and
 * its position, loads the URL lazily and attaches a cover image view that is cached per item.
 * Whether the cover shows is decided by comparing that tag and the item's position with
 * GSYVideoManager's current play tag and play position.
 */
package com.moe.koutlet.index.home.adapter.components

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.VideoPlayerBinding
import app.storage.getScreenWidth
import app.storage.intDpToPx
import app.storage.parseColorSafe
import app.storage.setGoneIf
import app.storage.showView
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.image.SimpleImageView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.home.entity.component.VideoComponent
import com.moe.koutlet.widget.video.CustomVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import theme.ThemeColorResolver

/**
 * Binds a VideoComponent into a video player row. onItemClick receives the player, the video URL,
 * the cover URL ("" when null) and the item.position value taken at bind time.
 */
class VideoComponentHolder(
    private val onItemClick: (CustomVideoPlayer, String, String, Int) -> Unit
) : SimpleHolder<VideoComponent>(LayoutRes.VIDEO_COMPONENT) {


    /**
     * Holds the binding from the most recent successful bindItem call.
     */
    private var binding: VideoPlayerBinding? = null

    companion object {}

    override fun isFullSpan(position: Int): Boolean {
        return true
    }


    override fun bindItem(item: ItemHelper, data: VideoComponent, payloads: MutableList<Any>?) {
        // The position is saved in item.extra at every bind.
        item.extra = item.position
        var binding = item.getTag("DataBinding_Key") as? VideoPlayerBinding
        if (binding == null) DataBindingUtil.bind<VideoPlayerBinding>(
            item.itemView
        )?.let {
            binding = it
            item.setTag("DataBinding_Key", binding!!)
        }
        if (binding != null) {
            this.binding = binding
            val padding = if (data.isShowEdge == 1) {
                12.intDpToPx()
            } else {
                0
            }
            // The player width is the screen width minus the margin on both sides, for example a
            // 1080px screen with 12dp at 36px gives 1008, and ratio 16/9 then gives a height of
            // 567.
            val w = item.context.getScreenWidth() - padding * 2
            val height = w / data.ratio
            val layoutParams = binding!!.mediaPlayer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = w
            layoutParams.height = height.toInt()
            layoutParams.marginStart = padding
            layoutParams.marginEnd = padding
            binding!!.mediaPlayer.layoutParams = layoutParams
            // setVideoView runs only after the layout params are applied, and only when a binding
            // exists.
            setVideoView(item, binding!!, data)
        }
    }

    /**
     * Prepares the player for one component: rounding, background colour, play tag and position, a
     * lazy load of the URL, the cover view and the click callback.
     */
    private fun setVideoView(
        item: ItemHelper,
        binding: VideoPlayerBinding,
        data: VideoComponent
    ) {
        val isTopRadius: Boolean =
            if (data.isShowTopRadius == 1) true else false
        val isBottomRadius: Boolean =
            if (data.isShowBottomRadius == 1) true else false

        // When both flags are 1 the player gets a full 10dp radius, and when neither is set the
        // radius is reset to 0.
        if (isTopRadius && isBottomRadius) {
            binding.mediaPlayer.setRadius(10.intDpToPx())
        } else if (isTopRadius) {
            binding.mediaPlayer.setTopRadius(10.intDpToPx())
        } else if (isBottomRadius) {
            binding.mediaPlayer.setBottomRadius(10.intDpToPx())
        } else {
            binding.mediaPlayer.setRadius(0.intDpToPx())
        }
        // The card background is the fixed colour "#F7F7F7", passed through the theme resolver
        // first.
        binding.mediaPlayer.setCardBackgroundColor(
            ThemeColorResolver.resolveThemeColor("#F7F7F7")
                .parseColorSafe()
        )
        // The tag and position set here are the values GSYVideoManager is compared against further
        // down to tell whether this row is the one playing.
        binding.mediaPlayer.setPlayTag("VideoComponentHolder")
        binding.mediaPlayer.setPlayPosition(item.position)
        val url = data.videoUrl
        val player = binding.mediaPlayer
        player.optionPlayer(
            url,
            true
        )
        // The URL is handed over with setUpLazy, and the start button is then forced visible.
        binding.mediaPlayer.setUpLazy(url, true, null, null, "")
        binding.mediaPlayer.onPrepared()
        binding.mediaPlayer.startButton.visibility = View.VISIBLE
        // 先尝试从缓存获取图片View，如果没有缓存则创建新的
        var imageView = item.getTag("coverImage") as? SimpleImageView
        // A new SimpleImageView is created only when the item has no cached one, so each item view
        // keeps a single cover view across binds.
        if (imageView == null) {
            imageView = SimpleImageView(binding.root.context)
        }

        // 存入 ItemHelper 缓存
        item.setTag("coverImage", imageView!!)

        // 移除父布局的引用（确保能复用）
        imageView.parent?.let { parent ->
            (parent as? ViewGroup)?.removeView(imageView)
        }

        // 设置图片 URL 并应用到播放器
        imageView.setImageURI(data.imgUrl)
        // The cover view is detached from its old parent above before being passed here, because a
        // view can have only one parent.
        binding.mediaPlayer.setThumbImageView(imageView)

        //当前正在播放的就是这个视频时隐藏封面
        if (GSYVideoManager.instance().playTag == "VideoComponentHolder" &&
            item.layoutPosition == GSYVideoManager.instance().playPosition
        ) {
            // The cover is hidden only when the global play tag is "VideoComponentHolder" and the
            // global play position equals this item's layoutPosition, and otherwise it is shown.
            binding.mediaPlayer.thumbImageViewLayout.setGoneIf()
        } else {
            binding.mediaPlayer.thumbImageViewLayout.showView()
        }

        // The callback captures the values of this bind, so a click reports the URLs and position
        // from the most recent bind of this view.
        binding.mediaPlayer.setOnSurfaceContainerClicked {
            onItemClick(
                binding.mediaPlayer,
                data.videoUrl,
                data.imgUrl ?: "",
                item.position
            )
        }


    }
}
