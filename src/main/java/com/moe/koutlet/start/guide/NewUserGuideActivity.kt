/*
 * Shows a horizontal carousel of guide images, one page at a time, with skip, previous and next
 * controls. The integer type extra chooses the image set. currentPosition is the shared page
 * index: the buttons change it and then scroll the list, and each time a scroll settles,
 * refreshSnapPosition resets it from the snapped view and shows or hides the controls. Tapping an
 * item's start button opens TabsActivity only if the guide flag is still true, then clears the
 * flag and closes. onCreate must call initData before initView, because initView reads imgList.
 */
package com.moe.koutlet.start.guide

import prefs.ConfigPreferences
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconListBinding
import click.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.index.TabsActivity
import adapter.GuideAdapter

class NewUserGuideActivity : Hilt_NewUserGuideActivity() {
    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, NewUserGuideActivity::class.java)
                .putExtra("extra_type", type))
        }
    }

    /**
     * Reads the same "k_show_new_user_guide" flag that onGuideItemChildClick sets to false, and
     * treats a missing value as true.
     */
    override fun needFirstEnterGuide(): Boolean =
        ConfigPreferences.get(this, "u_config").getBoolean("k_show_new_user_guide", true)

    /**
     * Defaults to 1, the same fallback used when the intent has no "extra_type".
     */
    private var type = 1
    /**
     * Index of the page being shown. The arrow and skip handlers set it before they scroll, and
     * refreshSnapPosition overwrites it with the real snapped position once scrolling stops.
     */
    private var currentPosition = 0
    private lateinit var imgList: List<Int>
    private val guideAdapter by lazy { GuideAdapter() }
    private val snapHelper by lazy { PagerSnapHelper() }

    private lateinit var binding: IconListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.icon_list)
        setLightStatusBar()
        type = intent.getIntExtra("extra_type", 1)
        initData()
        initView()
    }


    private fun initData() {
        // Every set ends with guide_end, so the last index is size minus one: 5 for type 1, 9 for
        // type 2, 12 for type 3 and 3 for type 4.
        when (type) {
            1 -> {
                imgList = listOf(ResourceIdsPrimary.guide_1_1, ResourceIdsPrimary.guide_1_2, ResourceIdsPrimary.guide_1_3, ResourceIdsPrimary.guide_1_4, ResourceIdsPrimary.guide_1_5, ResourceIdsPrimary.guide_end)
            }

            2 -> {
                imgList = listOf(ResourceIdsPrimary.guide_2_1, ResourceIdsPrimary.guide_2_2, ResourceIdsPrimary.guide_2_3, ResourceIdsPrimary.guide_2_4, ResourceIdsPrimary.guide_2_5, ResourceIdsPrimary.guide_2_6, ResourceIdsPrimary.guide_2_7, ResourceIdsPrimary.guide_2_8, ResourceIdsPrimary.guide_2_9, ResourceIdsPrimary.guide_end)
            }

            3 -> {
                imgList = listOf(ResourceIdsPrimary.guide_3_1, ResourceIdsPrimary.guide_3_2, ResourceIdsPrimary.guide_3_3, ResourceIdsPrimary.guide_3_4, ResourceIdsPrimary.guide_3_5, ResourceIdsPrimary.guide_3_6, ResourceIdsPrimary.guide_3_7, ResourceIdsPrimary.guide_3_8, ResourceIdsPrimary.guide_3_9, ResourceIdsPrimary.guide_3_10, ResourceIdsPrimary.guide_3_11, ResourceIdsPrimary.guide_3_12, ResourceIdsPrimary.guide_end)
            }

            4 -> {
                imgList = listOf(ResourceIdsPrimary.guide_4_1, ResourceIdsPrimary.guide_4_2, ResourceIdsPrimary.guide_4_3, ResourceIdsPrimary.guide_end)
            }
        }
    }

    private fun initView() {
        // Jumps straight to the last page with no animation and hides all three controls here,
        // rather than leaving that to refreshSnapPosition.
        binding.tvSkip.setDebouncedClickListener(500L) {
            currentPosition = imgList.size - 1
            binding.tvSkip.visibility = View.GONE
            binding.ivLeft.visibility = View.GONE
            binding.ivRight.visibility = View.GONE
            binding.listView.scrollToPosition(currentPosition)
        }

        binding.ivLeft.setDebouncedClickListener(500L) {
            // Keeps the index from going below 0; the 500 ms debounce also drops rapid repeat
            // taps.
            if (currentPosition == 0) {
                return@setDebouncedClickListener
            }
            currentPosition--
            binding.listView.smoothScrollToPosition(currentPosition)
        }

        binding.ivRight.setDebouncedClickListener(500L) {
            // Keeps the index from passing the last page.
            if (currentPosition == imgList.size - 1) {
                return@setDebouncedClickListener
            }
            currentPosition++
            binding.listView.smoothScrollToPosition(currentPosition)
        }

        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(this, HORIZONTAL, false) {
            // Arrow taps call smoothScrollToPosition, so overriding it here makes them scroll at
            // SpeedScroller's pace.
            override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
                val linearSmoothScroller = SpeedScroller(this@NewUserGuideActivity)
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
        linearLayoutManager.initialPrefetchItemCount = imgList.size
        binding.listView.layoutManager = linearLayoutManager
        binding.listView.adapter = guideAdapter
        // Makes each swipe settle on exactly one page, so findSnapView later yields a single item.
        snapHelper.attachToRecyclerView(binding.listView)
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Controls refresh only once a swipe or arrow scroll has fully stopped, not
                    // partway through.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        refreshSnapPosition()
                    }
                }
            }
        })

        // Only clicks on the btn_start child view of an item reach the handler.
        guideAdapter.addOnItemChildClickListener(ResourceIds.btn_start) { adapter, view, position ->
            onGuideItemChildClick(adapter, view, position)
        }
        guideAdapter.submitList(imgList)
    }

    private fun onGuideItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The flag is read before it is cleared, so TabsActivity opens only while the flag is
        // still true; once it is false, the guide just closes.
        val shouldOpenTabs = ConfigPreferences.get(this, "u_config").getBoolean("k_show_new_user_guide", true)
        if (shouldOpenTabs) {
            TabsActivity.start(this, 1)
        }
        ConfigPreferences.get(this, "u_config").putBoolean("k_show_new_user_guide", false)
        finish()
    }

    private fun refreshSnapPosition() {
        // If there is no view to snap to, returns and leaves the index and controls as they were.
        val currentView = snapHelper.findSnapView(binding.listView.layoutManager) ?: return
        val snapPosition = binding.listView.getChildAdapterPosition(currentView)
        currentPosition = snapPosition
        // 中间
        if (currentPosition != 0 && currentPosition != imgList.size - 1) {
            binding.tvSkip.visibility = View.VISIBLE
        } else {
            binding.tvSkip.visibility = View.GONE
        }
        // 左边
        if (currentPosition != 0) {
            binding.ivLeft.visibility = View.VISIBLE
        } else {
            binding.ivLeft.visibility = View.GONE
        }
        // 右边
        if (currentPosition == imgList.size - 1) {
            binding.ivRight.visibility = View.GONE
        } else {
            binding.ivRight.visibility = View.VISIBLE
        }
    }
}
