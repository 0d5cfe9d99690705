/*
 * Shows order notifications in four tabs, pairing a pager with a tab strip. onCreate binds the
 * layout and sets up the toolbar. It then builds tabArrays and only after that wires the pager,
 * because the adapter and the tab titles both read tabArrays. Leaving through system back or the
 * toolbar's back button first sets RESULT_OK.
 */
package com.moe.koutlet.message.order

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding15 as ActivityOrderNotificationBinding
import tabstyle.applyBoldSelectedTab
import com.google.android.material.tabs.TabLayoutMediator
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import dagger.hilt.android.AndroidEntryPoint
import ordernotification.OrderNotificationPagerAdapter

@AndroidEntryPoint
class OrderNotificationActivity : Hilt_OrderNotificationActivity() {

    lateinit var binding: ActivityOrderNotificationBinding
    /**
     * Each pair is a tab number and its title. The whole list goes to the pager adapter, and it
     * must be filled before initTabs runs.
     */
    lateinit var tabArrays: List<Pair<Int, String>>

    private fun initTabs() {
        binding.viewPager.adapter = OrderNotificationPagerAdapter(this, tabArrays)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabArrays[position].second
        }.attach()
        // Keeps up to three pages on each side alive, so with four tabs every page stays built
        // once it has been shown.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0
        binding.tabLayout.applyBoldSelectedTab()
    }

    private fun initData() {
        tabArrays = listOf(
            1 to getString(StringIds.order_tab_first),
            2 to getString(StringIds.order_tab_second),
            3 to getString(StringIds.order_tab_third),
            4 to getString(StringIds.order_tab_fourth)
        )
    }

    private fun initView() {
        binding.toolBar.setTitle(StringIds.order_notification_title)
        binding.toolBar.setBackListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The result is set before super so that it is in place when the activity finishes.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_order_notification)
        setStatusBarColor()
        initView()
        // Must run before initTabs, which reads tabArrays; swapping the order would throw
        // UninitializedPropertyAccessException.
        initData()
        initTabs()
    }
}
