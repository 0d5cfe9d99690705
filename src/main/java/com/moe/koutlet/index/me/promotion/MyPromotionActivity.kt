/*
 * Hosts a three-tab promotion screen in a pager that cannot be swiped, taking its task and share
 * settings from the launching intent. onCreate must fill tabArrays before setupTabs, because the
 * adapter's page count and the tab titles both come from it. When the screen is opened as a share
 * task, it starts on the second tab. Pager fragments call back here to refresh a sibling tab,
 * found through the pager's fragment tag, and to report shares so the coins task completes when
 * the count is reached.
 */
package com.moe.koutlet.index.me.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding7
import app.storage.applyBoldSelectedTab
import com.google.android.material.tabs.TabLayoutMediator
import com.moe.koutlet.R
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.index.me.promotion.adapter.MyPromotionPagerAdapter
import com.moe.koutlet.widget.header.CommonToolBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的推广
 */
@AndroidEntryPoint
class MyPromotionActivity : Hilt_MyPromotionActivity() {

    private lateinit var binding: TabPagerBinding7
    lateinit var tabArrays: ArrayList<String>
    var type = 0
    @get:JvmName("getExtraTaskId") @set:JvmName("setExtraTaskId")
    var taskId = 0
    var shareCount = 0
    var shareTask = false
    var shareCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and setupTabs, which use its toolbar, tabLayout
        // and viewPager.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_promotion)
        setStatusBarColor()
        // Missing extras fall back to 0 or false; start never sets extra_type, so type stays 0
        // when launched that way.
        type = intent.getIntExtra("extra_type", 0)
        taskId = intent.getIntExtra("extra_task_id", 0)
        shareCount = intent.getIntExtra("extra_coins_task_share_count", 0)
        shareTask = intent.getBooleanExtra("extra_coins_task_share", false)
        tabArrays = arrayListOf(
            getString(R.string.task_hall),
            getString(R.string.my_store),
            getString(R.string.promotion_third_tab_title),
        )
        initView()
        setupTabs()
    }

    private fun initView() {
        binding.toolBar.apply {
            setMode(CommonToolBar.MODE_NORMAL)
            setTitle(R.string.my_promotion)
            setBackListener { finish() }
        }
    }

    fun setupTabs() {
        binding.tabLayout.visibility = if (tabArrays.size > 1) View.VISIBLE else View.GONE
        binding.viewPager.apply {
            adapter = MyPromotionPagerAdapter(this@MyPromotionActivity, tabArrays.size)
            TabLayoutMediator(binding.tabLayout, binding.viewPager)
                { tab, position -> tab.text = tabArrays[position] }.attach()
            // With swiping off, pages change only through tab taps or by setting currentItem in
            // code.
            isUserInputEnabled = false
        }
        binding.tabLayout.applyBoldSelectedTab()
        if (shareTask) {
            // Index 1 is the my_store tab, given the order of tabArrays.
            binding.viewPager.currentItem = 1
        }
    }

    fun refreshStoreFragment(): MyStoreFragment? {
        val itemId = binding.viewPager.adapter?.getItemId(1)
        // FragmentStateAdapter tags each page fragment "f" plus its item id, so position 1 gives
        // "f1" unless the adapter overrides getItemId.
        val tag = "f$itemId"
        val fragment = supportFragmentManager.findFragmentByTag(tag) as MyStoreFragment?
        fragment?.refreshData()
        return fragment
    }

    fun onShareCountReached() {
        // Completion fires only on the call where the counter equals shareCount; with shareCount
        // 3, it fires on the third call.
        shareCounter++
        if (shareCounter == shareCount) {
            GlobalHandler.getInstance()?.completeCoinsTask(taskId)
        }
    }

    fun refreshTaskHallFragment(): TaskHallFragment {
        val itemId = binding.viewPager.adapter?.getItemId(0)
        val tag = "f$itemId"
        val fragment = supportFragmentManager.findFragmentByTag(tag) as TaskHallFragment
        fragment.refreshData()
        return fragment
    }

    companion object {
        fun start(
            context: Context,
            taskId: Int,
            shareCount: Int,
            isShare: Boolean
        ) {
            context.startActivity(
                Intent(context, MyPromotionActivity::class.java).apply {
                    // These keys must match the ones read in onCreate.
                    putExtra("extra_task_id", taskId)
                    putExtra("extra_coins_task_share_count", shareCount)
                    putExtra("extra_coins_task_share", isShare)
                }
            )
        }
    }
}
