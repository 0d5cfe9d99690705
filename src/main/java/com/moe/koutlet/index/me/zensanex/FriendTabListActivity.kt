/*
 * Hosts a two-tab friend list screen. The tab titles are resolved once through the application
 * context. onCreate binds the layout returned by getLayoutId, then sets the toolbar's back action
 * and title.
 */
package com.moe.koutlet.index.me.zensanex

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding14
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendTabListActivity : Hilt_FriendTabListActivity() {
    private lateinit var binding: TabPagerBinding14
    /**
     * These are read when the activity object is constructed, before onCreate, so
     * MoeApplication.context must already be set by then.
     */
    private val tabTitles = arrayOf(
        MoeApplication.context.getString(StringIds.friend_tab_first),
        MoeApplication.context.getString(StringIds.friend_tab_second)
    )

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses getLayoutId, which just returns the superclass value, so the layout must match
        // TabPagerBinding14.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        initData()
    }

    private fun initView() {
        binding.run {
            toolbar.setBackListener { finish() }
            toolbar.setTitle(StringIds.friend_tab_list_title)
            viewPager.run {
            }

        }

    }

    private fun initData() {
    }

}
