/*
 * Shows the latest products split into dated tabs. The view model loads a list of date entries;
 * once a non-empty list arrives, the activity builds one pager page per entry. Each page is a
 * fragment given that entry's paramDate, and each tab is a custom round button labelled with
 * showDate. A page-change callback restyles every tab button so only the selected one is bold and
 * filled. Toast events from the view model are shown and all other events are ignored.
 */
package com.moe.koutlet.product.latest

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.moe.base.widget.MoeToast
import com.moe.koutlet.ColorIds
import com.moe.koutlet.LayoutIds
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.product.entity.LatestProductList
import com.moe.koutlet.util.observe
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding11 as TodayLatestProductsBinding
import extensions.parseColorSafe
import extensions.setRoundButtonFillColor

@AndroidEntryPoint
class TodayLatestProductsActivity : Hilt_TodayLatestProductsActivity() {

    private val viewModel: TodayLatestViewModel by viewModels()
    /**
     * Assigned in onCreate before initView and initObservers run, since both read it.
     */
    private lateinit var binding: TodayLatestProductsBinding

    override fun getLayoutId(): Int = LayoutIds.activityTodayLatestProducts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the init calls, because they all reach views through binding.
        binding = DataBindingUtil.setContentView<TodayLatestProductsBinding>(this, getLayoutId())

        setStatusBarColor()
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
    }

    private fun initView() {
        binding.toolBar.setMode(1)
        binding.toolBar.setBackground(ColorIds.toolbarBackground)
        binding.toolBar.setTitle(StringIds.todayLatestTitle)
        binding.toolBar.setBackListener {
            finish()
        }
    }

    private fun initObservers() {
        viewModel.eventLiveData.observe(this) { event ->
            when (event) {
                is UiEvent.ShowToast -> {
                    MoeToast.showShortToast(this, event.message)
                }

                else -> {

                }
            }
        }

        // Only changes to dateItems are delivered, and the initial empty list is skipped, so tabs
        // are built only after data has loaded.
        viewModel.state.observe(this, TodayLatestViewState::dateItems) {
            if (it.isNotEmpty()) {
                setupTabs(it)
            }
        }
    }

    private fun setupTabs(dateList: List<LatestProductList>) {

        val dateTitleList = dateList.map { it.showDate.toString() }
        // A null paramDate becomes an empty string, which keeps this list the same length and
        // order as the titles, so page i and tab i stay aligned.
        val dateParamList = dateList.map { it.paramDate ?: "" }

        binding.viewPager.adapter = TabPagerAdapter(dateParamList)

        // Tabs get custom views below, so the mediator's default tabs are cleared right away
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()


        binding.tabLayout.removeAllTabs()

        // On each selection every tab's button is restyled; a tab without a custom view or button
        // is skipped by the null-safe calls.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0..<binding.tabLayout.tabCount) {
                    val tab = binding.tabLayout.getTabAt(i)
                    val btn = tab?.customView?.findViewById<QMUIRoundButton>(ResourceIds.tabButton)
                    if (i == position) {
                        btn?.typeface = Typeface.DEFAULT_BOLD
                        btn?.setTextColor(parseColorSafe("#FFE32828"))
                        btn?.setRoundButtonFillColor(parseColorSafe("#FFF7D4A3"))
                    } else {
                        btn?.setRoundButtonFillColor(Color.TRANSPARENT)
                        btn?.typeface = Typeface.DEFAULT
                        btn?.setTextColor(getColor(ColorIds.tabTextNormal))
                    }
                }
            }
        })

        // Tabs are added in dateList order, so tab i matches adapter page i.
        for (i in dateTitleList.indices) {
            val tab = binding.tabLayout.newTab()
            val customView = LayoutInflater.from(this).inflate(LayoutIds.itemLatestDateTab, null)
            val btn = customView.findViewById<QMUIRoundButton>(ResourceIds.tabButton)
            btn.text = dateTitleList[i]
            tab.customView = customView
            binding.tabLayout.addTab(tab)
        }

        // Ends on the last date that has products
        dateList.forEachIndexed { index, latestProductList ->
            if (!latestProductList.list.isNullOrEmpty()) {
                // The last index with products wins, without smooth scrolling: for entries with
                // lists [non-empty, empty, non-empty] the pager ends on page 2; if none have
                // products, the current page is left as it was.
                binding.viewPager.setCurrentItem(index, false)
            }
        }

    }

    companion object {
        /**
         * Launches the screen with no extras, because the dates come from the view model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TodayLatestProductsActivity::class.java))
        }
    }

    /**
     * Hosts one fragment per date parameter, and page count equals the list size.
     */
    inner class TabPagerAdapter(private val tabArrays: List<String>) : FragmentStateAdapter(this@TodayLatestProductsActivity) {
        override fun getItemCount(): Int = tabArrays.size

        override fun createFragment(position: Int): Fragment {
            // The fragment receives the raw parameter string, which may be empty.
            return TodayLatestProductFragment.newInstance(tabArrays[position])
        }
    }


}
