/*
 * Runs a daily check-in screen that loads the sign-in calendar and then signs in automatically. On
 * a successful load with no coins pending, it calls sign with empty parameters, and a 200 reply
 * shows a toast and plays a coin animation. Missed days go through make-up dialogs that sign with
 * a date and pass the awarded coins back into fetchSignData, so the animation plays after the list
 * is refreshed. The coin balance comes from the view model's state and is also written back by the
 * counting animation. Running animators are kept in fields so they can be cancelled on destroy or
 * before a new run starts.
 */
package com.moe.koutlet.index.me.checkin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import app.databinding.MainBinding
import app.theme.DarkModeManager
import com.moe.koutlet.widget.header.CommonToolBar
import price.PriceFormatter
import app.storage.contextDpToPx
import app.storage.getStatusBarHeight
import app.storage.intDpToPx
import app.storage.setFlingDependencyView
import app.storage.setGoneIf
import app.storage.setRoundFrameFillColor
import app.storage.showView
import click.setDebouncedClickListener
import com.google.android.material.appbar.AppBarLayout
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.coins.other.MyCoinsActivity
import com.moe.koutlet.coins.other.task.CoinTasksViewModel
import com.moe.koutlet.coins.other.task.CoinTasksViewState
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.NotificationPermissionHelper
import com.moe.koutlet.util.observeField
import com.moe.koutlet.util.observeFields
import com.moe.koutlet.widget.checkin.CheckInItem
import kotlinx.coroutines.launch
import display.DisplayUtils
import kotlin.math.abs

class CheckInActivity : Hilt_CheckInActivity() {

