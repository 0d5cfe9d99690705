/*
 * Shows an "about" screen whose toolbar and six tappable rows come from a data-bound layout.
 * onCreate inflates the layout, and only then does initView title the toolbar and attach one click
 * handler to each row. Every handler follows the same steps: it drops a repeated click, logs one
 * analytics event, then opens WebActivity with a page title from string resources and a URL from
 * AppUrls. The companion Launcher lets other screens start an activity from a Context by class
 * alone.
 */
package com.moe.koutlet.index.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.click.ClickDebouncer
import com.moe.koutlet.StringIds
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.web.WebActivity
import com.moe.koutlet.widget.header.CommonToolBar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarRelativeBinding

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ToolbarRelativeBinding

    override fun getLayoutId() = LayoutRes.activityAbout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil both sets the content view and returns the binding, which must exist
        // before initView touches any view.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        // Must come after binding is assigned, because every statement in initView reads it.
        initView()
    }

    private fun initView() {
        binding.toolBar.setTitle(StringIds.aboutTitle)
        // The back control only closes this screen; it passes no result.
        binding.toolBar.setBackListener {
            finish()
        }
        binding.toolBar.setMode(CommonToolBar.MODE_NORMAL)
        // Rows map to handlers by binding field, so searchLayout opens shipping info and
        // bottomLayout opens terms of use.
        binding.apply {
            navLayout.setOnClickListener {
                onAboutUsClick(it)
            }
            searchLayout.setOnClickListener {
                onShippingInfoClick(it)
            }
            listLayout.setOnClickListener {
                onPrivacyPolicyClick(it)
            }
            bottomLayout.setOnClickListener {
                onTermsClick(it)
            }
            emptyLayout.setOnClickListener {
                onReturnPolicyClick(it)
            }
            contentLayout.setOnClickListener {
                onCompanyInfoClick(it)
            }
        }
    }

    private fun onAboutUsClick(view: View) {
        // When the debouncer reports a repeat click on this view, nothing is logged and no page
        // opens.
        if (ClickDebouncer.isDoubleClick(view)) return
        // All six handlers use the same event name and differ only in the "from" value, so that
        // value is what tells the rows apart.
        EventTracker.logEvent(this,"About99koutlet",mapOf("from" to "About Us"))
        WebActivity.startWithClass(
            getActivityContext(),
            WebActivity::class.java,
            getString(StringIds.aboutUs),
            AppUrls.aboutMeUrl
        )
    }

    private fun onShippingInfoClick(view: View) {
        if (ClickDebouncer.isDoubleClick(view)) return
        EventTracker.logEvent(this,"About99koutlet",mapOf("from" to "Shipping Info"))
        WebActivity.startWithClass(
            getActivityContext(),
            WebActivity::class.java,
            getString(StringIds.shippingInfo),
            AppUrls.shippingInfoUrl
        )
    }

    private fun onPrivacyPolicyClick(view: View) {
        if (ClickDebouncer.isDoubleClick(view)) return
        EventTracker.logEvent(this,"About99koutlet",mapOf("from" to "Privacy Policy"))
        WebActivity.startWithClass(
            getActivityContext(),
            WebActivity::class.java,
            getString(StringIds.privacyPolicy),
            AppUrls.privacyPolicyUrl
        )
    }

    private fun onTermsClick(view: View) {
        if (ClickDebouncer.isDoubleClick(view)) return
        EventTracker.logEvent(this,"About99koutlet",mapOf("from" to "Term of Use"))
        WebActivity.startWithClass(
            getActivityContext(),
            WebActivity::class.java,
            getString(StringIds.termOfUse),
            AppUrls.termOfUseUrl
        )
    }

    private fun onReturnPolicyClick(view: View) {
        if (ClickDebouncer.isDoubleClick(view)) return
        EventTracker.logEvent(this,"About99koutlet",mapOf("from" to "Return Policy"))
        WebActivity.startWithClass(
            getActivityContext(),
            WebActivity::class.java,
            getString(StringIds.returnPolicy),
            AppUrls.returnPolicyUrl
        )
    }

    private fun onCompanyInfoClick(view: View) {
        if (ClickDebouncer.isDoubleClick(view)) return
        EventTracker.logEvent(this,"About99koutlet",mapOf("from" to "Company Information"))
        WebActivity.startWithClass(
            getActivityContext(),
            WebActivity::class.java,
            getString(StringIds.companyInformation),
            AppUrls.companyInformationUrl
        )
    }

    companion object Launcher {
        /**
         * Builds a plain explicit Intent with no extras or flags, so any activity class can be
         * started this way.
         */
        fun start(context: Context, clazz: Class<*>?) {
            val intent = Intent(context, clazz)
            context.startActivity(intent)
        }
    }
}
