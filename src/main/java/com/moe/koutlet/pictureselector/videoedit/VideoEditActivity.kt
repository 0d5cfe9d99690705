/*
 * Lets the user pick a time range of a video and returns the trimmed result to the caller. When
 * the view model reports an input URI, the activity sizes a horizontal thumbnail strip from the
 * video's duration and configures a range seek bar over it. Scrolling the strip or dragging the
 * bar's thumbs moves the selected start and end times. Playback loops inside that range through a
 * handler that polls every 100 ms, while a ValueAnimator sweeps a progress line across the same
 * span. Confirming passes the range to the view model, and its SaveCropVideo event sets RESULT_OK
 * and closes the screen.
 */
package com.moe.koutlet.pictureselector.videoedit

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoEditBinding
import app.format.TimeFormatter
import app.storage.dpToPixels
import app.storage.getScreenWidth
import app.storage.setGoneIf
import app.storage.showView
import app.ui.click2.setDebouncedClickListener
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.interfaces.OnPlayerListener
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.pictureselector.VideoMetadata
import com.moe.koutlet.util.observeEvents
import com.moe.koutlet.util.observeSelected
import com.moe.uibase.utils.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class VideoEditActivity : Hilt_VideoEditActivity(), OnPlayerListener {
    companion object {
        /**
         * Launching through the caller's launcher lets it receive the RESULT_OK intent that is set
         * when a SaveCropVideo event arrives.
         */
        fun start(context: Context, inputUri: Uri, outputUri: Uri, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, VideoEditActivity::class.java).apply {
                putExtra("video_input_uri", inputUri)
                putExtra("video_output_uri", outputUri)
            }
            launcher.launch(intent)
        }
    }

    private val viewModel: VideoEditViewModel by viewModels()
    private val playerEngine = MediaPlayerEngine()
    private lateinit var binding: VideoEditBinding
    private var thumbAdapter: VideoThumbAdapter? = null
    private var progressAnimator: ValueAnimator? = null
    /**
     * Strip scroll position saved when scrolling last went idle; onScrolled compares the current
     * position with it to tell a real drag from jitter.
     */
    private var scrollOffset = 0
    private var touchSlop = 0
    private var isUserScrolling = false
    /**
     * Pixel width of one thumbnail, computed in initView.
     */
    private var thumbWidth = 0
    private var cropPath: String? = null
    /**
     * Taken from the player view in onAttachedToWindow, so seek, start and pause calls before then
     * do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null

    // Loops playback back to the range start once the range end is reached
    private val progressHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // The position is checked only every 100 ms, so playback can run up to about
                    // that far past the range end before it jumps back. The loop keeps posting
                    // itself until pauseVideo removes message 0.
                    val elapsed = binding.playerView.mediaPlayer.currentPosition
                    if (elapsed >= binding.rangeSeekBar.endTime) {
                        mediaPlayer?.seekTo(binding.rangeSeekBar.startTime.toInt())
                    }
                    sendEmptyMessageDelayed(0, 100L)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        // Read before initView so the scroll listener has the threshold from the first scroll.
        touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        initView()
        initData()
    }

    override fun getLayoutId(): Int {
        return LayoutRes.video_edit
    }

    private fun initObservers() {
        viewModel.eventLiveData.observe(this) { event ->
            when (event) {
                UiEvent.Dismiss -> dismissLoadingDialog()
                UiEvent.Complete -> showLoadingDialog()
                is UiEvent.ShowToast -> MoeToast.showShortToast(this, event.message)
                else -> {}
            }
        }

        viewModel.state.observeSelected(this, VideoEditViewState::inputUri) { inputUri ->
            if (inputUri == null) return@observeSelected
            loadThumbnails(inputUri)
            viewModel.startExtractFrame()
            // Removing before adding keeps this activity registered only once if another URI
            // arrives.
            playerEngine.removePlayListener(this)
            playerEngine.addPlayListener(this)
        }

        viewModel.state.observeSelected(this, VideoEditViewState::videoThumbInfo) { videoThumbInfo ->
            if (videoThumbInfo == null) return@observeSelected
            thumbAdapter?.updateThumb(videoThumbInfo)
        }

        viewModel.events.observeEvents(this) { event ->
            if (event is VideoEditEvent.SaveCropVideo) {
                AppLogger.impl.info("my debug:: save crop video..." + event.outputUri)
                // 截取完毕
                val intent = Intent().apply {
                    // The caller reads the output URI under this key and the clip length under
                    // videoCutDuration.
                    putExtra("com.yalantis.ucrop.OutputUri", event.outputUri)
                    putExtra("videoCutDuration", event.outputDuration)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun onProgressAnimationUpdate(value: ValueAnimator) {
        // The animated value is a screen x between the range's start and end positions, and the
        // line is drawn 1 dp to the left of it.
        val progress = (value.animatedValue as Float) - dpToPixels(this, 1)
        binding.videoProgressBar.translationX = progress
    }

    private fun initData() {
        initObservers()
    }

    private fun initView() {
        binding.close.setDebouncedClickListener(500L) {
            onBackPressed()
        }
        binding.confirm.setDebouncedClickListener(500L) {
            cropVideo()
        }
        // For example, a 1080 px screen at density 3 gives (1080 - 288) / 10 = 79 px per
        // thumbnail, so ten thumbnails fill the strip beside the 96 dp margin.
        thumbWidth = (getScreenWidth(this) - dpToPixels(this, 96)) / 10
        binding.thumbList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.thumbList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Playback restarts only after a real user drag. The idle position then becomes
                // the new baseline for the slop check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isUserScrolling) playVideo()
                    scrollOffset = computeScrollPosition()
                    isUserScrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                cropPath = null
                val scrollPosition = computeScrollPosition()
                binding.rangeSeekBar.onScroll(scrollPosition)
                updateSelectedDuration()
                // Movements within touchSlop of the baseline, such as layout shifts, do not pause
                // playback.
                if (!isUserScrolling && abs(scrollPosition - scrollOffset) > touchSlop) {
                    isUserScrolling = true
                }
                if (isUserScrolling) {
                    pauseVideo()
                    // Seeks to the new start while dragging so the preview shows the first frame
                    // of the range.
                    mediaPlayer?.seekTo(binding.rangeSeekBar.startTime.toInt())
                }
            }
        })
        binding.rangeSeekBar.setOnSeekBarChangeListener(object : VideoRangeSeekBar.SeekBarChangeListener {
            override fun onTouchStateChanged(isTouchThumb: Boolean) {
                // 修改时暂停预览，修改完成后重新预览
                if (isTouchThumb) pauseVideo()
                else playVideo()
            }

            override fun onRangeChanged(leftThumbTouched: Boolean, rightThumbTouched: Boolean) {
                cropPath = null
                updateSelectedDuration()
                // Seeks to the edge that moved so its frame is previewed. If both flags are true,
                // the end seek runs last and wins.
                if (leftThumbTouched) {
                    mediaPlayer?.seekTo(binding.rangeSeekBar.startTime.toInt())
                }
                if (rightThumbTouched) {
                    mediaPlayer?.seekTo(binding.rangeSeekBar.endTime.toInt())
                }
            }
        })
    }

    private fun pauseVideo() {
        mediaPlayer?.pause()
        progressHandler.removeMessages(0)
        stopProgressAnimation()
    }

    private fun cropVideo() {
        val videoStart = binding.rangeSeekBar.startTime
        val videoEnd = binding.rangeSeekBar.endTime
        viewModel.clipVideo(videoStart, videoEnd)
    }

    private fun computeScrollPosition(): Int {
        // Assumes all items are as wide as the first visible one. For example, position 3, width
        // 79, left -20 and padding 48 give 237 + 20 + 48 = 305 px. An item must be laid out,
        // because the !! throws otherwise.
        val layoutManager = binding.thumbList.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleItemView = layoutManager.findViewByPosition(position)
        val itemWidth = firstVisibleItemView!!.width
        return (position * itemWidth - firstVisibleItemView.left) + binding.thumbList.paddingLeft
    }

    private fun loadThumbnails(videoUri: Uri) {
        val metadata = VideoMetadata(this, videoUri)
        lifecycleScope.launch {
            val duration = withContext(Dispatchers.IO) { metadata.getDuration() }
            // Clips of 15 s or less get 10 thumbnails. Longer ones get one per 1.5 s, so 60000 ms
            // gives 40.
            val thumbSize = if (duration <= 15000L) 10
            else (duration / 1500.0f).toInt()
            metadata.release()
            AppLogger.impl.info("my debug:: adapter init..., $thumbSize, $thumbWidth")
            thumbAdapter = VideoThumbAdapter(thumbSize, thumbWidth)
            binding.thumbList.adapter = thumbAdapter
            // Milliseconds of video per strip pixel. For 60000 ms with 40 thumbnails of 79 px this
            // is 60000 / 3160 ≈ 19 ms/px.
            val rangeAverageSize = duration * 1.0f / (thumbWidth * thumbSize)
            binding.rangeSeekBar.setRange(duration, 15000L, 1000L, rangeAverageSize)
            updateSelectedDuration()
            playVideo()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playerEngine.onPlayerAttachedToWindow(binding.playerView)
        mediaPlayer = binding.playerView.mediaPlayer
        // Reads the input URI from the state as it is at attach time.
        playerEngine.onStarPlayer(binding.playerView, com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(this, viewModel.state.value.inputUri.toString()))
    }

    override fun onResume() {
        super.onResume()
        playVideo()
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    private fun playVideo() {
        // Playback always restarts from the range start. The animation starts here only if the
        // player already reports playing; otherwise onPlayerReady starts it.
        mediaPlayer?.seekTo(binding.rangeSeekBar.startTime.toInt())
        mediaPlayer?.start()
        progressHandler.removeMessages(0)
        progressHandler.sendEmptyMessage(0)
        if (mediaPlayer?.isPlaying == true) startProgressAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerEngine.onPlayerDetachedFromWindow(binding.playerView)
    }

    private fun startProgressAnimation() {
        showView(binding.videoProgressBar)
        progressAnimator?.cancel()
        // Cancelling first keeps a single animator running. It moves from the start to the end
        // screen position over the range length and repeats without end, keeping pace with the
        // handler's loop.
        progressAnimator = ValueAnimator.ofFloat(*floatArrayOf(binding.rangeSeekBar.startScreenPosition * 1f, binding.rangeSeekBar.endScreenPosition * 1f)).apply {
            addUpdateListener(::onProgressAnimationUpdate)
            // The animator's duration is the range length in milliseconds.
            duration = binding.rangeSeekBar.endTime - binding.rangeSeekBar.startTime
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    private fun stopProgressAnimation() {
        setGoneIf(binding.videoProgressBar)
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }
    }

    private fun updateSelectedDuration() {
        val selectedDuration = binding.rangeSeekBar.endTime - binding.rangeSeekBar.startTime
        // For example, 4500 ms is passed to the formatter as 4.5. The text reads "selected …
        // seconds".
        binding.durationText.text = "已选取" + TimeFormatter.formatSeconds(selectedDuration / 1000f) + "秒"
    }

    override fun onPlayerLoading() {
    }

    override fun onPlayerReady() {
        // Covers the case where playVideo ran before the player was playing and so skipped the
        // animation.
        startProgressAnimation()
    }

    override fun onPlayerEnd() {
    }

    override fun onPlayerError() {
    }
}
