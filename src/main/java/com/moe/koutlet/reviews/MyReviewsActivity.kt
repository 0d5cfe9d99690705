/*
 * Shows two review tabs in a ViewPager2, one fragment per tab, and logs an analytics event each
 * time a page is selected. onCreate binds the layout first, then sets the status bar, then wires
 * the toolbar, pager and tabs. The pager adapter must be set before TabLayoutMediator.attach,
 * which fails on a pager without an adapter. The mediator takes tab labels from tabTitles by
 * position, and the adapter uses the same positions to pick each fragment.
 */
package com.moe.koutlet.reviews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabPagerBinding8
import app.storage.applyBoldSelectedTab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyReviewsActivity : Hilt_MyReviewsActivity() {
    /**
     * Read from the application context when the activity is constructed. Index 0 is the to-review
     * tab and index 1 is the reviewed tab, matching the positions used in createFragment, and the
     * array size sets the page count to two.
     */
    private val tabTitles = arrayOf(
        MoeApplication.context.getString(StringIds.toReviewTab),
        MoeApplication.context.getString(StringIds.reviewedTab)
    )
    private lateinit var binding: TabPagerBinding8

    override fun getLayoutId() = LayoutRes.activityMyReviews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before initView touches it, or the
        // access throws.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        initData()
    }

    private fun initView() {
        binding.toolBar.setBackListener { finish() }
        binding.toolBar.setTitle(StringIds.myReviewsTitle)

        binding.viewPager.apply {
            adapter = MyReviewsPagerAdapter()
            registerOnPageChangeCallback(MyReviewsPageCallback())
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()
        binding.tabLayout.applyBoldSelectedTab()
    }

    private fun initData() {
        loadData()
    }

    private fun loadData() {

    }

    /**
     * Declared inner so it can read tabTitles and pass this activity as the fragment host.
     */
    private inner class MyReviewsPagerAdapter : FragmentStateAdapter(this@MyReviewsActivity) {
        override fun createFragment(position: Int): Fragment {
            // Position 0 gets "evaluete" and every other position gets "commented"; the strings
            // are passed exactly as written.
            return if (position == 0) {
                ReviewsFragment.newInstance("evaluete")
            } else {
                ReviewsFragment.newInstance("commented")
            }
        }

        override fun getItemCount(): Int = tabTitles.size
    }

    private class MyReviewsPageCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Positions other than 0 and 1 log nothing, which cannot happen while there are only
            // two pages.
            when (position) {
                0 -> {
                    EventTracker.logAppEvent(
                        "MyReview",
                        mapOf("item_id" to "To Review")
                    )
                }

                1 -> {
                    EventTracker.logAppEvent(
                        "MyReview",
                        mapOf("item_id" to "Reviewed/Follow up")
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Opens the screen with a plain explicit intent and no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyReviewsActivity::class.java)
            context.startActivity(intent)
        }

        /** The same start, under the name the me tab calls. */
        fun launch(context: Context) = start(context)
    }
}
