/*
 * Shows the member rules page. It collects rules from MemberViewModel, and for each successful
 * result with rule text it takes a WebView from a shared pool, places it in the container and
 * loads the text wrapped in a page styled for light or dark mode. The borrowed WebView goes back
 * to the pool when a newer result replaces it and when the activity is destroyed.
 */
package com.moe.koutlet.index.me.member.rules

import android.os.Bundle
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.ToolbarFrameBinding3
import app.text.HtmlColorHelper
import app.theme.DarkModeManager
import com.moe.koutlet.R
import com.moe.koutlet.index.me.member.viewmodel.MemberViewModel
import com.moe.koutlet.widget.MyWebView
import com.moe.koutlet.widget.WebPools
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MemberRulesActivity : Hilt_MemberRulesActivity() {

    private lateinit var binding: ToolbarFrameBinding3

    /**
     * Borrowed from WebPools; null until the first successful result with rule text.
     */
    private var webView: MyWebView? = null

    private val viewModel: MemberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_rules)
        setStatusBarColor()

        binding.toolbar.setTitle(R.string.member_rule_title)
        binding.toolbar.setBackListener {
            finish()
        }

        // Collection runs in the activity's lifecycle scope, so it stops when that scope is
        // cancelled; each emission may rebuild the page.
        lifecycleScope.launch {
            viewModel.getRules().collect { result ->
                if (result.code == 200) {
                    // A code other than 200, or a missing rule, leaves the current page as it is.
                    result.data?.rule?.let {
                        // An earlier WebView goes back to the pool before a new one is taken, so
                        // only one is held at a time.
                        if (webView != null) {
                            WebPools.getInstance()
                                .recycle(webView!!)
                        }
                        webView = WebPools.getInstance().acquireWebView(this@MemberRulesActivity)
                        binding.container.removeAllViews()
                        binding.container.addView(webView, FrameLayout.LayoutParams(-1, -1))

                        webView!!.setAllowScroll(true)
                        webView!!.settings.setDefaultTextEncodingName("utf-8")
                        webView!!.settings.loadsImagesAutomatically = true
                        webView!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        // Dark mode gives #ffffff text on #101010; otherwise #262626 text on
                        // white.
                        val bgColor = if (DarkModeManager.getInstance().isDarkMode()) "#101010" else "#ffffff"
                        val color = if (!DarkModeManager.getInstance().isDarkMode()) "#262626" else "#ffffff"

                        // Padding is 24/750 of the viewport width, e.g. 12px on a 375px wide view,
                        // and images are stretched to full width.
                        val html = StringBuilder().append("<html><head><meta name='referrer' content='no-referrer'><style>")
                            .append(" body{margin:0;padding:calc(24 * 100vw / 750);border:0;color: $color;background-color: $bgColor;}")
                            .append(" img{width: 100% !important;height:auto !important;vertical-align:top;}")
                            .append("</style></head><body>")
                            .append(HtmlColorHelper.adaptColorsForDarkMode(it))
                            .append("</body>")
                            .append("</html>")

                        webView!!.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null)
                        webView!!.isScrollContainer = false
                        webView!!.isVerticalScrollBarEnabled = false
                        webView!!.isHorizontalScrollBarEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Returns the borrowed WebView to the pool when the activity ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            WebPools.getInstance()
                .recycle(webView!!)
        }
    }

}
