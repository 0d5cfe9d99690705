/*
 * Shows the coin task list inside its host activity and sends the user to the screen that fulfils
 * a task when its row button is tapped. onViewCreated runs initView, which logs the entry point,
 * registers the result launcher and sets up the list, and then initData, which observes toast
 * events and collects tasks from the activity-scoped view model. processBusiness maps a row's
 * taskSign to a navigation or a share dialog. Companion state records the current task id for some
 * tasks, exposes it through getTaskId and resets it in onDestroy.
 */
package com.moe.koutlet.coins.other.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import coins.task.TaskAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.coins.market.CoinsMarketActivity
import com.moe.koutlet.coins.other.MyCoinsActivity
import com.moe.koutlet.coins.other.browse.TaskBrowseProductListActivity
import com.moe.koutlet.dialog.share.task.WithImgTaskShareDialogFragment
import com.moe.koutlet.dialog.share.task.helper.TaskShareHelper
import com.moe.koutlet.index.me.checkin.CheckInActivity
import com.moe.koutlet.index.me.promotion.MyPromotionActivity
import com.moe.koutlet.index.me.zensanex.ZensaNexActivity
import com.moe.koutlet.lucky.main.LuckyDrawActivity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.reviews.MyReviewsActivity
import com.moe.koutlet.setting.AddEmailActivity
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherActivity
import com.moe.koutlet.user.PersonInfoActivity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.voucher.VoucherActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBinding3
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoinTasksFragment : Hilt_CoinTasksFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws because the property is lateinit.
     */
    private lateinit var binding: RecyclerBinding3
    /**
     * Registered in initView. The email and mobile branches dereference it with !!, so they depend
     * on initView having run first.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Scoped to the host activity, so this view model is shared with that activity and outlives
     * recreation of this fragment.
     */
    private val viewModel: CoinTasksViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    private val coinsTaskAdapter: TaskAdapter by lazy { TaskAdapter() }
    /**
     * Increased by one each time the share helper's completion callback runs.
     */
    private var currentShareCount = 0

    /**
     * Runs on the fragment's scope, not the view's, so a refresh started here continues while only
     * the view is torn down.
     */
    private fun getMyCoins() {
        lifecycleScope.launch {
            viewModel.getMyCoins()
        }
    }

    private fun initData() {
        initObserver()
        // repeatOnLifecycle starts a new collection every time the view reaches RESUMED and
        // cancels it on pause. Returning from a task screen therefore fetches the list again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.fetchTasks().collect {
                    // Any non-zero code still refreshes the coin balance, but only 200 replaces
                    // the list. For example, a 500 result updates coins and leaves the rows
                    // unchanged.
                    if (it.code == 0) return@collect // code 为 0 时不处理
                    getMyCoins()
                    if (it.code == 200) {
                        // A 200 response with no data passes null to the adapter.
                        coinsTaskAdapter.submitList(it.data?.list)
                    }
                }
            }
        }
    }

    private fun initObserver() {
        // Bound to the view's lifecycle, so the observer is removed with the view. Events other
        // than ShowToast are ignored.
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            when(it) {
                is UiEvent.ShowToast -> {
                    MoeToast.showShortToast(requireContext(), it.message)
                }
                else -> {}
            }
        }
    }

    private fun initView() {
        // The "from" value depends on the host activity type. Any other host logs no event.
        if (activity is MyCoinsActivity) {
            EventTracker.logAppEvent("CoinTask", mapOf("from" to "Coins"))
        } else if (activity is CheckInActivity) {
            EventTracker.logAppEvent("CoinTask", mapOf("from" to "Check In"))
        }
        // The callback ignores the result. The list refreshes instead through the resume-driven
        // collection in initData when the launched screen closes.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // If the drawable does not resolve, the decoration keeps its default divider.
                ContextCompat.getDrawable(context, R.drawable.setting_item_divider)?.let { setDrawable(it) }
            })
            adapter = coinsTaskAdapter
            // Only taps on the row's button view start a task. Taps elsewhere on the row do
            // nothing here.
            coinsTaskAdapter.addOnItemChildClickListener(R.id.iv_item_btn) { adapter, view, position ->
                processBusiness(position)
            }
        }
    }


    private fun processBusiness(position: Int) {
        // Rows that resolve to null, or that have no taskSign, are ignored.
        val item = coinsTaskAdapter.getItem(position)
        val taskSign = item?.taskSign
        if (item == null || taskSign == null) return
        // Signs not listed below fall through with no effect. Most branches use context?.let, so
        // they do nothing while the fragment is detached.
        when(taskSign) {
            "BROWSE_PRODUCT" -> {
                context?.let {
                    // Missing numbers default to 0 and missing coin text to "". For example, a
                    // rule with no seconds passes 0.
                    TaskBrowseProductListActivity.start(
                        it,
                        item.id?:0,
                        item.taskRule?.seconds?:0,
                        item.taskDesc?: "",
                        item.taskCoins?:""
                    )
                }
            }

            "ADD_EMAIL" -> {
                context?.let { AddEmailActivity.launchForResult(it, launcher!!) }
            }

            "ADD_MOBILE" -> {
                context?.let { AddMobileActivity.launch(it, launcher!!) }
            }

            "BROWSE_COUPON" -> {
                context?.let {
                    NewProductListActivity.startByTask(
                        it,
                        item.taskRule?.title,
                        (item.taskRule?.couponActivityId ?: 0).toString(),
                        item.id?:0,
                        item.taskRule?.seconds?:0,
                        item.taskCoins?:""
                    )
                }
            }

            "BROWSE_COIN_MARKET" -> {
                context?.let {
                    CoinsMarketActivity.startWithTask(
                        it,
                        item.id?:0,
                        item.taskRule?.seconds?:0,
                        item.taskCoins?:""
                    )
                }
            }

            "BUY_SPECIFIC_PRODUCT" -> {
                // Only this branch and USE_COUPON store the task id in the companion before
                // leaving, where getTaskId can read it.
                taskId = item.id?:0
                // A class id counts only when it is non-null and non-zero. A classId of 0 is
                // treated as absent, and null is passed below.
                val hasClassId = item.taskRule?.classId != null && item.taskRule.classId != 0
                val hasLabelId = item.taskRule?.labelId != null && item.taskRule.labelId != 0
                context?.let {
                    NewProductListActivity.startBySpecificProduct(
                        it,
                        item.taskRule?.title,
                        if (hasLabelId) {
                            // The value is non-null once hasLabelId is true, so a labelId of 12
                            // becomes "12" rather than "null".
                            item.taskRule?.labelId.toString()
                        } else null,
                        if (hasClassId) {
                            item.taskRule?.classId.toString()
                        } else null,
                        hasLabelId,
                        item.id?:0,
                        item.taskCoins?: "0",
                        true
                    )
                }
            }

            "USE_COUPON" -> {
                taskId = item.id?:0
                context?.let { VoucherActivity.start(it) }
            }

            "PLAY_GAME" -> {
                context?.let {
                    LuckyDrawActivity.start(
                        it,
                        item.taskRule?.lotteryEventId?:0,
                        item.id?: 0,
                        item.taskRule?.hits?:0,
                        item.taskCoins?:"0"
                    )
                }
            }

            "SHARE_EARN" -> {
                context?.let { ZensaNexActivity.start(it) }
            }

            "SET_NICKNAME" -> {
                // The launcher is passed as nullable here, without the !! used by the email and
                // mobile branches.
                context?.let { PersonInfoActivity.launchWithType(it, launcher, "set_nickname") }
            }

            "SHARE_PRODUCT" -> {
                val hasClassId = item.taskRule?.classId != null && item.taskRule.classId != 0
                val hasLabelId = item.taskRule?.labelId != null && item.taskRule.labelId != 0
                // A task with a class or label shares from a product list. Without either, the
                // share dialog opens directly.
                if (hasClassId || hasLabelId) {
                    context?.let {
                        NewProductListActivity.startByTaskShare(
                            it,
                            item.taskRule?.title,
                            if (hasLabelId) {
                                item.taskRule?.labelId.toString()
                            } else null,
                            if (hasClassId) {
                                item.taskRule?.classId.toString()
                            } else null,
                            item.id?:0,
                            item.taskRule?.hits?:0,
                            hasLabelId,
                            true
                        )
                    }
                } else {
                    context?.let {
                        // orEmpty turns missing share fields into empty strings, so the dialog
                        // always receives non-null text.
                        val title = item.taskRule?.shareTitle.orEmpty()
                        val subTitle = item.taskRule?.shareSubTitle.orEmpty()
                        val shareImg = item.taskRule?.shareImg.orEmpty()
                        WithImgTaskShareDialogFragment.newInstance(
                            title = title,
                            info = subTitle,
                            img = shareImg,
                        ) { shareTo, bitmap ->
                            val mTitle = item.taskRule?.shareTitle.orEmpty()
                            val mSubTitle = item.taskRule?.shareSubTitle.orEmpty()
                            val mShareImg = item.taskRule?.shareImg.orEmpty()
                            TaskShareHelper.shareTask(
                                requireActivity(),
                                1006,
                                mTitle,
                                mSubTitle,
                                mShareImg,
                                item.id?:0,
                                bitmap,
                                shareTo
                            ) {
                                // Runs only when the helper reports completion. If
                                // GlobalHandler.getInstance() returns null, the counter still
                                // rises but no completion call is made.
                                currentShareCount++
                                GlobalHandler.getInstance()?.completeCoinsTask(item.id?:0)
                            }
                        }.show(childFragmentManager, "WithImgTaskShareDialogFragment")
                    }
                }
            }

            "APPLY_TO_BE_TALENT" -> {
                // This launch passes no task id or rule, unlike most other branches.
                startActivity(Intent(context, ApplyExclusiveVoucherActivity::class.java))
            }

            "SHARE_STORE_OF_TALENT" -> {
                context?.let {
                    // The hit count from the rule defaults to 0 when it is missing.
                    MyPromotionActivity.start(
                        it,
                        item.id?:0,
                        item.taskRule?.hits?:0,
                        isShare = true,
                    )
                }
            }

            "SET_GRAVATAR" -> {
                context?.let { PersonInfoActivity.launchWithType(it, launcher, "set_avatar") }
            }

            "SET_BIRTHDAY" -> {
                context?.let { PersonInfoActivity.launchWithType(it, launcher, "set_birthday") }
            }

            "REVIEW" -> {
                context?.let { MyReviewsActivity.start(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // itself.
        binding = RecyclerBinding3.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view. The shared companion values
     * are cleared there.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理当前任务id
        taskId = 0
        taskCoins = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first so the adapter, divider and launcher exist before initData
        // starts delivering rows.
        initView()
        initData()
    }

    /**
     * These fields are shared by every instance in the process, so a later instance overwrites an
     * earlier one's task id.
     */
    companion object {
        private var taskId = 0 //当前任务id，0代表非任务
        private var taskCoins: String? = null //该任务的金币数
        private var isPlaceOrder = "0"

        /**
         * Only the task id is exposed. It stays 0 unless a buy-product or use-coupon task has been
         * started.
         */
        fun getTaskId() = taskId
    }
}
