/*
 * Shows coin history in three tabs, each page a CoinsHistoryFragment inside a ViewPager2, under a
 * toolbar whose icon opens a rules dialog. onCreate binds the layout, reads the isMyCoins extra
 * into isMyCoinsMode, then builds the toolbar, pager and tabs before loading data. The adapter
 * reads isMyCoinsMode when it creates fragments. Opening through start with a source, and each tab
 * selection, are reported to EventTracker.
 */
package com.moe.koutlet.coins.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabPagerBinding6
import extensions.applyBoldSelectedTab
import com.google.android.material.tabs.TabLayoutMediator
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.util.EventTracker
import kotlinx.coroutines.launch

class CoinsHistoryActivity : Hilt_CoinsHistoryActivity() {

    companion object {
        /**
         * Start the CoinsHistoryActivity.
         *
         * @param context Context to start the activity.
         * @param from Source reported to analytics when not empty.
         * @param isMyCoins Passed on to the history fragments.
         */
        fun start(context: Context, from: String? = null, isMyCoins: Boolean = true) {
            // A null or empty source is not tracked. The "isMyCoins" key must match the one read
            // in onCreate, where a missing extra also means true.
            if (!from.isNullOrEmpty()) {
                EventTracker.logAppEvent("CoinsHistory", mapOf("from" to from))
            }
            context.startActivity(
                Intent(context, CoinsHistoryActivity::class.java)
                    .putExtra("isMyCoins", isMyCoins)
            )
        }
    }

    /**
     * Titles are resolved when the activity object is constructed. Their count sets the page
     * count, and their order must match the positions used in TabPagerAdapter and
     * PageSelectionTracker.
     */
    private val tabTitles = arrayOf(
        MoeApplication.getContext().getString(StringIds.tabAll),
        MoeApplication.getContext().getString(StringIds.tabEarned),
        MoeApplication.getContext().getString(StringIds.tabUsed)
    )

    private var isMyCoinsMode = true
    lateinit var binding: TabPagerBinding6

    private fun initData() {
        initPlaceholder()
        // The returned rules are discarded here; the icon listener fetches them again before
        // showing the dialog.
        lifecycleScope.launch {
            GlobalHandler.getInstance()?.getTermsRules()
        }
    }

    private fun initView() {
        binding.apply {
            toolbar.setTitle(StringIds.coinsHistoryTitle)
            toolbar.setBackListener { finish() }
            toolbar.setTitleIcon(ResourceIdsPrimary.iconRules)
            toolbar.setTitleIconListener {
                EventTracker.trackRules("CoinsHistoryRules", "")
                lifecycleScope.launch {
                    // 获取 Terms And Rules
                    val rules = GlobalHandler.getInstance()?.getTermsRules()
                    // Nothing is shown when the handler instance or the rules come back null.
                    rules?.let { RulesDialog.newInstance(rules).show(supportFragmentManager, "Rules Dialog") }
                }
            }
            viewPager.adapter = TabPagerAdapter()
            viewPager.registerOnPageChangeCallback(PageSelectionTracker())
            // Position n is labelled tabTitles[n]; attach needs the adapter set first, so this
            // must follow the adapter assignment.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            tabLayout.applyBoldSelectedTab()
        }
    }

    private fun initPlaceholder() {
    }

    override fun getLayoutId() = LayoutRes.activityCoinsHistory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        // Read before initView so fragments the adapter creates get the caller's mode rather than
        // the field's initial true.
        isMyCoinsMode = intent.getBooleanExtra("isMyCoins", true)
        initView()
        initData()
    }

    /**
     * Adapter for managing fragments within the ViewPager2.
     */
    inner class TabPagerAdapter : FragmentStateAdapter(this) {

        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Position 1 (Earned) passes "0" and position 2 (Used) passes "1" as the first
                // argument; position 0 uses the fragment's default for it.
                1 -> CoinsHistoryFragment.newInstance("0", isMyCoinsMode)
                2 -> CoinsHistoryFragment.newInstance("1", isMyCoinsMode)
                else -> CoinsHistoryFragment.newInstance(isMyCoins = isMyCoinsMode)
            }
        }
    }

    /**
     * Tracks the page selection in the ViewPager2.
     */
    private class PageSelectionTracker : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Positions outside 0..2 log nothing.
            when (position) {
                0 -> EventTracker.logAppEvent("CoinsHistory", mapOf("item_id" to "All"))
                1 -> EventTracker.logAppEvent("CoinsHistory", mapOf("item_id" to "Earned"))
                2 -> EventTracker.logAppEvent("CoinsHistory", mapOf("item_id" to "Used"))
            }
        }
    }
}
