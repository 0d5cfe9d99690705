/*
 * Shows product media in a non-looping banner with a close button and a "current/total" title,
 * inflated from banner_header. setData builds the ProductImageAdapter, and the view drives that
 * adapter's video player: leaving the first page pauses it and returning resumes it. Preview mode
 * shows the close button and blocks banner item clicks. setData must run before any page change.
 */
package com.moe.koutlet.product.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.product.adapter.ProductImageAdapter
import com.moe.koutlet.widget.video.CustomVideoPlayer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import app.databinding.BannerHeaderBinding
import ext.setDebouncedClickListener
import com.shuyu.gsyvideoplayer.GSYVideoManager

class NewProductDetailBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView, which runs from init, so it is set before any other method can run.
     */
    private lateinit var binding: BannerHeaderBinding
    /**
     * Null until setData runs. Each setData call replaces it, and videoView is read from it.
     */
    private var adapter: ProductImageAdapter? = null

    private var onCloseClick: (() -> Unit)? = null
    private var onItemClick: ((Int) -> Unit)? = null
    /**
     * Set only by setPreviewMode. While it is true, dispatchItemClick ignores clicks and the
     * adapter's tap handler only reveals the start button.
     */
    private var previewing = false

    init {
        initView(context)
    }

    fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.banner_header,
            this,
            true
        )
        // Does nothing until setOnCloseClick has supplied a callback.
        binding.ivClose.setDebouncedClickListener(500L) {
            onCloseClick?.invoke()
        }
        binding.banner.setIntercept(false)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // Throws if a page is selected before setData. Example: position 2 with realCount
                // 5 shows "3/5".
                val count = adapter!!.realCount
                binding.titleText.text = "${position + 1}/$count"

                // Video playback follows the first page: it is paused on any other page and
                // resumed on page 0.
                if (position != 0) {
                    videoView?.onVideoPause()
                } else {
                    videoView?.onVideoResume()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    fun setPreviewMode(isShow: Boolean) {
        previewing = isShow
        val visibility = if (isShow) View.VISIBLE else View.GONE
        binding.ivClose.visibility = visibility
        // Changes to the preview state reach only the adapter and player that exist now. A later
        // setData builds a fresh adapter without this flag.
        videoView?.isInPreviewPage = previewing
        adapter?.setShowVideo(isShow)
    }

    fun hideSmallVideo() {
        videoView?.hideSmall()
    }

    /**
     * Re-read from the current adapter on each access, so it is null before setData.
     */
    val videoView: CustomVideoPlayer?
        get() = adapter?.getVideoPlayer()

    /**
     * url is not used. Only the position is forwarded.
     */
    private fun dispatchItemClick(url: String?, position: Int) {
        if (previewing) {
            return
        }
        onItemClick?.invoke(position)
    }

    fun setData(imageList: List<String>?) {

        // When nothing is playing and not previewing, the first tap reveals the start button and a
        // tap while it is visible forwards the position. While playing, preview mode always just
        // shows the button.
        adapter = ProductImageAdapter(imageList?.toMutableList()) { position ->
            if (!GSYVideoManager.instance().isPlaying) {
                if (null != videoView && videoView?.startButton?.isVisible == true) {
                    onItemClick?.invoke(position)
                    return@ProductImageAdapter
                }
                videoView?.startButton?.visibility = View.VISIBLE
                return@ProductImageAdapter
            }
            if (previewing) {
                videoView?.startButton?.visibility = View.VISIBLE
                return@ProductImageAdapter
            }
            if (null != videoView && videoView?.startButton?.isVisible == true) {
                onItemClick?.invoke(position)
                return@ProductImageAdapter
            }
            videoView?.startButton?.visibility = View.VISIBLE
        }
        binding.banner.setAdapter(adapter)
        binding.banner.isAutoLoop(false)
        adapter!!.setOnBannerListener(object : OnBannerListener<String?> {
            override fun OnBannerClick(data: String?, position: Int) {
                dispatchItemClick(data, position)
            }
        })
        // Uses the raw list size, so a null list shows "1/0". Page changes use realCount instead.
        binding.titleText.text = "1/${imageList?.size ?: 0}"
    }

    /**
     * Replaces any earlier close callback; only one is kept.
     */
    fun setOnCloseClick(click: () -> Unit) {
        onCloseClick = click
    }

    /**
     * Replaces any earlier item callback. It is called from both the adapter tap handler and
     * dispatchItemClick.
     */
    fun setOnItemClick(click: (Int) -> Unit) {
        onItemClick = click
    }

}
