/*
 * Runs a lucky-draw wheel for one event. It loads the event, the remaining draw count and a task
 * list from LuckyViewModel, then places the prize images in a circle around a placeholder view.
 * When the user draws, the server picks the prize and an animation moves a highlight around the
 * ring until it stops on that prize. onCreate reads the Intent extras and sets up sounds, views,
 * the result launcher and listeners, and onResume reloads everything, so each return to the screen
 * refreshes chances, tasks and the wheel. The fields drawing, highlightIndex, targetIndex and
 * drawNum are shared by draw(), the animation and the click handlers.
 */
package com.moe.koutlet.lucky.main

import com.facebook.drawee.drawable.ScalingUtils
import adapter.TaskAdapter
import prefs.ConfigPreferences
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import click.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.moe.base.widget.MoeToast
import com.moe.image.SimpleImageView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.ResourceIdsSecondary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coins.other.MyCoinsActivity
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.dialog.share.task.WithImgTaskShareDialogFragment
import com.moe.koutlet.dialog.share.task.helper.TaskShareHelper
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.lucky.main.dialog.DrawSuccessfulDialogFragment
import com.moe.koutlet.lucky.main.entity.DrawLuckyBean
import com.moe.koutlet.lucky.main.entity.LotteryEventBean
import com.moe.koutlet.lucky.myprize.MyPrizeListActivity
import com.moe.koutlet.lucky.rules.LuckyDrawRulesActivity
import com.moe.koutlet.lucky.viewmodel.LuckyViewModel
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.widget.CoinTaskFloatView
import com.moe.koutlet.widget.OnCompleteListener
import app.databinding.ContentBinding
import display.DisplayUtils
import ext.getStatusBarHeight
import ext.intDpToPx
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin

/**
 * Every request below is collected in lifecycleScope and acts only on code 200, plus 4001 in
 * completeTask. Code 0 is ignored, and any other code matches no branch and has no effect.
 */
class LuckyDrawActivity : Hilt_LuckyDrawActivity() {

    /**
     * Assigned first in onCreate. Every other method reads it, so nothing may touch it before
     * setContentView runs.
     */
    private lateinit var binding: ContentBinding
    /**
     * Comes from "extra_id" and is 0 when the extra is missing. It is sent with every event-scoped
     * request.
     */
    private var eventId = 0
    /**
     * Holds the server value from getDrawNum. Each finished animation lowers it by one, never
     * below 0, until the next refresh replaces it.
     */
    private var drawNum = 0
    /**
     * Stays null until getLotteryEventData succeeds. Until then the rules and share handlers fall
     * back to empty strings, and draw() finds no target.
     */
    private var lotteryEvent: LotteryEventBean? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // 转盘动画相关变量
    private var highlightIndex = 0 // 当前高亮索引
    /**
     * Index into prizeList of the prize the server returned. If no prize id matches, it keeps the
     * value from the previous draw.
     */
    private var targetIndex = 0 // 抽奖结果目标索引
    /**
     * True from the start of the wheel animation to its end. The draw button checks it so a second
     * draw cannot start mid-spin.
     */
    private var drawing = false
    /**
     * Kept in the same order as prizeList, so an index into one list is the same index into the
     * other.
     */
    private val imageViews = mutableListOf<SimpleImageView>()
    /**
     * A raw pixel distance, not converted from dp. layoutPrizeViews adds it directly to pixel
     * coordinates.
     */
    private val wheelRadius = 360f // 转盘半径

    // 音效相关
    private var soundOn = false
    /**
     * The id that soundPool.load returns for the tick sound. The animation plays it once per
     * highlight step.
     */
    private var soundId = 0
    private lateinit var soundPool: SoundPool
    private lateinit var mediaPlayer: MediaPlayer

    // 任务浏览进度倒计时组件
    private var taskId: Int = 0
    /**
     * Number of draws tied to the browse task. At 0 no floating progress view is created, and the
     * progress code in onAnimationEnd never runs.
     */
    private var browseCount: Int = 0
    /**
     * Target percentage for the floating view. For example, a browseCount of 4 gives 25 per
     * finished draw.
     */
    private var progressStep = 0f
    /**
     * Draws finished in this activity instance, counted only up to browseCount.
     */
    private var completedSteps = 0
    private var coinFloatView: CoinTaskFloatView? = null
    private var browseCoins = "0"

