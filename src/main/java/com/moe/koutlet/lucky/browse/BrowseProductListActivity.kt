/*
 * Shows a two-column product grid for a browsing task whose countdown advances only while the user
 * drags the list. Intent extras supply the task type, countdown length and task id. onCreate wires
 * the views, then initData builds the timer and loads page 1. A drag starts the timer, and three
 * resumed seconds without dragging cancel it. Backing out after the displayed count reaches "0"
 * returns result code 1001 with the task id.
 */
package com.moe.koutlet.lucky.browse

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListPageBaseBinding
import app.storage.getStatusBarHeight
import app.storage.intDpToPx
import click.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemPadding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.lucky.viewmodel.LuckyViewModel
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.util.observeFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import display.DisplayUtils
import stickyheader.ItemDecorationWrapper
import stack.ActivityStackManager
import adapter.ProductAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class BrowseProductListActivity : Hilt_BrowseProductListActivity() {
    private lateinit var binding: ListPageBaseBinding
    private val viewModel: LuckyViewModel by viewModels()

    private val productAdapter by lazy { ProductAdapter(false) }
    /**
     * Page 1 replaces the adapter contents; every higher page is appended, and onRefresh
     * increments this before loading.
     */
    private var page = 1

    private lateinit var countdownTimer: CountdownWithPauseTimer

    /**
     * Written by the scroll listener and read by the delayed idle job, so a drag that begins
     * during the three-second wait stops that job from cancelling the timer.
     */
    private var isDragging = false

    /**
     * Cancelled before each relaunch so at most one idle check is pending at a time.
     */
    private var idlePauseJob: Job? = null

    private var taskType = 0
    private var countDown = 0

    /**
     * The JvmName annotations expose the accessors to Java as getExtraTaskId and setExtraTaskId.
     */
    @get:JvmName("getExtraTaskId") @set:JvmName("setExtraTaskId")
    var taskId = 0

    var tag = ""

    var subtitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browse_product_list)
        setLightStatusBar()

        // Missing extras fall back to 0, so with no extra_count_down the timer is built with a
        // countdown of 0.
        taskType = intent.getIntExtra("extra_task_type", 0)
        countDown = intent.getIntExtra("extra_count_down", 0)
        taskId = intent.getIntExtra("extra_task_id", 0)

        initView()
        initData()

    }

    private fun initView() {
        // Deferred with post so the margin is changed once the view has been laid out; because it
        // adds to topMargin, a second call would shift the button down again.
        binding.ivBack.post { adjustBackButtonTopMargin() }

        binding.ivBack.setDebouncedClickListener(500) { onBackPressed() }

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.closeHeaderOrFooter()
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }

        binding.listView.addItemDecoration(
            ItemDecorationWrapper(
                ItemPadding(
                    10.intDpToPx,
                    10.intDpToPx,
                    12.intDpToPx,
                    10.intDpToPx
                )
            )
        )
        binding.listView.layoutManager = GridLayoutManager(this, 2)
        binding.listView.adapter = productAdapter
        productAdapter.setOnItemClickListener() { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isDragging = false
                        idlePauseJob?.cancel()
                        // Under repeatOnLifecycle the block is cancelled when the activity leaves
                        // RESUMED and restarts on resume, so the 3000 ms wait starts over after an
                        // interruption.
                        idlePauseJob = lifecycleScope.launch {
                            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                delay(3000)
                                if (!isDragging) countdownTimer.cancel()
                            }
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isDragging = true
                        countdownTimer.start()
                    }
                }
            }
        })
    }

    private fun loadProductList() {
        lifecycleScope.launch {
            // The collector reads page on each emission, so a later increment changes which branch
            // handles results still arriving.
            viewModel.getHomeProductList(page).collect { itemList ->
                if (page == 1) {
                    dismissLoadingDialog()
                    productAdapter.submitList(itemList)
                } else {
                    productAdapter.addAll(itemList)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }

    }

    private fun adjustBackButtonTopMargin() {
        // On notched screens the notch height replaces the status bar height as the extra top
        // margin.
        val statusBarHeight = if (DisplayUtils.isNotchScreen(this)) {
            DisplayUtils.getNotchHeight(this)
        } else {
            getStatusBarHeight(this)
        }

        val params = binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin += statusBarHeight
        binding.ivBack.layoutParams = params
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Incremented before loading, so the first refresh requests page 2.
        page++

        loadProductList()

        // The refresh indicator closes after 2000 ms whether or not the page has arrived.
        binding.refreshLayout.finishRefresh(2000)
    }

    /**
     * Jump to product details
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = productAdapter.getItem(position)
        // A null item at this position opens the detail page with product id 0.
        NewProductDetailActivity.start(this, itemData?.productId ?: 0, "daily discover")
    }

    @SuppressLint("SetTextI18n")
    fun initData() {
        countdownTimer = CountdownWithPauseTimer(countDown, lifecycleScope)
        // Each remaining value is shown as the title, and ivTime becomes visible only when it
        // reaches 0.
        countdownTimer.remaining.observeFlow(this) { it ->
            binding.titleText.text = it.toString()
            binding.ivTime.visibility = if (it == 0) View.VISIBLE else View.GONE
        }

        showLoadingDialog()
        loadProductList()
    }

    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        // Completion is read from the title text, so the result is set only when the last
        // displayed value was "0".
        if (binding.titleText.text.toString() == "0") {
            val intent = Intent().putExtra("extra_task_id", taskId)
            setResult(1001, intent)
        }

        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // The top activity's class name is compared with this class's fully qualified name, so
        // renaming or moving the class requires updating the string below.
        val currentActivity = ActivityStackManager.getInstance().topActivity
        val currentActivityName = currentActivity?.componentName?.className

        // Only pause the timer when this page is still the top activity
        if (currentActivityName == "com.moe.koutlet.lucky.browse.BrowseProductListActivity") {
            countdownTimer.cancel()
        }
    }

    companion object
}
