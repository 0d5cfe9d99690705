/*
 * Shows a member-center screen with a horizontal, snapping gallery of five member levels, the
 * benefits of the level in focus, and a task list. On every resume or refresh, reloadData cancels
 * pending loads, clears the shared analysisList and benefitsList, and starts one combined
 * analysis-plus-privilege request per level. Results arrive in any order and are sorted by level.
 * The gallery, background and icons are only set up once all five analysis entries are present.
 * When a gallery scroll comes to rest, the background, icons and benefits switch to the snapped
 * page, and tasks load separately for levels below 5.
 */
package com.moe.koutlet.index.me.member

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.moe.koutlet.ColorIds
import com.moe.koutlet.DimenIds
import com.moe.koutlet.DrawableIds
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.member.entity.BenefitsBean
import com.moe.koutlet.index.me.member.entity.MemberCenterAnalysisDataBean
import com.moe.koutlet.index.me.member.entity.MemberCenterModel
import com.moe.koutlet.index.me.member.growthvalue.GrowthValueActivity
import com.moe.koutlet.index.me.member.rules.MemberRulesActivity
import com.moe.koutlet.index.me.member.viewmodel.MemberViewModel
import com.moe.koutlet.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListPageBinding6
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import membership.analysis.ui.CenterScaleScrollListener
import membership.analysis.ui.MemberAnalysisAdapter
import memberui.SpaceItemDecoration
import memberui.TaskAdapter
import refresh.Refreshable
import timer.TimerManager

@AndroidEntryPoint
class MemberCenterActivity : Hilt_MemberCenterActivity(), Refreshable {

