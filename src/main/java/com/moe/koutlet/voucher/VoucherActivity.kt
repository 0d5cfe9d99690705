/*
 * Shows a three-tab voucher screen and lets the user redeem a voucher code from the toolbar. The
 * tab list supplies both the tab titles and the value passed to each VoucherFragment. A typed code
 * goes to the view model's fetchExclusiveVoucher flow; a 200 result is posted on the event bus,
 * shows the success dialog, then clears and closes the input dialog, while any other result puts
 * the message in the input dialog. Closing the success dialog refreshes only the first tab's
 * fragment.
 */
package com.moe.koutlet.voucher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.FrameTabBinding2
import extensions.applyBoldSelectedTab
import event.EventBusHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.dialog.voucher.InputVoucherCodeDialog
import com.moe.koutlet.dialog.voucher.VoucherCollectSuccessfulDialog
import com.moe.koutlet.dialog.voucher.entity.VoucherExclusiveSuccessfulBean
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoucherActivity : Hilt_VoucherActivity() {

    private lateinit var binding: FrameTabBinding2
    private val viewModel: VoucherViewModel by viewModels()
    private var taskId: Int = 0
    private var taskCoins: String? = null
    private var taskPlaceOrder: Boolean = false
    /**
     * One lazily built dialog is reused for every redeem, so its text and error state carry over
     * between openings unless clear() is called.
     */
    private val inputDialog by lazy { InputVoucherCodeDialog.newInstance() }

    /**
     * A null bean makes the let, the apply and the show call all skip, so no dialog appears.
     */
    private fun showCollectSuccessDialog(exclusive: VoucherExclusiveSuccessfulBean?) {
        val collectDialog = exclusive?.let {
            VoucherCollectSuccessfulDialog.newInstance(it)
        }?.apply {
            setOnVoucherExclusiveSuccessfulDialogListener(object : VoucherCollectSuccessfulDialog.VoucherCollectListener() {
                override fun onCloseClick() {
                    // ViewPager2's FragmentStateAdapter tags its fragments as "f" + item id
                    val fragID = binding.viewPager.adapter?.getItemId(0)
                    val currFragment = supportFragmentManager.findFragmentByTag("f$fragID")
                    (currFragment as? VoucherFragment)?.refreshData()
                    dismissAllowingStateLoss()
                }
                override fun onActionClick(exclusive: VoucherExclusiveSuccessfulBean) {
                    // The activity id is passed as a string, with the constant 3 and the bean's
                    // name.
                    GlobalHandler.getInstance()?.checkVoucherUseType(
                        exclusive.activityId.toString(),
                        3,
                        exclusive.name
                    )
                    dismissAllowingStateLoss()
                }
            })
        }
        collectDialog?.show(supportFragmentManager, "VoucherCollectSuccessfulDialog")
    }

    /**
     * Each pair is (value passed to VoucherFragment, tab title); the list size of 3 sets the
     * pager's item count, and positions 0 to 2 index it.
     */
    private val tabs = listOf(
        0 to MoeApplication.context.getString(StringIds.voucherTabFirstTitle),
        1 to MoeApplication.context.getString(StringIds.voucherTabSecondTitle),
        2 to MoeApplication.context.getString(StringIds.voucherTabThirdTitle)
    )

    override fun getLayoutId(): Int = LayoutRes.activityVoucher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before initView reads it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        // Missing extras fall back to 0, null and false.
        taskId = intent.getIntExtra("extra_task_id", 0)
        taskCoins = intent.getStringExtra("extra_task_coins")
        taskPlaceOrder = intent.getBooleanExtra("extra_task_place_order", false)
        initView()
    }

    private fun initView() {
        binding.apply {
            toolBar.apply {
                setMode(1)
                setTitle(StringIds.voucherToolbarTitle)
                setBackListener { finish() }
                setRightImg3Icon(ResourceIdsPrimary.redeemVoucherIcon)
                setRightImg3Listener {
                    // The redeem dialog opens only for a logged-in user; otherwise the login flow
                    // runs.
                    GlobalHandler.getInstance()?.checkLogin{
                        if (it) {
                            showInputDialog()
                        } else {
                            loginWithEventLog("Redeem voucher")
                        }
                    }
                }
            }

            viewPager.adapter = VoucherPagerAdapter()
            // The mediator calls configureTab for each pager position, so tab titles follow the
            // tabs list order.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                configureTab(tab, position)
            }.attach()
            tabLayout.applyBoldSelectedTab()
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabs[position].second
    }

    private fun confirmExclusiveCode(code: String){
        // The coroutine is tied to the activity's lifecycle; each confirm starts a new collection.
        lifecycleScope.launch {
            viewModel.fetchExclusiveVoucher(code).collect {
                // Every emitted result is logged, with "true" only for code 200, before any
                // branching.
                EventTracker.logAppEvent("RedeemVoucherWhetherSuccess", mapOf("is_success" to
                        if (it.code == 200) "true" else "false"))
                if (it.code == 200) {
                    EventBusHelper.post(2, it.data)
                    val exclusive = it.data?.exCoupon
                    showCollectSuccessDialog(exclusive)
                    // Clearing before dismissing makes the reused dialog open empty the next time.
                    inputDialog.clear()
                    inputDialog.dismissAllowingStateLoss()
                } else {
                    // A failed result with a null message leaves the input dialog unchanged.
                    it.message?.let { msg->
                        inputDialog.setErrorMessage(msg)
                    }
                }
            }
        }

    }

    private fun showInputDialog() {
        // The listener is set again on every opening, replacing the previous one on the shared
        // dialog.
        inputDialog.setConfirmExclusiveCodeListener(object:InputVoucherCodeDialog.ExclusiveCodeListener{
            override fun onCodeConfirmed(code: String) {
                EventTracker.logEvent(this@VoucherActivity,"RedeemVoucher", null)
                confirmExclusiveCode(code)
            }
        })
        inputDialog.show(supportFragmentManager,
            "InputVoucherCodeDialog")
    }

    inner class VoucherPagerAdapter : FragmentStateAdapter(this@VoucherActivity) {
        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            // Every page gets the constant 2 plus its tab's first value, so positions 0, 1 and 2
            // pass 0, 1 and 2.
            return VoucherFragment.newInstance(2, tabs[position].first)
        }
    }

    companion object {
        fun start(context: Context) {
            // The analytics event is logged before the activity starts.
            AnalyticsUtils.logGoToMyVouchers(context)
            val intent = Intent(context, VoucherActivity::class.java)
            context.startActivity(intent)
        }

        /** The Me tab's form of start. */
        fun launch(context: Context) = start(context)
    }
}
