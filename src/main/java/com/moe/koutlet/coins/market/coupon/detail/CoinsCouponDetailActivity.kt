/*
 * Shows one coin-priced coupon, looked up by the id in the launching intent, and lets the user
 * redeem or use it. onCreate binds the layout, initView wires the buttons, and
 * getCoinsCouponDetail collects the view model's response to fill the views and store couponBean,
 * which the click handlers read. The coupon description is rendered as HTML in a web view taken
 * from WebPools, which is returned to the pool when replaced or when the activity is destroyed. A
 * successful redeem reloads the details and opens a result dialog, and leaving the screen sends
 * the latest couponBean back to the caller as JSON.
 */
package com.moe.koutlet.coins.market.coupon.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.IncludeArticleHeaderBinding
import app.text.HtmlColorHelper
import app.ui.click2.setDebouncedClickListener
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coins.market.coupon.dialog.RedeemCoinsCouponDialogFragment
import com.moe.koutlet.coins.market.entity.CoinsCouponBean
import com.moe.koutlet.coins.market.entity.RedeemCoinsCouponBean
import com.moe.koutlet.coins.market.viewmodel.CoinsMarketViewModel
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.widget.MyWebView
import com.moe.koutlet.widget.WebPools
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoinsCouponDetailActivity : BaseActivity() {
    companion object {}

    private val viewModel: CoinsMarketViewModel by viewModels()

    /**
     * Read from "extra_id", defaulting to 0 when absent, and used for the detail request, the
     * redeem request and checkVoucherUseType.
     */
    private var couponId = 0
    /**
     * Null until the first response with code 200, so the click handlers use safe calls and see
     * null before loading finishes.
     */
    private var couponBean: CoinsCouponBean? = null

    private var redeemed = false

    /**
     * Assigned only once details arrive, which is why each recycle checks isInitialized first;
     * reading it earlier would throw.
     */
    private lateinit var webView: MyWebView

    private lateinit var binding: IncludeArticleHeaderBinding

    private fun initView() {
        binding.toolBar.apply {
            setTitle(StringIds.couponDetailTitle)
            setBackListener {
                // Serializes the current couponBean under "CoinsCouponBean" with RESULT_OK so the
                // caller can update its copy of the coupon.
                val intent = Intent().putExtra("CoinsCouponBean",JsonUtils.toJson2(couponBean))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // The 500 ms debounce keeps quick repeated taps from starting several redeem requests.
        binding.tvRedeem.setDebouncedClickListener(500) {
            // A null limitNum counts as no limit, and only exactly 0 counts as reached: limitNum 3
            // or null redeems, while 0 shows the limit dialog.
            if (couponBean?.limitNum != null && couponBean?.limitNum == 0) {
                //如果达到了兑换限制,直接弹窗提示
                NewCommonDialog.createLimitReachedDialog(this).show()
            } else {
                //如果没有达到限制,直接兑换
                redeem(couponId)
            }
        }
        // A coupon activity id selects use type 1 with that id; otherwise the postage activity id
        // is sent with use type 2.
        binding.tvViewProduct.setDebouncedClickListener(500) {
            //使用优惠券
            if (couponBean?.couponActivityId != null) {
                GlobalHandler.getInstance()
                    ?.checkVoucherUseType(couponBean?.couponActivityId.toString(), 1, couponBean?.name, couponId)
            } else {
                GlobalHandler.getInstance()
                    ?.checkVoucherUseType(couponBean?.postageActivityId.toString(), 2, couponBean?.name, couponId)
            }
        }
    }

    override fun onBackPressed() {
        val intent = Intent().putExtra("CoinsCouponBean", JsonUtils.toJson2(couponBean))
        // Back press returns the same JSON extra, but with result code 1004 rather than RESULT_OK.
        setResult(1004, intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView and the detail request, since both use it.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityCoinsCouponDetail)
        setStatusBarColor()
        this.couponId = intent.getIntExtra("extra_id", 0)
        initView()
        getCoinsCouponDetail()
    }

    override fun onDestroy() {
        if (this::webView.isInitialized) {
            // Returns the pooled web view so the pool can reuse it after this activity is gone.
            WebPools.getInstance().recycle(webView)
        }
        super.onDestroy()
    }

    /**
     * Called from onCreate and again after each successful redeem, and each call launches a new
     * collection; only code 200 updates the screen, while 0 and other codes are ignored.
     */
    fun getCoinsCouponDetail() {
        lifecycleScope.launch {
            viewModel.getCoinsCouponDetail(couponId).collect { response ->
                when (response.code){
                    200 -> {
                        // Replaced on every 200 response, even when data is null.
                        couponBean = response.data
                        response.data?.let {coinsCouponBean ->
                            binding.thumbnail.setImageURI(coinsCouponBean.detailImgUrl)
                            binding.countText.text = coinsCouponBean.name
                            binding.titleText.text = coinsCouponBean.coinPrice.toString()
                            binding.clProductDetail.visibility = if (coinsCouponBean.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // On a reload the earlier web view goes back to the pool before a new
                            // one is acquired, so the pool does not lose it.
                            if (this@CoinsCouponDetailActivity::webView.isInitialized){
                                WebPools.getInstance().recycle(webView)
                            }
                            webView = WebPools.getInstance().acquireWebView(this@CoinsCouponDetailActivity)
                            // Clearing the container first leaves only the newly acquired web view
                            // in it.
                            binding.adContainer.removeAllViews()
                            binding.adContainer.addView(webView, FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            ))
                            webView.setAllowScroll(true)
                            webView.settings.defaultTextEncodingName = "utf-8"
                            webView.settings.loadsImagesAutomatically = true
                            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                            val bodyTextColor = if (isDarkMode) "#101010" else "#ffffff"
                            val bodyBackgroundColor = if (!isDarkMode) "#262626" else "#ffffff"
                            // The padding scales 24 units of a 750-unit design width to the
                            // viewport, so a 375px-wide screen gets 12px; the img rules stretch
                            // images to full width and keep their aspect ratio.
                            var html = "<html><head><meta name='referrer' content='no-referrer'><style>" +
                                " body{margin:0;padding:calc(24 * 100vw / 750);border:0;color: " + bodyTextColor + ";background-color: " + bodyBackgroundColor + ";} img{width: 100% !important;height:auto !important;vertical-align:top;}" //这个css对原图进行缩放
                            html = html + "</style></head><body>" + HtmlColorHelper.adaptColorsForDarkMode(coinsCouponBean.description ?: "")
                            html = "$html</body></html>"
                            // With a null base URL, the page loads from the assembled string
                            // alone.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                            webView.setScrollContainer(false)
                            webView.isVerticalScrollBarEnabled = false
                            webView.isHorizontalScrollBarEnabled = false
                            binding.authorText.text = coinsCouponBean.coinPrice.toString()
                            binding.timeText.text = getString(StringIds.currentCoinsFormat, coinsCouponBean.currentCoins.toString())
                            // The active background is shown only when stock remains and limitNum
                            // is null or positive. For example, surplusNum 5 and limitNum 0 give
                            // the disabled background, yet the button stays enabled, so a tap
                            // reaches the limit dialog.
                            if (coinsCouponBean.surplusNum > 0) {
                                if (coinsCouponBean.limitNum == null) {
                                    binding.tvRedeem.background = ContextCompat.getDrawable(this@CoinsCouponDetailActivity, ResIdsSetThree.redeemButtonBackground)
                                } else {
                                    if (coinsCouponBean.limitNum!! > 0) {
                                        binding.tvRedeem.background = ContextCompat.getDrawable(this@CoinsCouponDetailActivity, ResIdsSetThree.redeemButtonBackground)
                                    } else {
                                        binding.tvRedeem.background = ContextCompat.getDrawable(this@CoinsCouponDetailActivity, ResIdsSetThree.redeemButtonDisabledBackground)
                                    }
                                }
                            } else {
                                binding.tvRedeem.background = ContextCompat.getDrawable(this@CoinsCouponDetailActivity, ResIdsSetThree.redeemButtonDisabledBackground)
                            }
                            // Disabled only when surplusNum is exactly 0; a negative value still
                            // leaves it enabled.
                            binding.tvRedeem.isEnabled = coinsCouponBean.surplusNum != 0
                        }
                    }

                    0 ->{

                    }

                    else ->{

                    }
                }
            }
        }
    }

    private fun redeem(id: Int) {
        lifecycleScope.launch {
            viewModel.redeemCoinsCoupon(id).collect { response ->
                when (response.code){
                    200 -> {
                        // Not read elsewhere in this class.
                        redeemed = true
                        response.data?.let {
                            // Reloads the details so that counts, coins and button state reflect
                            // the redemption.
                            getCoinsCouponDetail()
                            // The dialog receives the redeem result as JSON, or an empty string if
                            // serialization gives null.
                            val fragment = RedeemCoinsCouponDialogFragment.newInstance(JsonUtils.toJson2(it) ?: "") // 创建对话框
                            fragment.setOnRedeemSuccessfulListener(object : RedeemCoinsCouponDialogFragment.OnRedeemSuccessfulListener {
                                override fun onRedeemSuccessful(redeemCoinsCouponBean: RedeemCoinsCouponBean?) {
                                    // Uses the same type 1 or 2 choice as the view-product button,
                                    // but without the coupon id.
                                    if (redeemCoinsCouponBean?.couponActivityId != null) {
                                        GlobalHandler.getInstance()?.checkVoucherUseType(redeemCoinsCouponBean.couponActivityId.toString(), 1, redeemCoinsCouponBean.name)
                                    } else {
                                        GlobalHandler.getInstance()?.checkVoucherUseType(redeemCoinsCouponBean?.postageActivityId.toString(), 2, redeemCoinsCouponBean?.name)
                                    }
                                    // Dismissing while allowing state loss avoids an exception if
                                    // the activity state has already been saved.
                                    fragment.dismissAllowingStateLoss()
                                }
                            })
                            fragment.show(supportFragmentManager, "RedeemCoinsCouponDialogFragment") // 显示对话框
                        }
                    }

                    0 -> {

                    }

                    else -> {

                    }
                }

            }
        }
    }
}
