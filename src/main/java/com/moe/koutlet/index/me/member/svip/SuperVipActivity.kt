/*
 * Shows the super-VIP benefit details screen. onCreate sets the layout and binding first, then
 * configures the toolbar, progress bar and click handler, then starts collecting benefit
 * responses. Each successful response is added to `benefits`, the list is re-sorted by level, and
 * that response's benefit is drawn into text views. Coin amounts appear as a coin icon followed by
 * a highlighted number. `binding` must be assigned before initView or bindBenefit run, because
 * both read it directly.
 */
package com.moe.koutlet.index.me.member.svip

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import click.setDebouncedClickListener
import app.common.AppUtils
import app.databinding.ProgressDetailBinding

import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.member.MemberCenterActivity
import com.moe.koutlet.index.me.member.entity.BenefitsBean
import com.moe.koutlet.index.me.member.viewmodel.MemberViewModel
import com.moe.net.ApiResponse

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuperVipActivity : Hilt_SuperVipActivity() {


    /**
     * Assigned in onCreate before any other method touches it; reading it earlier throws.
     */
    lateinit var binding: ProgressDetailBinding
    private val viewModel: MemberViewModel by viewModels()

    /**
     * Gains one entry per successful response that has data and is never cleared. Rendering uses
     * the emitted value, not this list.
     */
    var benefits: MutableList<BenefitsBean> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast makes the layout's generated binding usable through the ProgressDetailBinding
        // type.
        binding =
            DataBindingUtil.setContentView(this, LayoutRes.activitySuperVip) as ProgressDetailBinding
        setStatusBarColor()
        initView()
        // Runs after initView, so the static views are set up before any data arrives.
        initData()
    }

    private fun initData() {
        // lifecycleScope cancels the collection when the activity is destroyed. It collects on the
        // main dispatcher, so emit can update views.
        lifecycleScope.launch {
            viewModel.getPrivilegeAsync(5)
                .collect(BenefitsResponseCollector(this@SuperVipActivity))
        }
    }

    /**
     * Holds the activity so emit can update its list and views.
     */
    private class BenefitsResponseCollector(private val activity: SuperVipActivity): FlowCollector<ApiResponse<BenefitsBean>> {
        override suspend fun emit(value: ApiResponse<BenefitsBean>) {
            // Only code 200 does anything. Code 0 and every other code are ignored, and a 200 with
            // null data changes nothing.
            when (value.code) {
                200 -> {
                    value.data?.let {
                        activity.benefits.add(it)
                    }
                    if (activity.benefits.size > 1) {
                        // Sorts ascending by level; for example, levels [5, 3] become [3, 5].
                        // compareValues accepts nulls, ordering them first.
                        activity.benefits.sortWith { a, b -> compareValues(a.level, b.level) }
                    }
                    value.data?.let {
                        activity.bindBenefit(it)
                    }
                }

                0 -> {

                }
            }
        }

    }

    private fun initView() {
        binding.toolBar.apply {
            setTitle(getString(StringIds.superVipTitle))
            setBackListener {
                finish()
            }
        }
        // The maximum and current progress are both 100, so the bar always shows full. Track and
        // progress share one color.
        binding.progressBar.setMaxProgress(100f)
        binding.progressBar.setProgress(100f, true)
        binding.progressBar.setTrackColor(getColor(ResIdsSetOne.vipProgressColor))
        binding.progressBar.setProgressColor(getColor(ResIdsSetOne.vipProgressColor))
        // Taps within 500 ms of each other are ignored. The member level is read when the tap
        // happens, not when the screen opens.
        binding.clValue.setDebouncedClickListener(500){
            startActivity(
                Intent(
                    this@SuperVipActivity,
                    MemberCenterActivity::class.java
                )
                    .putExtra("extra_member_ship_level", AppUtils.getMemberInfo()?.level)
            )
        }
    }

    fun bindBenefit(benefit: BenefitsBean) {
        // For example, a deductionRatio of 20 shows as "20%". A positive countDown switches the
        // text to the countdown color.
        binding.textView7.text = "${benefit.deductionRatio}%"
        binding.textView7.setTextColor(ContextCompat.getColor(this, if (benefit.countDown > 0L) ResIdsSetOne.countDownColor else ResIdsSetOne.highlightColor))

        // The "img " prefix is a placeholder. The ImageSpan at index..index+3 replaces the first
        // three-letter "img" in the formatted text with the coin icon.
        var content = getString(StringIds.shareCoinsFormat, "img ${benefit.shareCoins}")
        var spannable = SpannableString(content)
        var index = content.indexOf("img")
        val drawable = ContextCompat.getDrawable(this, ResourceIdsPrimary.coinIcon)
        if (drawable != null && index != -1) {
            // 设置图片大小
            drawable.setBounds(0, 0, 48, 48) // 根据需要调整大小
            val imageSpan = ImageSpan(drawable)
            spannable.setSpan(imageSpan, index, (index + 3),  Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Highlights from the first occurrence of the number to the end of the string. For
        // example, "img 30 coins" is highlighted from index 4, covering "30 coins".
        index = content.indexOf(benefit.shareCoins.toString())
        if (index != -1) {
            // 设置字体颜色
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, ResIdsSetOne.highlightColor))
            spannable.setSpan(
                colorSpan,
                index,
                content.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.textView9.text = spannable

        content = getString(StringIds.childCoinsFormat, "img ${benefit.childCoins}")
        spannable = SpannableString(content)
        index = content.indexOf("img")
        // Each line gets its own drawable, with its own bounds, for its own ImageSpan.
        val drawableC = ContextCompat.getDrawable(this, ResourceIdsPrimary.coinIcon)
        if (drawableC != null && index != -1) {
            // 设置图片大小
            drawableC.setBounds(0, 0, 48, 48) // 根据需要调整大小
            val imageSpan = ImageSpan(drawableC)
            spannable.setSpan(imageSpan, index, (index + 3),  Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        index = content.indexOf(benefit.childCoins.toString())
        if (index != -1) {
            // 设置字体颜色
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, ResIdsSetOne.highlightColor))
            spannable.setSpan(
                colorSpan,
                index,
                content.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.textView4.text = spannable;
        // An empty rate hides the view entirely instead of showing blank text.
        if (benefit.selfGrowthRate.isNotEmpty()) {
            binding.tvPercentPlaceOrderCoins.visibility = View.VISIBLE
            binding.tvPercentPlaceOrderCoins.text = benefit.selfGrowthRate
        } else {
            binding.tvPercentPlaceOrderCoins.visibility = View.GONE
        }
        if (benefit.friendGrowthRate.isNotEmpty()) {
            binding.tvPercentFriendPlaceOrderCoins.visibility = View.VISIBLE
            binding.tvPercentFriendPlaceOrderCoins.text = benefit.friendGrowthRate
        } else {
            binding.tvPercentFriendPlaceOrderCoins.visibility = View.GONE
        }
        // Check-in coins follow the same icon-and-highlight steps as share and child coins.
        content = getString(StringIds.checkInCoinsFormat, "img ${benefit.checkInCoins}")
        spannable = SpannableString(content)
        index = content.indexOf("img")
        val drawableP = ContextCompat.getDrawable(this, ResourceIdsPrimary.coinIcon)
        if (drawableP != null && index != -1) {
            // 设置图片大小
            drawableP.setBounds(0, 0, 48, 48) // 根据需要调整大小
            val imageSpan = ImageSpan(drawableP)
            spannable.setSpan(imageSpan, index, (index + 3),  Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        index = content.indexOf(benefit.checkInCoins.toString())
        if (index != -1) {
            // 设置字体颜色
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, ResIdsSetOne.highlightColor))
            spannable.setSpan(
                colorSpan,
                index,
                content.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvCheckInCoins.text = spannable;
    }

}
