/*
 * Shows a toolbar over a tab layout paired with a ViewPager2 that holds one page per entry in
 * tabs. onCreate reads the "hid" extra before initView builds the adapter, and each page's
 * fragment is then created with that hid and the tab's first value.
 */
package com.moe.koutlet.voucher

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding10 as TabPagerBinding

@AndroidEntryPoint
class ExclusiveVoucherDetailActivity : MviActivity() {

    private lateinit var binding: TabPagerBinding
    private var hid = 0

    /**
     * The first value of each pair goes to the fragment and the second is the tab label; list
     * order is tab order.
     */
    private val tabs = listOf(
        0 to AppUtils.getString(StringIds.voucherTabUnfiltered),
        1 to AppUtils.getString(StringIds.voucherTabTypeTwo),
        2 to AppUtils.getString(StringIds.voucherTabTypeZero)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityExclusiveVoucherDetail)
        // Falls back to 0 when the extra is missing; it must be set before the adapter creates
        // fragments.
        hid = intent.getIntExtra("hid", 0)
        setStatusBarColor()
        initView()
    }

    private fun initView() {
        binding.toolBar.setMode(1)
        binding.toolBar.setTitle(StringIds.exclusiveVoucherDetailTitle)
        binding.toolBar.setBackListener { finish() }
        binding.viewPager.adapter = VoucherPagerAdapter()
        // The label comes from the same tabs entry the adapter uses, so text and page stay matched
        // by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position].second
        }.attach()
    }

    inner class VoucherPagerAdapter : FragmentStateAdapter(this@ExclusiveVoucherDetailActivity) {
        override fun getItemCount(): Int = tabs.size
        /**
         * For example, position 2 creates a fragment with (hid, 2).
         */
        override fun createFragment(position: Int): Fragment = ExclusiveVoucherDetailFragment.newInstance(hid, tabs[position].first)
    }

    companion object

}
