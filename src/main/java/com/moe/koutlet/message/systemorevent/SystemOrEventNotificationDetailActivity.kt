/*
 * Shows one notification: the toolbar title follows "extra_from", the title and time extras fill
 * two text views, and the HTML content extra is wrapped in a styled page. That page is rendered in
 * a WebView borrowed from WebPools. The WebView is acquired in onCreate and handed back to the
 * pool in onDestroy, pairing each acquire with a recycle.
 */
package com.moe.koutlet.message.systemorevent

import android.os.Bundle
import android.webkit.WebSettings
import android.widget.FrameLayout
import app.databinding.ToolBarBinding2
import app.text.HtmlColorHelper
import com.moe.koutlet.R
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.widget.MyWebView
import com.moe.koutlet.widget.WebPools
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SystemOrEventNotificationDetailActivity : Hilt_SystemOrEventNotificationDetailActivity() {
    companion object {
        const val DEFAULT_SPACING = 8
    }

    lateinit var binding: ToolBarBinding2
    lateinit var webView: MyWebView
    private var from: String = ""
    var notificationTitle: String = ""
    var time: String = ""
    var content: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.tool_bar_2)
        setStatusBarColor()
        // Missing extras become empty strings, so the views and the HTML below never receive null.
        from = intent.getStringExtra("extra_from") ?: ""
        notificationTitle = intent.getStringExtra("extra_title") ?: ""
        time = intent.getStringExtra("extra_time") ?: ""
        content = intent.getStringExtra("extra_content") ?: ""

        with(binding.toolBar) {
            setTitle(
                if (from == "from_system") {
                    R.string.system_notification
                } else {
                    R.string.event_notification
                }
            )
            setBackListener {
                finish()
            }
        }

        binding.textSecond.setText(notificationTitle)
        binding.textFirst.setText(time)

        if (::webView.isInitialized) {
            WebPools.getInstance().recycle(webView)
        }
        // The pooled view goes into an emptied container and fills it, since -1 is MATCH_PARENT
        // for both width and height.
        webView = WebPools.getInstance().acquireWebView(this)
        binding.frameContainer.removeAllViews()
        binding.frameContainer.addView(webView, FrameLayout.LayoutParams(-1, -1))
        webView.setAllowScroll(true)
        webView.settings.setDefaultTextEncodingName("utf-8")
        webView.settings.loadsImagesAutomatically = true
        // Compatibility mode lets the page load some insecure subresources that strict blocking
        // would refuse.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        val bgColor = if (isDarkMode) {
            "#101010"
        } else {
            "#ffffff"
        }
        val textColor = if (isDarkMode) {
            "#ffffff"
        } else {
            "#262626"
        }
        // Padding is 24/750 of the viewport width, so a 375px-wide viewport gets 12px. Images are
        // forced to full width with auto height. The no-referrer meta stops image requests from
        // sending a Referer. The content passes through HtmlColorHelper.adaptColorsForDarkMode
        // before it is placed in the body.
        val emailContent =
            "<html><head><meta name='referrer' content='no-referrer'><style>" + " body{margin:0;padding:" +
                    "calc(24 * 100vw / 750)" + ";border:0;color: " + bgColor + ";" +
                    "background-color: " + textColor + ";" + "} img{width: 100% !important;height:auto !important;vertical-align:top;}" +
                    "</style></head><body>" +
                    HtmlColorHelper.adaptColorsForDarkMode(content) + "</body>" +
                    "</html>"

        // Both the base URL and the history URL are null, and the markup is given with an explicit
        // MIME type and encoding.
        webView.loadDataWithBaseURL(
            null,
            emailContent,
            "text/html",
            "utf-8",
            null
        )
        webView.setScrollContainer(false)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
    }

    override fun onDestroy() {
        // The check avoids reading an unset lateinit field, which would throw if onCreate never
        // reached the acquire.
        if (::webView.isInitialized) {
            WebPools.getInstance().recycle(webView)
        }
        super.onDestroy()
    }
}
