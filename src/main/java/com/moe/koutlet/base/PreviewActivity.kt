/*
 * Full-screen pager that previews a list of image and video URLs, opened by start or
 * startForResult, whose extras onCreate reads back. PhotoAdapter picks each page's view type from
 * the MIME type derived from its URL. Videos get a VideoViewHolder; everything else gets a
 * PhotoDraweeView loaded through Fresco. A video's player is set up when its page is attached to
 * the window rather than when bound, using the position and cover stored at bind time. Leaving the
 * screen returns the list position and tag as the result when a list position was passed.
 */
package com.moe.koutlet.base

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.click.ClickDebouncer
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.MediaUtils
import com.moe.base.BaseListAdapter
import com.moe.image.SimpleImageView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.util.MediaFileHelper
import app.databinding.ItemVideoPlayerBinding
import app.databinding.PagerBinding
import ext.setGoneIf
import ext.showView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.relex.photodraweeview.PhotoDraweeView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File

class PreviewActivity : BaseActivity() {
    private lateinit var binding: PagerBinding
    private var imageUrls: List<String>? = null
    private var videoCover: String? = null
    private var curPosition = 0
    /**
     * Read from extra_playing_position; neither companion launcher puts that extra, so a screen
     * opened through them gets 0.
     */
    private var playingPosition = 0
    /**
     * -1 means no list position was given; it decides both whether a result is set on back and
     * whether the player's playPosition is overridden.
     */
    private var videoPosInList = -1
    private var adapter: PhotoAdapter? = null

    override fun getLayoutId(): Int {
        return LayoutRes.pager
    }

    /**
     * Always finishes and consumes the back press; without a list position no result is set, so
     * the caller gets the default canceled result.
     */
    override fun shouldInterceptBackPress(): Boolean {
        val intent = Intent()
        if (videoPosInList != -1) {
            intent.putExtra("video_pos_in_list", videoPosInList)
            intent.putExtra("video_tag", videoTag)
            setResult(RESULT_OK, intent)
        }
        finish()
        return true
    }

    /**
     * Replaced in onCreate by the video_tag extra, falling back to this same value when the extra
     * is missing.
     */
    private var videoTag = "PreviewActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setLightStatusBar()
        imageUrls = intent.getStringArrayListExtra("extra_image_urls")
        curPosition = intent.getIntExtra("extra_image_position", 0)
        playingPosition = intent.getIntExtra("extra_playing_position", 0)
        videoCover = intent.getStringExtra("video_cover")
        videoTag = intent.getStringExtra("video_tag") ?: "PreviewActivity"
        videoPosInList = intent.getIntExtra("video_pos_in_list", -1)

