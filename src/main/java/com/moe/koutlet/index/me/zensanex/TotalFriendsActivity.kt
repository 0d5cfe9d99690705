/*
 * Shows a two-tab screen whose pages come from FriendsInviteFragment, with a toolbar whose back
 * button closes the activity. onCreate inflates the binding first, because initView reads it to
 * wire the toolbar, the pager adapter and the tab titles.
 */
package com.moe.koutlet.index.me.zensanex

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.common.AppUtils
import app.databinding.FrameTabBinding
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.widget.header.CommonToolBar

class TotalFriendsActivity : Hilt_TotalFriendsActivity() {
    private lateinit var binding: FrameTabBinding

    /**
     * Each pair holds a tab position and its title. getItemCount uses the list size, so adding a
     * pair adds a page, and the mediator looks titles up by position.
     */
    private val tabTitles = listOf(
        0 to AppUtils.getString(StringIds.friendsFirstTabTitle),
        1 to AppUtils.getString(StringIds.friendsSecondTabTitle)
    )

    override fun getLayoutId(): Int {
        return LayoutRes.frameTab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        initData()
    }

    private fun initView() {
        binding.toolbar.setMode(CommonToolBar.MODE_NORMAL)
        binding.toolbar.setTitle(StringIds.totalFriendsTitle)
        binding.toolbar.setBackListener {
            finish()
        }
        binding.viewPager.adapter = FriendsPagerAdapter()
        // The adapter is set before attach because TabLayoutMediator requires the ViewPager2 to
        // already have an adapter when attaching.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position -> tab.text = tabTitles[position].second }.attach()
    }

    private fun initData() {

    }

    inner class FriendsPagerAdapter : FragmentStateAdapter(this@TotalFriendsActivity) {

        override fun createFragment(position: Int): Fragment {
            return FriendsInviteFragment.newInstance(
                type = if (position == 0) {
                    1
                } else {
                    2
                }
            )
        }

        override fun getItemCount(): Int {
            return tabTitles.size
        }
    }

    companion object

}
