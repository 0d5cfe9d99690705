/*
 * Shows a full-screen advertisement banner passed in by intent and counts down to an automatic
 * move to the tabs screen. onCreate binds the layout, then initView reads the banner and wires the
 * buttons, then initData starts the timer. That order matters because initData reads the banner
 * that initView sets. Each exit path (timeout, the underlined link or skip) stops or ends the
 * timer, opens TabsActivity, logs an event naming its source and finishes.
 */
package com.moe.koutlet.start.advertisement

import adapter.AdvertisementAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import app.ui.click.ClickDebouncer
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.entity.UriContent
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.start.advertisement.entity.AdvertisementBanner
import com.moe.koutlet.util.EventTracker
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PagerBindingBase

@AndroidEntryPoint
class AdvertisementActivity : Hilt_AdvertisementActivity(){
    lateinit var guideBinding: PagerBindingBase
    var countDownTimer:CountDownTimer? = null

    private var banner: AdvertisementBanner? = null
    private fun initData() {
        // Defaults to three seconds when there is no banner; the banner duration is in seconds, so
        // 5 becomes 5000 ms.
        var duration = 3000L
        banner?.let {
            duration = (it.duration * 1000).toLong()
        }
        // Fills in the button text from the full duration before the timer starts.
        showCountdown(duration)
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                TabsActivity.start(this@AdvertisementActivity, 1)
                EventTracker.logEvent(this@AdvertisementActivity, "OpenScreenAds", mapOf("from" to "auto", "item_id" to banner?.id.toString()))
                finish()
            }
        }
        countDownTimer?.start()
    }

    private fun showCountdown(time: Long){
        // Integer division truncates, so 2999 ms shows as 2.
        val seconds = time / 1000
        guideBinding.actionButton.text = getString(StringIds.skip_countdown,seconds)
    }

    private fun initView() {
        banner = intent.getParcelableExtra(KEY_BANNER)
        val adapter = AdvertisementAdapter(this)
        guideBinding.pager.adapter = adapter
        guideBinding.startTxt.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下画线
        guideBinding.startTxt.paint.isAntiAlias = true //抗锯齿  一般设true
        guideBinding.startTxt.setOnClickListener {
            // Returns early when ClickDebouncer reports a repeat tap, so one press doesn't run the
            // handler twice.
            if (ClickDebouncer.isDoubleClick(guideBinding.startTxt)) return@setOnClickListener
            countDownTimer?.cancel()
            TabsActivity.start(this, 1)
            val b = banner
            if (b != null) {
                // The banner content is parsed from JSON into a UriContent and handed to
                // CommonUriHandler with a source label, after TabsActivity has already been
                // started.
                CommonUriHandler.instance.handleUriContent(
                    this,
                    JsonUtils.instance.fromJson(
                        b.content,
                        UriContent::class.java
                    ), "open screen ads"
                )
            } else {
                TabsActivity.start(this, 1)
            }
            EventTracker.logEvent(this, "OpenScreenAds", mapOf("from" to "shop now", "item_id" to banner?.id.toString()))
            finish()
        }
        guideBinding.actionButton.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            countDownTimer?.cancel()
            TabsActivity.start(this, 1)
            EventTracker.logEvent(this, "OpenScreenAds", mapOf("from" to "skip", "item_id" to banner?.id.toString()))
            finish()
        }
        // With no banner the pager gets no list and stays empty, while the timer still runs with
        // the default duration.
        banner?.let {
            adapter.submitList(listOf(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guideBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_advertisement)
        setLightStatusBar()
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps onFinish from starting TabsActivity after this activity is gone.
        countDownTimer?.cancel()
    }

    companion object {
        private const val KEY_BANNER = "guide_banner"

        fun start(context: Context, banner: AdvertisementBanner?) {
            val intent = Intent(context, AdvertisementActivity::class.java)
            // A null banner is stored as a null extra; initView then reads null and the defaults
            // apply.
            intent.putExtra(KEY_BANNER, banner)
            context.startActivity(intent)
        }
    }
}