    private lateinit var binding: ListPageBinding6
    private val viewModel: MemberViewModel by viewModels()
    private val galleryAdapter: MemberAnalysisAdapter by lazy { MemberAnalysisAdapter() }
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }
    private lateinit var taskAdapter: TaskAdapter
    /**
     * Comes from the launch intent and is used as currentLevel - 1 to index bgList, vipList and
     * bottomList, so those lookups need a value from 1 to 5.
     */
    private var currentLevel = 1
    /**
     * bgList, vipList and bottomList each hold five entries and are indexed in parallel by gallery
     * position, where position 0 is level 1.
     */
    private val bgList: List<Int> by lazy {
        listOf(
            DrawableIds.memberBgLevel1,
            DrawableIds.memberBgLevel2,
            DrawableIds.memberBgLevel3,
            DrawableIds.memberBgLevel4,
            DrawableIds.memberBgLevel5
        )
    }
    private val vipList: List<Int> by lazy {
        listOf(
            ResourceIdsPrimary.vipIcon1,
            ResourceIdsPrimary.vipIcon2,
            ResourceIdsPrimary.vipIcon3,
            ResourceIdsPrimary.vipIcon4,
            ResourceIdsPrimary.vipIcon5
        )
    }
    private val bottomList: List<Int> by lazy {
        listOf(
            ResourceIdsPrimary.bottomIcon1,
            ResourceIdsPrimary.bottomIcon2,
            ResourceIdsPrimary.bottomIcon3,
            ResourceIdsPrimary.bottomIcon4,
            ResourceIdsPrimary.bottomIcon5
        )
    }
    /**
     * Filled by the five level coroutines as their results arrive. These collectors run on
     * lifecycleScope's main dispatcher, so their adds never interleave. reloadData clears the
     * list.
     */
    private val analysisList = ArrayList<MemberCenterAnalysisDataBean>()
    private val benefitsList = ArrayList<BenefitsBean>()
    /**
     * Holds only the per-level load jobs, so reloadData can cancel them; the task-list job is not
     * kept here.
     */
    private val loadJobs = ArrayList<Job>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackPage("MemberCenter")
        binding = DataBindingUtil.setContentView(this, LayoutRes.memberCenter)
        setStatusBarColor()
        // Falls back to level 1 when the extra is missing.
        val intExtra = intent.getIntExtra("extra_member_ship_level", 1)
        currentLevel = intExtra
        taskAdapter = TaskAdapter(this, this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same timer key that getTaskList cancels before it replaces the task rows.
        TimerManager.getInstance().cancel("key_recycler_timer")
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after onCreate, so this covers the first load as well as returning
        // from the rules or growth screens.
        reloadData()
    }

    override fun refresh() {
        reloadData()
    }

    private fun reloadData() {
        // Cancelling before clearing keeps late results from an earlier load from being added to
        // the freshly emptied lists.
        loadJobs.forEach { it.cancel() }
        loadJobs.clear()
        analysisList.clear()
        benefitsList.clear()
        initData()
        getTaskList()
    }

    private fun initData() {
        // One request pair per member level
        for (level in 1..5) {
            // combine emits once both per-level flows have produced a value, and again whenever
            // either produces another. Each emission runs the collect block below.
            loadJobs += lifecycleScope.launch {
                viewModel.getAnalysisDataAsync(level)
                    .combine(viewModel.getPrivilegeAsync(level)) { analysis, benefits ->
                        if (analysis.code == 200 && benefits.code == 200) {
                            MemberCenterModel(analysis.data, benefits.data)
                        } else {
                            // A failed request on either side yields a model whose parts the null
                            // check below treats as missing, so nothing is added for that
                            // emission.
                            MemberCenterModel()
                        }
                    }.collect { result ->
                        if (result.analysisDataBean == null || result.benefitsBean == null) {
                            return@collect
                        }
                        result.analysisDataBean?.let {
                            // Levels already passed show as full, levels ahead as empty
                            if (it.level < currentLevel) {
                                it.currentGrowthValue = it.upgradeGrowthValue
                            } else if (it.level > currentLevel) {
                                it.currentGrowthValue = 0
                            } else if (it.level == 5) {
                                it.currentGrowthValue = it.upgradeGrowthValue
                            }
                            analysisList.add(it)
                        }

                        // Sorting after every add keeps the list ordered by level whatever order
                        // the requests finish in, so position equals level - 1.
                        if (analysisList.size > 1) {
                            analysisList.sortBy { it.level }
                        }
                        // The gallery and level-dependent images are set only once all five levels
                        // have arrived. Position currentLevel - 1 then holds the current level.
                        if (analysisList.size == 5) {
                            galleryAdapter.submitList(analysisList)
                            binding.rvLevel.smoothScrollToPosition(currentLevel - 1)
                            binding.clBg.setBackgroundResource(bgList[currentLevel - 1])
                            binding.ivVip.setImageResource(vipList[currentLevel - 1])
                            binding.ivBottom.setImageResource(bottomList[currentLevel - 1])
                        }

                        // Runs on every arrival, including before the list has been submitted.
                        galleryAdapter.notifyDataSetChanged()

                        result.benefitsBean?.let {
                            benefitsList.add(it)
                        }

                        // Sorted like analysisList so updateSelectedItem can index benefits by
                        // gallery position.
                        if (benefitsList.size > 1) {
                            benefitsList.sortBy { it.level }
                        }

                        // Benefits are bound only for the entry whose level matches currentLevel;
                        // other levels are bound later, when their page is snapped to.
                        if (result.benefitsBean?.level == currentLevel) {
                            result.benefitsBean?.let {
                                MemberHelper.bindBenefits(this@MemberCenterActivity, binding, it)
                            }
                        }
                        if (analysisList.size == 5) {
                            // The loading view is released only after the fifth analysis entry
                            // arrives. If any level fails, it stays in its loading state.
                            binding.loadView.loadSuccess()
                        }
                    }
            }
        }
    }

    private fun initView() {
        binding.ivShowGrowth.visibility = View.VISIBLE
        // The callback receives the loaded animatable, and a running animation is stopped, so the
        // image shows still.
        binding.ivShowGrowth.setImageURI(ResourceIdsPrimary.growthBgImage) { animatable ->
            if (animatable != null && animatable.isRunning) {
                animatable.stop()
            }
        }
        val toolBar = binding.toolBar
        toolBar.setTitle(getString(StringIds.memberCenterTitle))
        toolBar.setActionTitle(getString(StringIds.memberRules))
        toolBar.setActionVisible(true)
        toolBar.setBackListener {
            finish()
        }
        toolBar.setActionListener {
            EventTracker.trackRules("VIPRules", "")
            startActivity(Intent(this@MemberCenterActivity, MemberRulesActivity::class.java))
        }
        // Level 5 hides the task section, which matches getTaskList returning early for that
        // level.
        if (currentLevel == 5) {
            binding.clTask.visibility = View.GONE
        } else {
            val taskTip = getString(StringIds.memberTaskTip)
            val spannableString = SpannableString(taskTip)
            // Highlight the last six characters of the tip
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        ColorIds.taskTipHighlight
                    )
                ), taskTip.length - 6, taskTip.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTaskTip.text = spannableString
        }
        setupGrowthList()
        setupTaskList()
    }

    private fun setupGrowthList() {
        binding.rvLevel.apply {
            layoutManager =
                LinearLayoutManager(this@MemberCenterActivity, RecyclerView.HORIZONTAL, false)
            adapter = galleryAdapter
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(DimenIds.galleryItemSpacing)))
            // The super call keeps CenterScaleScrollListener's own handling. The selection updates
            // only at SCROLL_STATE_IDLE, after the snap helper has settled on a page.
            addOnScrollListener(object : CenterScaleScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateSelectedItem()
                    }
                }
            })
            snapHelper.attachToRecyclerView(binding.rvLevel)

            // The growth screen always receives currentLevel, not the level of the tapped page.
            galleryAdapter.addOnItemChildClickListener(ResourceIds.growthItemId) { _, _, _ ->
                startActivity(
                    Intent(
                        this@MemberCenterActivity,
                        GrowthValueActivity::class.java
                    ).putExtra("member_level", currentLevel)
                )
            }
            galleryAdapter.setCurrentLevel(currentLevel)
        }
    }

    private fun setupTaskList() {
        binding.rvTask.apply {
            layoutManager = object :
                LinearLayoutManager(this@MemberCenterActivity, RecyclerView.VERTICAL, false) {
                // Vertical scrolling is turned off for this list.
                override fun canScrollVertically(): Boolean = false
            }
            adapter = taskAdapter
            taskAdapter.addOnItemChildClickListener(ResourceIds.taskItemId) { _, _, position ->
                val taskModel = taskAdapter.getItem(position)
                taskModel?.let { MemberHelper.openTask(this@MemberCenterActivity, it) }
            }
        }
    }

    private fun getTaskList() {
        if (currentLevel >= 5) {
            return
        }
        lifecycleScope.launch {
            // This job is not in loadJobs, so each reload starts another collector without
            // cancelling the previous one.
            viewModel.getTaskInfoAsync().collect { result ->
                if (result.code == 200 && result.data != null) {
                    result.data?.tasks?.let {
                        // Old rows are removed, and the rows' "key_recycler_timer" countdowns are
                        // cancelled, before the new list is submitted. onDestroy cancels the same.
                        if (taskAdapter.itemCount > 0) {
                            // Removal is announced and the row countdowns are cancelled before the
                            // new list is submitted.
                            taskAdapter.notifyItemRangeRemoved(0, taskAdapter.itemCount)
                            TimerManager.getInstance().cancel("key_recycler_timer")
                        }
                        taskAdapter.submitList(MemberHelper.toTaskModels(this@MemberCenterActivity, it))
                    }
                }
            }
        }
    }

    private fun updateSelectedItem() {
        // A missing snap view maps to -1, which equals RecyclerView.NO_POSITION, and
        // getChildAdapterPosition can return that value too. Both cases return early below.
        val currentPosition =
            snapHelper.findSnapView(binding.rvLevel.layoutManager)?.let {
                binding.rvLevel.getChildAdapterPosition(it)
            } ?: -1
        if (currentPosition == RecyclerView.NO_POSITION) {
            return
        }
        // The snapped position indexes the three image lists directly, so gallery pages must stay
        // in level order.
        binding.clBg.setBackgroundResource(bgList[currentPosition])
        binding.ivVip.setImageResource(vipList[currentPosition])
        binding.ivBottom.setImageResource(bottomList[currentPosition])
        // benefitsList is indexed by position only once all five levels are present and sorted;
        // before that, the benefits bound at load time stay on screen.
        if (benefitsList.size == 5) {
            MemberHelper.bindBenefits(this, binding, benefitsList[currentPosition])
        }
    }
}