    private val viewModel: LuckyViewModel by viewModels()

    private val taskAdapter: TaskAdapter by lazy { TaskAdapter() }

    /**
     * Hides the task card when the list is null or empty. The adapter receives the list either
     * way.
     */
    private fun getTaskList() {
        lifecycleScope.launch {
            viewModel.getTaskList(eventId).collect { response ->
                when (response.code) {
                    0 -> {}
                    200 -> {
                        val list = response.data?.list
                        binding.clTaskList.visibility =
                            if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                        taskAdapter.submitList(list)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerList
        // The layout manager refuses vertical scrolling, so the task list never scrolls on its own
        // within the page.
        recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.adapter = taskAdapter
    }

    /**
     * Must run during onCreate, because registerForActivityResult may not be called once the
     * activity is started. A result code of 1001 completes the task id found in "extra_task_id",
     * or 0 if that extra is missing.
     */
    private fun registerLauncher() {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.getResultCode()) {
                1001 -> {
                    val id = result.data?.getIntExtra(
                        "extra_task_id", 0
                    ) ?: 0
                    completeTask(id)
                }
            }
        }
    }

    // 动态调整返回按钮和横幅图的顶部边距，为导航栏或状态栏留出空间
    private fun adjustTopMargins() {
        // Uses the navigation-bar height when one is present, otherwise the status-bar height.
        val barHeight = if (DisplayUtils.hasNavigationBar(this)) {
            DisplayUtils.getNavigationBarHeight(this).toInt()
        } else {
            getStatusBarHeight(this)
        }
        binding.ivBack.let { view ->
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            // The height is added to the existing margin, not assigned, so every call pushes the
            // views further down. initView calls this only once.
            lp.topMargin += barHeight
            view.layoutParams = lp
        }
        binding.ivLuckyBg.let { view ->
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin += barHeight
            view.layoutParams = lp
        }
    }

    /**
     * Starts two independent coroutines. Their responses can arrive in either order.
     */
    private fun refreshAllData() {
        getDrawNum()
        getTaskList()
    }

    // 显示浮动进度倒计时组件
    private fun showCoinFloatView() {
        // Does nothing while coinFloatView is null. The view is pinned to the bottom-end corner,
        // offset by -15dp and -280dp, and cannot be dragged.
        coinFloatView?.let { floatView ->
            EasyFloat.with(this)
                .setTag("LuckyDrawActivity")
                .setLayout(floatView)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.END or Gravity.BOTTOM, (-15).intDpToPx(), (-280).intDpToPx())
                .setDragEnable(false)
                .show()
        }
    }

    /**
     * Called from every onResume, so bindData rebuilds the wheel each time the activity returns to
     * the foreground.
     */
    private fun initData() {
        refreshAllData()
        getLotteryEventData()
    }

    private fun initListener() {
        binding.ivBack.setDebouncedClickListener(500) {
            finish()
        }
        binding.tvRules.setDebouncedClickListener(500) {
            val eventName = lotteryEvent?.event?.eventName ?: ""
            val eventDate = "${lotteryEvent?.event?.startTime} - ${lotteryEvent?.event?.endTime}"
            val ruleDesc = lotteryEvent?.event?.ruleDesc ?: ""
            val prizeDesc = lotteryEvent?.event?.prizeDesc ?: ""
            val otherDesc = lotteryEvent?.event?.otherDesc ?: ""
            // 跳转到抽奖规则页面
            LuckyDrawRulesActivity.start(this, eventName, eventDate, ruleDesc, prizeDesc, otherDesc)
        }
        binding.tvPrize.setDebouncedClickListener(500) {
            // 跳转到奖品列表页面
            MyPrizeListActivity.start(this, eventId, "from_lucky_draw")
        }
        binding.tvDrawNow.setDebouncedClickListener(500) {
            // Counts tasks with status 1. If no draws are left and every task has status 1, the
            // "all tasks done" tip shows; otherwise the "no chances" tip shows. An empty task list
            // gives 0 == 0, so it also shows the "all tasks done" tip.
            val list = taskAdapter.items.filter { it.status == 1 }
            if (drawNum == 0) {
                if (list.size == taskAdapter.itemCount) {
                    MoeToast.showLongToast(this, getString(StringIds.allTasksCompletedTip))
                } else {
                    MoeToast.showLongToast(this, getString(StringIds.noDrawChancesTip))
                }
                return@setDebouncedClickListener
            }
            // The drawing flag and the button disabled during the spin both stop repeated draws.
            if (!drawing) {
                draw()
            }
        }
        binding.ivCloseSound.setDebouncedClickListener {
            // 切换音效开关
            if(soundOn){
                // The icon shows the state after the toggle. For example, when sound was on, the
                // off icon is set and soundOn becomes false.
                binding.ivCloseSound.setImageResource(ResourceIdsPrimary.icSoundOff)
            }else {
                binding.ivCloseSound.setImageResource(ResourceIdsPrimary.icSoundOn)
            }
            soundOn = !soundOn
            // 保存音效状态
            ConfigPreferences.getInstance(this, "u_config")
                .putBoolean("K_LUCKY_DRAW_SOUND_OPEN", soundOn)
        }
        // Only taps on the taskAction child view reach this handler. Type 4 navigates whatever the
        // status. Types 1 and 2 act only when status is -1.
        taskAdapter.addOnItemChildClickListener(ResourceIds.taskAction,
            BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
                val item = taskAdapter.getItem(position) ?: return@OnItemChildClickListener
                when (item.taskType) {
                    4 -> {
                        // 跳转到首页标签页
                        TabsActivity.start(this, 2)
                    }

                    1 -> {
                        if (item.status == -1) {
                            // The dialog receives the task target and reward as strings.
                            // Confirming it completes the task on the server.
                            NewCommonDialog.createRewardCoinsDialog(this, item.taskTarget.toString(), item.rewardNum.toString(),
                                {
                                    completeTask(item.id)
                                }
                            ).show()
                        }
                    }

                    2 -> { // 分享指定页面
                        if (item.status == -1) {
                            val title = lotteryEvent?.event?.shareTitle ?: ""
                            val description = lotteryEvent?.event?.shareIntro ?: ""
                            val shareImg = lotteryEvent?.event?.shareImg ?: ""
                            // The share dialog hands back an entity and a bitmap, which go to
                            // TaskShareHelper along with 1005. The task is completed only when the
                            // helper calls the trailing lambda.
                            val dialogFragment = WithImgTaskShareDialogFragment.newInstance(title, description, shareImg) { entity, bitmap ->
                                TaskShareHelper.shareTask(this@LuckyDrawActivity,
                                    1005,
                                    title, description, shareImg, eventId, bitmap, entity) {
                                    completeTask(item.id)
                                }
                            }
                            dialogFragment.show(supportFragmentManager, "WithImgTaskShareDialogFragment")
                        }
                    }
                }
                // 领取任务奖励
                if (item.status == 0) {
                    // Runs after the type-specific branch for every task type. Any item with
                    // status 0 has its reward collected.
                    collectTaskDraw(item.id)
                }
            })
    }