    companion object {
        /**
         * The analytics event is logged only when from is non-empty, and from is not put into the
         * intent, so the screen never sees it.
         */
        fun start(context: Context, from: String? = null) {
            if (!from.isNullOrEmpty()) {
                EventTracker.logAppEvent("CheckIn", mapOf("from" to from))
            }
            val intent = Intent(context, CheckInActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Indexed by member level minus one, so level 1 picks levelBg1 and level 5 picks levelBg5.
     */
    private val bgList: List<Int> by lazy {
        listOf(
            ResourceIdsPrimary.levelBg1,
            ResourceIdsPrimary.levelBg2,
            ResourceIdsPrimary.levelBg3,
            ResourceIdsPrimary.levelBg4,
            ResourceIdsPrimary.levelBg5
        )
    }

    private val viewModel by viewModels<CoinTasksViewModel>()
    private lateinit var binding: MainBinding
    /**
     * Holds the per-coin view animators of the current flight, and animator holds the balance
     * counter, so cancelAnimators can stop both.
     */
    private val animators = arrayListOf<ViewPropertyAnimator>()
    private var animator: ValueAnimator? = null

    override fun getLayoutId(): Int {
        return LayoutRes.checkInActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarFitWindow(false)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelAnimators()
    }

    /**
     * Clears the list after cancelling so a later animation run starts from an empty list. The
     * counter reference is kept.
     */
    private fun cancelAnimators() {
        animators.forEach { it.cancel() }
        animators.clear()
        animator?.cancel()
    }

    private fun initView() {
        // Falls back to level 1 when no member info is available.
        val level = AppUtils.getMemberInfo()?.level ?: 1
        val levelBg = bgList[level - 1]
        binding.firstImage.setImageResource(levelBg)
        // In light mode each level from 1 to 5 gets its own card colour, and any other level
        // leaves the colour unchanged. Dark mode uses one colour for all levels.
        if (!DarkModeManager.getInstance().isDarkMode()) {
            when (level) {
                1 -> {
                    binding.flCoin.setRoundFrameFillColor(getColor(ResIdsSetOne.coinCardLevel1))
                }
                2 -> {
                    binding.flCoin.setRoundFrameFillColor(getColor(ResIdsSetOne.coinCardLevel2))
                }
                3 -> {
                    binding.flCoin.setRoundFrameFillColor(getColor(ResIdsSetOne.coinCardLevel3))
                }
                4 -> {
                    binding.flCoin.setRoundFrameFillColor(getColor(ResIdsSetOne.coinCardLevel4))
                }
                5 -> {
                    binding.flCoin.setRoundFrameFillColor(getColor(ResIdsSetOne.coinCardLevel5))
                }
            }
        } else {
            binding.flCoin.setRoundFrameFillColor(getColor(ResIdsSetOne.coinCardDark))
        }
        // Posted because the toolbar height is only known after layout, and adjustInsetsForBar
        // adds to that height.
        binding.toolBar.post {
            adjustInsetsForBar()
        }
        binding.toolBar.setTitle(StringIds.checkInTitle)
        binding.toolBar.setMode(CommonToolBar.MODE_NORMAL_TRANSPARENT)
        binding.toolBar.setBackListener {
            finish()
        }
        binding.checkInView.setOnClickRemindMe { remindMe ->
            viewModel.setRemindMeConfig(remindMe)
        }
        binding.checkInView.setOnClickRules {
            viewModel.clickTaskRule()
        }
        // Only missed days react. Three paths: a balance below the make-up cost shows a hint, a
        // streak above one shows a dialog with the day count, and otherwise a coin-only dialog
        // appears. A null makeUpCoin counts as 0, so any balance passes the first check.
        binding.checkInView.setOnItemClick { items, index ->
            val item = items[index]
            if (item.isMissed) {
                val coins = viewModel.state.value.checkInCoins
                if (coins < (item.makeUpCoin ?: 0)) {
                    // 补签的币不足
                    NewCommonDialog.createHintDialogB(this) {}.show()
                } else if ((item.currentContinueSign ?: 0) > 1) {
                    NewCommonDialog.createSignInMakeUpDialog(
                        context = this,
                        makeUpCoins = item.makeUpCoin.toString(),
                        signDays = item.currentContinueSign.toString(),
                        onConfirm = {
                            makeUpSign(item, item.currentContinueSign ?: 0)
                        },
                        onCancel = {
                            // 取消补签
                            binding.checkInView.cancelSign()
                        }
                    ).show()
                } else {
                    NewCommonDialog.createSignInMakeUpCoinsDialog(
                        context = this,
                        makeUpCoins = item.makeUpCoin.toString(),
                        onConfirm = {
                            makeUpSign(item, 0)
                        },
                        onCancel = {
                            // 取消补签
                            binding.checkInView.cancelSign()
                        }
                    ).show()
                }
            }
        }
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
        // Clicks are debounced to 500 ms, and this screen closes before the coins screen opens.
        binding.flCoin.setDebouncedClickListener(500) {
            finish()
            MyCoinsActivity.launch(this, from = "Check In")
        }
        binding.appbarLayout.setFlingDependencyView(binding.fragmentContainer)
    }

    /**
     * The top inset is the notch height on notched devices and the status-bar height otherwise.
     * For example, a 56 px toolbar with a 24 px status bar gives an 80 px spacer.
     */
    private fun adjustInsetsForBar() {
        val extraTopHeight =
            if (DisplayUtils.hasNotch(this)) {
                DisplayUtils.getNotchHeight(this)
            } else {
                getStatusBarHeight(this)
            }
        val height = binding.toolBar.height + extraTopHeight
        binding.space.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = height
        }
        binding.space1.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // These add to the existing margins rather than setting them, so each call pushes the
            // views down by the inset again.
            topMargin += extraTopHeight
        }
        binding.toolBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin += extraTopHeight
        }
    }

