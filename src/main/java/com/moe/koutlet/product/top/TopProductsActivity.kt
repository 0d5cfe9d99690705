/*
 * Shows a two-tab pager of TopProductsFragment pages and opens on the page that matches the
 * caller's "type" extra. start() packs the type into the intent, and onCreate then builds the
 * binding, the toolbar, the adapter and the tabs before initData picks the first page. The adapter
 * swaps the order, putting type 1 on page 0 and type 0 on page 1, and initData reverses that swap
 * to choose the page.
 */
package com.moe.koutlet.product.top

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding12
import extensions.applyBoldSelectedTab

@AndroidEntryPoint
class TopProductsActivity : Hilt_TopProductsActivity() {

    private lateinit var binding: TabPagerBinding12

    /**
     * Read from the application context when the activity is constructed, before onCreate runs;
     * its size becomes getItemCount, so there are as many pages as titles.
     */
    private val tabTitles = arrayOf(
        MoeApplication.context.getString(StringIds.topProductsFirstTab),
        MoeApplication.context.getString(StringIds.topProductsSecondTab)
    )

    override fun getLayoutId(): Int = LayoutRes.activityTopProducts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set here because initView and initData both use it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())

        setStatusBarColor()

        // initView runs before initData so the adapter exists before a page is selected.
        initView()

        initData()
    }

    private fun initData() {
        prepareData()

        // With no extra the value is 1, which selects page 0.
        val position = intent.getIntExtra("type", 1)

        // Follows the adapter's mapping, so type 0 opens page 1 and any other value opens page 0;
        // false skips the scroll animation.
        if (position == 0) {
            binding.viewPager.setCurrentItem(1, false)
        } else
            binding.viewPager.setCurrentItem(0, false)

    }

    private fun initView() {
        with(binding) {
            toolBar.setMode(1)
            toolBar.setTitle(StringIds.topProductsTitle)
            toolBar.setBackListener {
                finish()
            }

            viewPager.adapter = TopProductsPagerAdapter()

            // attach() builds one tab per adapter page and labels it from tabTitles by position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            tabLayout.applyBoldSelectedTab()
        }
    }

    private fun prepareData() {

    }

    companion object {
        fun start(context: Context, type: Int) {
            val starter = Intent(context, TopProductsActivity::class.java)
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }

    inner class TopProductsPagerAdapter : FragmentStateAdapter(this@TopProductsActivity) {
        override fun createFragment(position: Int): Fragment {
            // Page 1 gets a type-0 fragment and page 0 gets a type-1 fragment; initData depends on
            // this order.
            return if (position == 1) TopProductsFragment.newInstance(0)
            else TopProductsFragment.newInstance(1)
        }

        override fun getItemCount(): Int = tabTitles.size
    }
}