        binding.backLayout.setOnClickListener { view -> this.onBackClicked(view) }
        adapter = PhotoAdapter(imageUrls)
        binding.pager.adapter = adapter
        // Jumps straight to the starting page without a scroll animation; this runs after the
        // adapter is attached so that page exists.
        binding.pager.setCurrentItem(curPosition, false)
        binding.indicatorTxt.visibility = View.VISIBLE
        // The counter is one-based: for start position 2 in 5 URLs it reads "3/5". It is hidden
        // for zero or one URL, which overrides the VISIBLE set just above.
        val size = imageUrls?.size ?: 0
        binding.indicatorTxt.text = "${curPosition + 1}/$size"
        binding.indicatorTxt.isVisible = size > 1
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // adapter is assigned before this callback is registered, so the non-null
                // assertion holds while pages change.
                binding.indicatorTxt.text = "${position + 1}/${adapter!!.itemCount}"
            }
        })
    }

    private fun onBackClicked(view: View) {
        // Repeated taps within the debounce window are ignored, so onBackPressed runs once.
        if (ClickDebouncer.isDoubleClick(binding.backLayout)) {
            return
        }
        this.onBackPressed()
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A null URL, or an item view that is not a PhotoDraweeView, leaves the page unbound.
         */
        fun bindUrl(url: String?) {
            if (url == null) return
            val draweeView = itemView as? PhotoDraweeView ?: return
            // Passing the view's current controller lets Fresco reuse it when the holder is
            // recycled.
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setOldController(draweeView.controller)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(
                        id: String, imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        if (imageInfo == null) {
                            return
                        }
                        // Passes the decoded image's width and height to the view; if no image
                        // info arrives, nothing is passed.
                        draweeView.update(imageInfo.width, imageInfo.height)
                    }
                })
                .build()
            draweeView.controller = controller
        }
    }

    inner class PhotoAdapter(imgUrls: List<String>?) :
        BaseListAdapter<String, RecyclerView.ViewHolder>(this@PreviewActivity, imgUrls) {

        private fun createPhotoView(viewGroup: ViewGroup): View {
            val photoView = PhotoDraweeView(viewGroup.context)
            photoView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return photoView
        }

        override fun getItemViewType(position: Int): Int {
            // 1 marks a video and 0 a photo; onCreateViewHolder relies on the same two values.
            return if (PictureMimeType.isHasVideo(MediaUtils.getMimeTypeFromMediaHttpUrl(itemList[position]))) 1 else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val url = itemList[position]
            if (holder is PhotoViewHolder) {
                holder.bindUrl(url)
            } else if (holder is VideoViewHolder) {
                // A null URL or cover becomes an empty string; an empty cover later triggers
                // thumbnail extraction.
                holder.bind(url ?: "", playingPosition, videoCover ?: "")
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            if (viewType == 1) {
                val binding = ItemVideoPlayerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return VideoViewHolder(binding)
            }
            val view: View = createPhotoView(parent)
            return PhotoViewHolder(view)
        }

        /**
         * Video setup happens here, so it reruns every time a video page comes back onto the
         * window.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            if (holder is VideoViewHolder) {
                holder.onAttached()
            }
        }
    }

    inner class VideoViewHolder(val binding: ItemVideoPlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created on first use and then reused across attaches.
         */
        private var thumbView: SimpleImageView? = null
        private var position: Int = 0
        private var videoUrl = ""
        private var cover: String? = ""
        fun bind(videoUrl: String, position: Int, cover: String) {
            this.videoUrl = videoUrl
            this.cover = cover
            this.position = position
        }

        fun bindVideoPlayer() {
            val videoPlayer = this.binding.mediaPlayer
            videoPlayer.isInPreviewPage = true
            videoPlayer.playTag = GSYVideoManager.instance().playTag
            // Takes the manager's current play position unless a list position was passed in, in
            // which case that wins.
            videoPlayer.playPosition = GSYVideoManager.instance().playPosition
            if (videoPosInList != -1) {
                videoPlayer.playPosition = videoPosInList
            }
            videoPlayer.optionPreviewPlayer(videoUrl, true)
            videoPlayer.setUp(videoUrl, true, null as File?, null as MutableMap<String?, String?>?, "")
            videoPlayer.startPlayLogic()
            if (thumbView == null) {
                thumbView = SimpleImageView(binding.root.context)
            }
            // A view can only have one parent, so the reused thumbnail is detached before it is
            // handed to the player again.
            if (thumbView != null && thumbView?.parent != null) {
                val parent = thumbView?.parent as? ViewGroup
                parent?.removeView(thumbView)
            }
            thumbView?.hierarchy?.setPlaceholderImage(null)
            thumbView?.hierarchy?.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            thumbView?.setImageURI(cover)
            videoPlayer.setThumbImageView(thumbView)
            val placeholder = videoPlayer.thumbImageViewLayout
            // The placeholder is treated one way when the manager's current tag and position match
            // this holder, meaning this video is the one already playing, and the other way for
            // any other video.
            if (GSYVideoManager.instance().playTag == videoTag && position == GSYVideoManager.instance().playPosition) {
                placeholder.setGoneIf()
            } else {
                placeholder.showView()
            }
            // The extracted thumbnail is written back into cover, so a later attach without a new
            // bind finds a non-empty cover and skips extraction. The job runs in the activity's
            // lifecycleScope, so it is cancelled when the activity is destroyed.
            if (cover.isNullOrEmpty()) {
                // No cover was passed in, so a thumbnail is taken from the video itself
                lifecycleScope.launch(Dispatchers.Default) {
                    val thumbnailMediaInfo = MediaFileHelper.getVideoThumbnail(
                        MoeApplication.instance,
                        videoUrl
                    )
                    withContext(Dispatchers.Main) {
                        this@VideoViewHolder.cover = thumbnailMediaInfo?.videoThumbnail
                        thumbView?.setImageURI(this@VideoViewHolder.cover)
                    }
                }
            } else {
                thumbView?.setImageURI(cover)
            }
        }

        fun onAttached() {
            bindVideoPlayer()
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context, imageUrls: List<String>?,
            curPosition: Int, videoCover: String?,
            videoTag: String, videoPosInList: Int
        ) {
            val intent = Intent(context, PreviewActivity::class.java)
            // Any List type is copied into an ArrayList; null stays null.
            intent.putExtra("extra_image_urls", imageUrls?.let { ArrayList<String>(it) })
            intent.putExtra("extra_image_position", curPosition)
            intent.putExtra("video_cover", videoCover)
            // An empty tag is replaced with the same default onCreate uses, so both sides compare
            // equal tags.
            intent.putExtra("video_tag", videoTag.ifEmpty { "PreviewActivity" })
            intent.putExtra("video_pos_in_list", videoPosInList)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(
            context: Context,
            imageUrls: List<String>?,
            curPosition: Int,
            videoCover: String?,
            videoTag: String, videoPosInList: Int,
            launcher: ActivityResultLauncher<Intent>
        ) {
            // Same extras as start, but launched through the caller's launcher so the result set
            // on back reaches it.
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra("extra_image_urls", imageUrls?.let { ArrayList<String>(it) })
            intent.putExtra("extra_image_position", curPosition)
            intent.putExtra("video_cover", videoCover)
            intent.putExtra("video_tag", videoTag.ifEmpty { "PreviewActivity" })
            intent.putExtra("video_pos_in_list", videoPosInList)
            launcher.launch(intent)
        }
    }
}