    private fun onAppBarOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // An offset of 0 means the app bar is fully expanded, so the spacer is hidden there and
        // shown while collapsing.
        if (verticalOffset == 0) {
            binding.space.setGoneIf()
        } else {
            binding.space.showView()
        }
        // Alpha grows linearly over the first 44 dp of scroll and is clamped at 1. At density 3,
        // 44 dp is 132 px, so an offset of -66 gives 0.5.
        val alpha = abs(verticalOffset).toFloat() / (contextDpToPx(44, this))
        binding.space.alpha = if (alpha >= 1f) 1f else alpha
    }

    private fun initData() {
        // Observers are attached before the requests start so that state changes from those
        // requests reach the views.
        observeViewModel()
        fetchSignData(0)
        viewModel.getRemindMeConfig()
        viewModel.taskRules()
    }

    private fun sign(
        params: HashMap<String, String>,
        callBack: ((Int) -> Unit)? = null,
    ) {
        lifecycleScope.launch {
            val result = viewModel.sign(params)
            // Only code 200 is acted on. Code 0 and every other code are ignored, with no message
            // to the user.
            result.collect { response ->
                when (response.code) {
                    0 -> {

                    }
                    200 -> {
                        // With a callback (the make-up flow), the coins are handed on and the
                        // caller decides what to show. Without one, this is the automatic sign-in,
                        // which shows feedback directly.
                        if (callBack != null) {
                            callBack(response.data?.signCoins ?: 0)
                        } else {
                            val text = getString(StringIds.signSuccessTip)
                            showToastWithCoins(text, response.data?.signCoins)
                            playSignAnimator(response.data?.signCoins ?: 0)
                            // sign success
                            GlobalHandler.getInstance()?.queryCurrentMemberLevel()
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun fetchSignData(signCoins: Int) {
        lifecycleScope.launch {
            val result = viewModel.fetchSignData2()
            result.collect { response ->
                when (response.code) {
                    0 -> {

                    }
                    200 -> {
                        response.data?.let { data ->
                            binding.checkInView.setContinuousCheckInDay(data.continueSignNum)
                        }
                        val checkInItems = viewModel.mapToCheckInItems(response.data?.signDataList)
                        // An empty or null list stops here: the calendar is not updated and no
                        // automatic sign-in happens.
                        if (!checkInItems.isNullOrEmpty()) {
                            binding.checkInView.setCheckInList(checkInItems)
                            // Positive coins mean the call came from makeUpSign, so the sign has
                            // already been done and only the animation remains. Zero triggers the
                            // automatic sign with empty parameters.
                            if (signCoins > 0) {
                                playSignAnimator(signCoins)
                                // sign success
                                GlobalHandler.getInstance()?.queryCurrentMemberLevel()
                            } else {
                                sign(hashMapOf())
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.eventLiveData.observe(this) { event ->
            when (event) {
                is UiEvent.ShowToast -> {
                    MoeToast.showShortToast(this, event.message)
                }
                // Complete opens the loading dialog and Dismiss closes it. Other events are
                // ignored.
                UiEvent.Complete -> {
                    showLoadingDialog()
                }
                UiEvent.Dismiss -> {
                    dismissLoadingDialog()
                }
                else -> {

                }
            }
        }
        viewModel.state.observeField(this, CoinTasksViewState::signNotification) { signNotification ->
            binding.checkInView.checkRemindMe(signNotification)
            if (signNotification) {
                // remindMe is set before the dialog is shown, so the permission prompt appears at
                // most once while this view model lives, even if the field emits again.
                if (!viewModel.remindMe
                    && !NotificationPermissionHelper.hasPermission(this)
                ) {
                    viewModel.remindMe = true
                    NewCommonDialog.createMarkedDialog(this) {
                        NotificationPermissionHelper.requestPermission(this)
                    }.show()
                }
            }
        }
        viewModel.state.observeField(this, CoinTasksViewState::checkInCoins) { coins ->
            binding.firstText.text = coins.toString()
            // The second line shows the same coin count converted by PriceFormatter, prefixed with
            // "= ".
            binding.secondText.text = "= " + PriceFormatter.format(coins)
        }
        viewModel.state.observeFields(
            this,
            CoinTasksViewState::taskRules,
            CoinTasksViewState::clickTaskRules
        ) { rules, clickTaskRules ->
            if (!rules.isNullOrEmpty() && clickTaskRules != 0) {
                EventTracker.logAppEvent("Rules", mapOf("item_id" to "CheckInRules", "from" to "Check In"))
                val showDialog = RulesDialog.newInstance(rules)
                showDialog.show(supportFragmentManager, "Rules Dialog")
            }
        }
    }

    private fun playSignAnimator(coins: Int) {
        // Waits 2000 ms, likely for the calendar to settle. The finishing/destroyed check stops
        // views from being added to a window that is going away.
        binding.checkInView.postDelayed({
            if (isFinishing || isDestroyed) return@postDelayed
            val signBackgroundLocation = binding.checkInView.animationIconLocation
            // Coins start 2 dp up and left of the calendar's icon, and the offset to the card's
            // coin image is target minus start. For example, a start of (100, 500) and a target of
            // (300, 120) gives a move of (200, -380).
            val startX = signBackgroundLocation.x.toFloat() - intDpToPx(2)
            val startY = signBackgroundLocation.y.toFloat() - intDpToPx(2)
            val targetIntArray = intArrayOf(0, 0)
            binding.secondImage.getLocationOnScreen(targetIntArray)
            val targetX = targetIntArray[0] - startX
            val targetY = targetIntArray[1] - startY
            // Full-screen overlay that swallows clicks while the coins fly
            val parentView = View(this@CheckInActivity)
            parentView.setDebouncedClickListener(500) {

            }
            (window.decorView as? ViewGroup)?.addView(parentView, -1, -1)
            var extraIv: ImageView? = null
            val animationIcons = ArrayList<ImageView>(5)
            // Six icons are created at the start point, but only five move. The sixth stays still
            // over the start position until the last moving coin lands.
            for (index in 0 until 6) {
                val animationIcon = ImageView(this@CheckInActivity).apply {
                    setImageResource(ResourceIdsPrimary.coinIcon)
                }
                if (index < 5) {
                    animationIcons.add(animationIcon)
                } else {
                    extraIv = animationIcon
                }
                (window.decorView as? ViewGroup)?.addView(animationIcon, ViewGroup.MarginLayoutParams(-2, -2))
                animationIcon.translationX = startX
                animationIcon.translationY = startY
            }
            // Earlier animators are cancelled before new ones are recorded, so a second run
            // doesn't leave old animations tracked.
            this@CheckInActivity.cancelAnimators()
            animationIcons.forEachIndexed { index, it ->
                val offsetX = targetX
                val offsetY = targetY
                it.animate().apply {
                    duration = 800
                    interpolator = AccelerateDecelerateInterpolator()
                    translationXBy(offsetX)
                    translationYBy(offsetY)
                    scaleX(0.55f)
                    scaleY(0.55f)
                    setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            window.decorView.let { decorView ->
                                decorView as? ViewGroup
                            }?.removeView(it)
                            // Start delays are 100 ms times the index, so the coin at index 4
                            // finishes last, at 400 + 800 = 1200 ms. Its end removes the extra
                            // icon and the overlay, then marks today's cell through checkIt.
                            if (index == animationIcons.size - 1) {
                                extraIv.let { extraView ->
                                    window.decorView.let { decorView ->
                                        decorView as? ViewGroup
                                    }?.removeView(extraView)
                                }
                                window.decorView.let { decorView ->
                                    decorView as? ViewGroup
                                }?.removeView(parentView)
                                binding.checkInView.checkIt()
                            }
                        }
                    })
                    startDelay = (100 * index).toLong()
                    this@CheckInActivity.animators.add(this)
                }.start()
            }
            val currentCoins = viewModel.state.value.checkInCoins
            // Counts from the current balance to balance plus coins, for example 120 to 150,
            // beginning 800 ms after start, when the first coin lands, and lasting 1000 ms.
            val coinsAnimator = ValueAnimator.ofInt(currentCoins, coins + currentCoins)
            coinsAnimator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.firstText.text = value.toString()
                binding.secondText.text = "= " + PriceFormatter.format(value)
                // Writes each step straight into the state object, so the later make-up balance
                // check in the item click handler sees the new total.
                viewModel.state.value.checkInCoins = value
            }
            coinsAnimator.startDelay = 800
            coinsAnimator.duration = 1000
            coinsAnimator.start()
            this.animator = coinsAnimator
        }, 2000)
    }

    private fun makeUpSign(checkInItem: CheckInItem, continueSigns: Int) {
        val params = hashMapOf<String, String>()
        // The date parameter is added only for a non-empty date. Without it, the request carries
        // no date.
        checkInItem.dateStr.let {
            if (it?.isNotEmpty() == true) {
                params["date"] = it.toString()
            }
        }
        // A streak above one shows a dialog that can't be dismissed and reloads only on confirm.
        // Otherwise the list reloads at once with the awarded coins, which then plays the
        // animation.
        if (continueSigns > 1) {
            sign(params) { signCoins ->
                NewCommonDialog.createSignInDialog(
                    this, continueSigns.toString()
                ) {
                    fetchSignData(signCoins)
                }.apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                }
            }
        } else {
            sign(params) { signCoins ->
                fetchSignData(signCoins)
            }
        }
    }
}
