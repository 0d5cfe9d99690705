/*
 * Shows a paged list of growth records over a background and colour scheme picked by member level.
 * onCreate inflates the layout, moves the back button and title below the status bar, reads the
 * level from the intent, then sets up views before the first fetch. Each load-more asks
 * getMemberRecordData for the next page. Its results come from the view model's flow, are appended
 * to the shared records list, and a copy goes to the adapter. page only advances on a 200
 * response.
 */
package com.moe.koutlet.index.me.member.growthvalue

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.growthvalue.GrowthRecordAdapter
import click.setDebouncedClickListener
import androidx.core.content.ContextCompat
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.index.me.member.growthvalue.entity.RecordBean
import com.moe.koutlet.index.me.member.viewmodel.MemberViewModel
import com.moe.koutlet.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListBinding22
import kotlinx.coroutines.launch
import screen.getStatusBarHeight

@AndroidEntryPoint
class GrowthValueActivity : Hilt_GrowthValueActivity() {
    private lateinit var binding: RefreshListBinding22
  
    private val viewModel: MemberViewModel by viewModels()
    private val growthValueAdapter: GrowthRecordAdapter by lazy {
        GrowthRecordAdapter()
    }
    /**
     * Indexed by memberLevel - 1 in updateBackground, so levels 1 to 5 map to the five entries in
     * order; for example, level 3 picks the third.
     */
    private val bgList by lazy {
        mutableListOf(
            ResourceIdsPrimary.base_bg_renwu,
            ResourceIdsPrimary.base_bg_vip_add_shengzhang,
            ResourceIdsPrimary.base_bg_vip_add_he,
            ResourceIdsPrimary.base_bg_vip_add_si,
            ResourceIdsPrimary.base_bg_taijiu,
        )
    }
    private var memberLevel = 1
    private var page = 1
    /**
     * Holds every page received so far, in arrival order; nothing here clears it.
     */
    private var records = mutableListOf<RecordBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackPage("GrowthValue")
        binding =
            DataBindingUtil.setContentView(this, LayoutRes.VaccinationStationListItem2) as RefreshListBinding22
        setLightStatusBar()
        val topParams = binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
        // Adds to the layout's own margin rather than replacing it; for example, a 16px margin
        // with a 24px status bar becomes 40px.
        topParams.topMargin += getStatusBarHeight(this)
        binding.ivBack.layoutParams = topParams
        val params = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin += getStatusBarHeight(this)
        binding.tvTitle.layoutParams = params
        // Falls back to level 1 when the extra is absent.
        memberLevel = intent.getIntExtra("member_level", 1)
        initView()
        initData()
    }

    private fun initData() {
        getMemberRecordData()
    }

    private fun initView() {
        updateBackground()
        binding.ivBack.setDebouncedClickListener(500){finish()}
        // Pull-to-refresh is off, so load-more is the only way further data is fetched after the
        // first call.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.closeHeaderOrFooter()
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is asked for; page moves on only when it arrives, so a failed page is
            // asked for again.
            getMemberRecordData(page + 1)
        }
        // Level 5 hides the value text and uses its own title string; every other level shows the
        // value.
        binding.tvValue.isVisible = memberLevel != 5
        binding.titleText.text =
            if (memberLevel == 5) getString(StringIds.ParticipationInstructionsIsAppointmentRequired) else getString(
                StringIds.GoodsDeliveryMethodResult
            )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = growthValueAdapter
        // Only levels 1 and 4 replace the empty-state image; other levels keep the layout's own. A
        // level outside 1 to 5 keeps the default text colours.
        if (memberLevel == 1) {
            binding.tvValue.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelOneTextColor))
            binding.titleText.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelOneTextColor))
            binding.emptyLayout.setImage(ResourceIdsPrimary.base_ic_kongbai_baizhen)
        } else if (memberLevel == 2) {
            binding.tvValue.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelTwoTextColor))
            binding.titleText.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelTwoTextColor))
        } else if (memberLevel == 3) {
            binding.tvValue.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelThreeTextColor))
            binding.titleText.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelThreeTextColor))
        } else if (memberLevel == 4) {
            binding.tvValue.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelFourTextColor))
            binding.titleText.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelFourTextColor))
            binding.emptyLayout.setImage(ResourceIdsPrimary.base_ic_kongbai_hezhen)
        } else if (memberLevel == 5) {
            binding.tvValue.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelFiveTextColor))
            binding.titleText.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.levelFiveTextColor))
        }
    }

    private fun updateBackground() {
        binding.bottomImage.setImageResource(bgList[memberLevel - 1])
    }

    /**
     * The default is the current page, so the first call from initData loads page 1.
     */
    fun getMemberRecordData(requestPage: Int = page) {
        lifecycleScope.launch {
            viewModel.getMemberRecordAsync(requestPage).collect {
                // Runs on every emission, whatever the code, so the load-more footer stops in both
                // success and failure cases.
                binding.refreshLayout.finishLoadMore()
                if (it.code == 200) {
                    page = requestPage
                    val data = it.data
                    binding.tvValue.text = data?.currentGrowthValue.toString()
                    // An empty first page shows the empty layout and returns before the adapter is
                    // touched. An empty later page hides it and resubmits the unchanged list.
                    if (page == 1 && data?.list.isNullOrEmpty()) {
                        binding.emptyLayout.isVisible = true
                        return@collect
                    } else binding.emptyLayout.isVisible = false
                    data?.list?.let { records.addAll(it) }
                    // A fresh copy is submitted each time, so the adapter never holds the list
                    // that later pages append to.
                    growthValueAdapter.submitList(records.toList())
                }
            }
        }
    }

    companion object
}
