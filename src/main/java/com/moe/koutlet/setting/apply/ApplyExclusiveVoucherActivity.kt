/*
 * Shows the exclusive-voucher application screen: it loads the user's application info from the
 * view model and turns the admission flag and application status into the apply button's text,
 * enabled state and a tip line. On a first visit a guide layer covers the screen, with a light
 * status bar and a shifted toolbar, until its confirm view is tapped. That tap stores a preference
 * flag so later visits skip the guide. Tapping the apply button either starts mobile binding or
 * opens a follow-up screen, chosen by the two fields cached from the last response. A successful
 * mobile-binding result or a bus event of type 3 fetches the info again.
 */
package com.moe.koutlet.setting.apply

import org.greenrobot.eventbus.Subscribe
import event.BusEvent
import prefs.ConfigPreferences
import event.EventBusHelper
import utils.StringUtils
import app.databinding.ToolBarLayoutBinding2 as ToolBarLayoutBinding
import screen.getStatusBarHeight
import click.setDebouncedClickListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.moe.koutlet.R
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.index.me.promotion.MyPromotionActivity
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.setting.apply.entity.ApplyExclusiveVoucherInfoBean
import com.moe.koutlet.web.WebActivity
import com.moe.net.ApiResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import display.DisplayUtils
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ApplyExclusiveVoucherActivity : Hilt_ApplyExclusiveVoucherActivity() {
    private val viewModel by viewModels<ApplyExclusiveVoucherViewModel>()
    private lateinit var bindMobileLauncher: ActivityResultLauncher<Intent>
    private var statusBarHeight = 0
    /**
     * Written only by bindVoucherInfo; until a 200 response arrives, or when the response has no
     * data, it stays 0 and a tap on the apply button shows the verify dialog.
     */
    private var admission = 0 //0:无权限   1:有权限
    /**
     * A null bean or null nested data falls back to 0 here, so a later tap opens the application
     * form.
     */
    private var applyStatus = 0 //0:待申请   1:申请审核中  2:已撤回 3:审核不通过 4:审核通过


    /**
     * Stays true until the guide's confirm tap writes the same preference key to true.
     */
    override fun needFirstEnterGuide(): Boolean =
        !ConfigPreferences.getInstance(this, "u_config").getBoolean("k_first_enter_apply_exclusive", false)


    private lateinit var binding: ToolBarLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_exclusive_voucher)
        setStatusBarColor()
        EventBusHelper.register(this)
        initView()
        initData()
        // Registered during onCreate, before the activity is started, as the result API requires;
        // the launcher is only used later from a click.
        registerLauncher()
    }

    private fun initData() {
        // Each call starts a new collection in lifecycleScope, which the launcher result and bus
        // events can repeat; only code 200 updates the screen, and other codes leave the previous
        // state.
        lifecycleScope.launch {
            viewModel.getApplyExclusiveVoucherInfo().collect(object : FlowCollector<ApiResponse<ApplyExclusiveVoucherInfoBean>>{
                override suspend fun emit(value: ApiResponse<ApplyExclusiveVoucherInfoBean>) {
                    if(value.code==200){
                        bindVoucherInfo(value.data)
                    }

                }
            })
        }
    }

    private fun registerLauncher() {
        // Refetches only when the result is RESULT_OK, carries an Intent, and its "mobile" extra
        // is non-empty.
        bindMobileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val isSuccess = result.data?.getStringExtra("mobile")
                if (StringUtils.isNotEmpty(isSuccess)) {
                    initData()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    private fun initView() {
        val isGuideSeen = ConfigPreferences.getInstance(this, "u_config").getBoolean("k_first_enter_apply_exclusive", false)
        if(!isGuideSeen){
            setLightStatusBar()
            //加toolbar的高度，兼容异形屏
            statusBarHeight = if (DisplayUtils.hasNotch(this)) DisplayUtils.getNotchHeight(this) else
                getStatusBarHeight(this)
            // The toolbar gets an extra top margin while the guide shows; the confirm tap below
            // subtracts the same statusBarHeight, so these two adjustments must stay paired.
            val params: ViewGroup.MarginLayoutParams = binding.toolBar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin += statusBarHeight
            binding.toolBar.layoutParams = params
        }
        binding.clGuide.visibility = if (!isGuideSeen) View.VISIBLE else View.GONE
        binding.tvApply.visibility = if (!isGuideSeen) View.GONE else View.VISIBLE
        // The two entry cards stay unclickable while the guide covers the screen and are enabled
        // again by the confirm tap.
        binding.clBecomeExclusiveInfluencer.isEnabled = isGuideSeen
        binding.clBecomeExclusivePromotion.isEnabled = isGuideSeen
        binding.ivGot.setDebouncedClickListener(500L) {
            setStatusBarColor()
            val params: ViewGroup.MarginLayoutParams = binding.toolBar.layoutParams as ViewGroup.MarginLayoutParams
            // Reverses the margin added in initView; if the guide was already seen,
            // statusBarHeight is still 0 and the guide view is hidden anyway.
            params.topMargin -= statusBarHeight
            binding.toolBar.layoutParams = params
            // Persisting the flag makes the next launch skip the guide and makes
            // needFirstEnterGuide return false.
            ConfigPreferences.getInstance(this, "u_config").putBoolean("k_first_enter_apply_exclusive", true)
            binding.clGuide.visibility = View.GONE
            binding.tvApply.visibility = View.VISIBLE
            binding.clBecomeExclusiveInfluencer.isEnabled = true
            binding.clBecomeExclusivePromotion.isEnabled = true
        }
        binding.toolBar.setTitle(R.string.apply_exclusive_voucher_title)
        binding.toolBar.setBackListener { onBackPressed() }
        binding.clBecomeExclusiveInfluencer.setDebouncedClickListener(500L) {
            WebActivity.startWithClass(
                this@ApplyExclusiveVoucherActivity,
                WebActivity::class.java,
                "",
                "https://m.shop.example/recruitment.html?isShowBtn=0"
            )
        }
        binding.clBecomeExclusivePromotion.setDebouncedClickListener(500L) {
            WebActivity.startWithClass(
                this@ApplyExclusiveVoucherActivity,
                WebActivity::class.java,
                "",
                "https://m.shop.example/promotion.html"
            )
        }
        binding.tvApply.setDebouncedClickListener(500L) {
            // No admission: the verify dialog's confirm action opens AddMobileActivity through the
            // launcher, whose result triggers a refetch.
            if (admission == 0) {
                //显示提示框
                NewCommonDialog.createVerifyDialog(this) {
                    val intent = Intent(this@ApplyExclusiveVoucherActivity, AddMobileActivity::class.java)
                    bindMobileLauncher.launch(intent)
                }.show()
            } else {
                // Status 0 and 3 open the application form, 2 opens MyPromotionActivity with
                // extra_type 2, and 1, 4 or any other value does nothing on tap.
                when (applyStatus) {
                    0 -> startActivity(Intent(this, ApplyExclusiveVoucherInfoActivity::class.java))
                    2 -> {//撤回我的申请
                        startActivity(Intent(this, MyPromotionActivity::class.java).putExtra("extra_type", 2))

                    }
                    3 -> {//审核不通过,点击重新申请
                        startActivity(Intent(this, ApplyExclusiveVoucherInfoActivity::class.java))
                    }
                    else -> {}
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: BusEvent) {
        // Runs on the main thread; only type 3 triggers a refetch, and every other type is
        // ignored.
        when (event.type) {
            3 -> {
                initData()
            }
        }
    }

    /**返回的状态:
     *
     * 0:待申请
     * 1:申请审核中
     * 2:已撤回
     * 3:审核不通过
     * 4:审核通过- */
    private fun bindVoucherInfo(bean: ApplyExclusiveVoucherInfoBean?) {
        // Both cached fields are overwritten before the UI branch, so the click handler always
        // sees the latest response.
        admission = bean?.admission?:0
        applyStatus = bean?.data?.applyStatus?:0

        // A null bean goes to the else branch, where the when matches nothing and leaves the views
        // unchanged, even though both fields were just reset to 0.
        if (bean != null && bean.admission == 0) {
            binding.tvApply.text = getString(R.string.apply_now)
            binding.tvApply.isEnabled = true
        } else {
            when (bean?.data?.applyStatus) {
                0 -> {
                    binding.tvApply.text = getString(R.string.apply_now)
                    binding.tvApply.isEnabled = true
                }
                1 -> {//申请中
                    val apply = getString(R.string.apply_now)
                    val text = getString(R.string.apply_reviewing_tip, apply)
                    // Finds where the apply label appears inside the formatted tip and colours
                    // only that range; for example, a 4-character label found at index 10 gives a
                    // span from 10 to 14.
                    val index = text.indexOf(apply)
                    val endIndex = index+apply.length
                    val colorText = SpannableString(text)
                    colorText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.apply_highlight)), index,
                        endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.valueView.visibility = View.VISIBLE
                    binding.valueView.text = colorText
                    binding.tvApply.text = getString(R.string.apply_now)
                    // While the application is under review, the button keeps its label but is
                    // disabled, so the tap routing is not reached.
                    binding.tvApply.isEnabled = false
                }
                2 -> {
                    // The withdrawn tip embeds the same action text that becomes the button label;
                    // the tap then opens MyPromotionActivity.
                    val text = getString(R.string.apply_withdrawn_tip, getString(R.string.apply_withdrawn_action))
                    binding.valueView.visibility = View.VISIBLE
                    binding.valueView.text = text
                    binding.tvApply.text = getString(R.string.apply_withdrawn_action)
                    binding.tvApply.isEnabled = true
                }
                3 -> {//审核失败
                    val msg = getString(R.string.apply_again)
                    // Fills the rejection reason and the re-apply label into the rejected-tip
                    // template, in that order.
                    val text = String.format(
                        getString(R.string.apply_rejected_tip), bean?.data?.rejectedReason,
                        msg
                    )
                    // No branch hides valueView again, so a tip shown for one status stays visible
                    // after a later refresh; status 4 matches no branch and leaves the button and
                    // tip as they were.
                    binding.valueView.visibility = View.VISIBLE
                    binding.valueView.text = text
                    binding.tvApply.text = getString(R.string.apply_again)
                    binding.tvApply.isEnabled = true
                }
            }
        }
    }


}