    private fun initView() {
        // 动态调整返回按钮和横幅图的顶部边距，为导航栏或状态栏留出空间
        binding.ivBack.post {
            adjustTopMargins()
        }
        // 初始化音效图标
        if(soundOn){
            binding.ivCloseSound.setImageResource(ResourceIdsPrimary.icSoundOn)
        }else {
            binding.ivCloseSound.setImageResource(ResourceIdsPrimary.icSoundOff)
        }
        // 初始化任务浏览进度倒计时组件
        if (browseCount > 0) {
            // The float view is given 1L and browseCoins, with task type 2. When its own countdown
            // completes, it reports taskId through GlobalHandler.
            coinFloatView = CoinTaskFloatView(this).apply {
                setData(1L, browseCoins)
                setTaskType(2)
                setOnCompleteListener(object : OnCompleteListener {
                    override fun onComplete() {
                        GlobalHandler.getInstance()?.completeCoinsTask(taskId = taskId)
                    }
                })
            }
            progressStep = 100f / browseCount
            showCoinFloatView()
        }
        // 初始化RecyclerView
        setupRecyclerView()
    }

    /**
     * Called on every successful event load. Status 2 shows a prompt whose callback closes the
     * activity, but the rest of the binding still runs.
     */
    private fun bindData(data: LotteryEventBean?) {
        lotteryEvent = data
        if (data?.event?.status == 2) {
            NewCommonDialog.createHintPromptDialog(this) {
                finish()
            }.show()
        }
        val color = data?.event?.backgroundColor
        // Adds a missing '#'. "FF8800" becomes "#FF8800", "#FF8800" stays as it is, and a null or
        // empty color leaves the background unchanged.
        val colorStr = if (!color.isNullOrEmpty() && !color.startsWith("#")) {
            "#$color"
        } else {
            color ?: ""
        }
        if (colorStr.isNotEmpty()) {
            binding.topLayout.setBackgroundColor(Color.parseColor(colorStr))
        }
        // 背景图
        binding.firstPhoto.post {
            binding.firstPhoto.setActualScaleType(ScalingUtils.ScaleType.FIT_XY)
            binding.firstPhoto.setImageURI(data?.event?.backgroundImg)
        }
        binding.ivLuckyBg.setActualScaleType(ScalingUtils.ScaleType.FIT_XY)
        binding.ivLuckyBg.setImageURI(data?.event?.bannerImg)
        // 活动结束时间
        binding.countText.text = getString(StringIds.eventEndTimeFormat, data?.event?.endTime)

        // 获取奖品列表，初始化转盘
        val prizeList = data?.prizeList
        // A null or empty prize list leaves the current wheel untouched. Otherwise the old images
        // are removed first, so repeated resumes do not stack duplicate views.
        if (!prizeList.isNullOrEmpty()) {
            // 清除现有图片
            imageViews.forEach { binding.container.removeView(it) }
            imageViews.clear()
            // 创建奖品图片视图
            for (i in prizeList.indices) {
                val imageView =
                    SimpleImageView(this).apply {
                        setBackgroundResource(ResIdsSetThree.bgPrizeItem)
                        // Each prize is an 80dp square with 14dp padding. layoutPrizeViews uses
                        // its measured width and height to centre it on the ring.
                        layoutParams = RelativeLayout.LayoutParams(80.intDpToPx(), 80.intDpToPx())
                        setPadding(14.intDpToPx(), 14.intDpToPx(), 14.intDpToPx(), 14.intDpToPx())
                        setRadius(
                            getColor(ResIdsSetOne.prizeBorder), 10.intDpToPx(), 10.intDpToPx()
                        )
                        clearOverlayColor(true)
                        setImageURI(prizeList[i].prizeImg)
                    }
                imageViews.add(imageView)
                binding.container.addView(imageView)
            }
            // 等待布局完成后布置圆形排列位置
            if (binding.container.isLaidOut && !binding.container.isLayoutRequested) {
                layoutPrizeViews()
            } else {
                binding.container.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        layoutPrizeViews()
                    }
                })
            }
        }
    }

    /**
     * On success it shows a toast and reloads both the draw count and the task list, since
     * collecting can add chances.
     */
    private fun collectTaskDraw(taskId: Int) {
        lifecycleScope.launch {
            viewModel.collectTaskDraw(taskId)
                .collect { response ->
                    when (response.code) {
                        0 -> {}
                        200 -> {
                            // 数据加载完成后的处理
                            MoeToast.showLongToast(
                                this@LuckyDrawActivity,
                                getString(StringIds.collectSuccessTip)
                            )
                            refreshAllData()
                        }
                    }
                }
        }
    }

    /**
     * Code 4001 opens an info dialog whose action opens MyCoinsActivity. Code 200 refreshes the
     * draw count and task list.
     */
    private fun completeTask(taskId: Int) {
        lifecycleScope.launch {
            viewModel.completeTask(taskId)
                .collect { response ->
                    when (response.code) {
                        0 -> {}
                        200 -> {
                            refreshAllData()
                        }

                        4001 -> {
                            // 跳转到我的金币页面
                            NewCommonDialog.createInfoDialog(this@LuckyDrawActivity) {
                                MyCoinsActivity.launch(this@LuckyDrawActivity)
                            }.show()
                        }
                    }
                }
        }
    }

    /**
     * The server chooses the prize and the wheel only shows the result. targetIndex is set before
     * the animation starts, because the animator's end value is built from it.
     */
    private fun draw() {
        lifecycleScope.launch {
            viewModel.drawLucky(eventId)
                .collect { response ->
                    when (response.code) {
                        0 -> {}
                        200 -> {
                            // 获取当前抽奖结果
                            lotteryEvent?.prizeList?.forEach { prizeItem ->
                                if (response.data?.id == prizeItem.id) {
                                    targetIndex = lotteryEvent?.prizeList?.indexOf(prizeItem) ?: 0
                                }
                            }
                            // Starts even when response.data is null. In that case the wheel stops
                            // on the old targetIndex and the dialog receives null.
                            startWheelAnimation(response.data)
                        }
                    }
                }
        }
    }

    /**
     * Sets drawNum and the subtitle from the same value, or from 0 when data is null.
     */
    private fun getDrawNum() {
        lifecycleScope.launch {
            viewModel.getDrawNum(eventId)
                .collect { response ->
                    when (response.code) {
                        0 -> {}
                        200 -> {
                            // 数据加载完成后的处理
                            drawNum = response.data?.value ?: 0
                            binding.subtitleText.text = getString(
                                StringIds.drawChancesFormat,
                                response.data?.value ?: 0
                            )
                        }
                    }
                }
        }
    }

    private fun getLotteryEventData() {
        lifecycleScope.launch {
            viewModel.getLotteryEvent(eventId)
                .collect { response ->
                    when (response.code) {
                        0 -> {}
                        200 -> {
                            // 数据加载完成后的处理
                            bindData(response.data)
                        }
                    }
                }
        }
    }

    /**
     * Index 0 sits at the top, at angle -π/2. Later indices go clockwise, because screen y grows
     * downward. With 8 prizes angleStep is π/4, so index 2 lands at angle 0, at centerX + 360 -
     * width/2, directly right of the centre.
     */
    private fun layoutPrizeViews() {
        // 基于占位视图中心和 wheelRadius 计算各图片位置
        val centerX = binding.placeholderView.x + binding.placeholderView.width / 2
        val centerY = binding.placeholderView.y + binding.placeholderView.height / 2
        val angleStep = (2 * Math.PI / imageViews.size).toFloat()
        imageViews.forEachIndexed { index, imageView ->
            val angle = -Math.PI.toFloat() / 2 + index * angleStep // 从顶部开始
            val left =
                centerX + wheelRadius * cos(angle) - imageView.width / 2
            val top = centerY + wheelRadius * sin(angle) - imageView.height / 2
            // Setting x and y adjusts each view's translation, which overrides the position the
            // RelativeLayout gave it.
            imageView.x = left
            imageView.y = top
        }
    }

    /**
     * prizeType 1 opens product detail with the lottery ids, each defaulting to 0. prizeType 2
     * claims a voucher, preferring couponActivityId (type 1) over postageActivityId (type 2). Any
     * other type does nothing when the dialog reports success.
     */
    private fun showDrawResult(bean: DrawLuckyBean?) {
        val drawSuccessfulDialogFragment =
            DrawSuccessfulDialogFragment(bean)
        drawSuccessfulDialogFragment.setOnDrawSuccessfulDialogListener(object :
            DrawSuccessfulDialogFragment.OnDrawSuccessfulListener {
            override fun onDrawSuccessful(item: DrawLuckyBean?) {
                // 抽奖成功后的处理
                item ?: return
                when (item.prizeType) {
                    1 -> { // 跳转到商品详情
                        NewProductDetailActivity.startWithLottery(
                            this@LuckyDrawActivity,
                            item.productId ?: 0, item.configureId ?: 0,
                            item.recordId ?: 0, "Lucky Draw", 4
                        )
                    }

                    2 -> { // 领取优惠券或代金券
                        if (!item.couponActivityId.isNullOrEmpty()) {
                            GlobalHandler.getInstance()?.checkVoucherUseType(
                                item.couponActivityId,
                                1,
                                item.prizeName
                            )
                        } else if (!item.postageActivityId.isNullOrEmpty()) {
                            GlobalHandler.getInstance()?.checkVoucherUseType(
                                item.postageActivityId,
                                2,
                                item.prizeName
                            )
                        }
                    }
                }
            }
        })
        drawSuccessfulDialogFragment.show(supportFragmentManager, "DrawSuccessfulDialogFragment")
    }

    // 开始转盘动画，最后确定中奖结果
    private fun startWheelAnimation(drawResult: DrawLuckyBean?) {
        // With no prize views there is nothing to animate, so drawing stays false and the button
        // stays enabled.
        if (imageViews.isEmpty()) return
        drawing = true
        binding.tvDrawNow.isEnabled = false
        val maxRound = 40 // 最大步数
        // Spins as many whole laps as fit in 40 steps. For example, 8 prizes give 5 laps and 40
        // steps, so the animator runs from highlightIndex, say 3, to 6 + 40 = 46. Since
        // fullRoundSteps is a multiple of the prize count, the last value 46 % 8 = 6 always equals
        // targetIndex. With more than 40 prizes allRound is 0, and the range runs straight from
        // highlightIndex to targetIndex.
        val allRound = maxRound / imageViews.size // 完整圈数
        val fullRoundSteps = imageViews.size * allRound // 完整圈数对应的总步数
        val animator =
            ValueAnimator.ofInt(highlightIndex, targetIndex + fullRoundSteps)
        animator.duration = 4000
        // DecelerateInterpolator makes the highlight slow down near the end of the 4000 ms spin.
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val currentValue = (animation.animatedValue as Int) % imageViews.size
            // 播放音效
            if (soundOn && highlightIndex != currentValue) {
                soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
            }
            // 更新高亮图片
            val preRound = highlightIndex
            // highlightIndex is always at least 0 here. The previous view is deselected before the
            // new one is selected, so only one prize is highlighted at a time.
            if (preRound >= 0) {
                imageViews[preRound].isSelected = false
            }
            highlightIndex = currentValue
            imageViews[currentValue].isSelected = true
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                drawing = false
                binding.tvDrawNow.isEnabled = true
                // Lowers the local count at once, so the draw-button check is correct before
                // refreshAllData returns the server value.
                drawNum = (drawNum - 1).coerceAtLeast(0)
                // 显示抽奖结果弹窗
                showDrawResult(drawResult)
                // 播放音效
                if (soundOn) {
                    mediaPlayer.start()
                }
                // 抽奖完成后更新浏览任务的步骤进度
                if (completedSteps < browseCount) {
                    if (completedSteps < browseCount - 1) {
                        progressStep = 100f / browseCount * (completedSteps + 1)
                        completedSteps++
                    } else {
                        progressStep = 100f
                        completedSteps++
                    }
                    coinFloatView?.setCountdownTime(3L)?.setTargetProgress(progressStep)
                    coinFloatView?.start()
                }
                // 刷新数据
                refreshAllData()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityLuckyDraw)
        setLightStatusBar()
        eventId = intent.getIntExtra("extra_id", 0)
        // One stream is enough for the tick sound. load runs asynchronously and returns an id that
        // play() uses later.
        soundPool = SoundPool.Builder().setMaxStreams(1).build()
        soundId = soundPool.load(this, ResourceIdsSecondary.luckyDrawSound, 1)
        mediaPlayer =
            MediaPlayer.create(this, ResourceIdsSecondary.luckyDrawMusic)
        // Reads the preference that the sound toggle writes, defaulting to off. It must come
        // before initView, which sets the icon from it.
        soundOn = ConfigPreferences.getInstance(this, "u_config")
            .getBoolean("K_LUCKY_DRAW_SOUND_OPEN", false)
        taskId = intent.getIntExtra("extra_task_id", 0)
        browseCount = intent.getIntExtra("extra_browse_count", 0)
        browseCoins = intent.getStringExtra("extra_browse_coins") ?: "0"
        // initView must run after the extras are read, because it uses browseCount, browseCoins
        // and taskId.
        initView()
        registerLauncher()
        initListener()
    }

    /**
     * Releases both audio players, which are created once in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
        mediaPlayer.release()
    }

    /**
     * Every resume reloads the draw count, the tasks and the event, and rebuilds the wheel.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    companion object {
        /**
         * Starts the screen without a browse task. taskId and browseCount then default to 0, so no
         * floating view appears.
         */
        fun start(context: Context, eventId: Int) {
            context.startActivity(Intent(context, LuckyDrawActivity::class.java).apply {
                putExtra("extra_id", eventId)
            })
        }

        /**
         * Passes the browse-task extras that onCreate reads to set up the floating progress view.
         */
        fun start(
            context: Context,
            eventId: Int,
            taskId: Int,
            browseCount: Int,
            coins: String,
        ) {
            context.startActivity(Intent(context, LuckyDrawActivity::class.java).apply {
                putExtra("extra_id", eventId)
                putExtra("extra_task_id", taskId)
                putExtra("extra_browse_count", browseCount)
                putExtra("extra_browse_coins", coins)
            })
        }
    }
}
