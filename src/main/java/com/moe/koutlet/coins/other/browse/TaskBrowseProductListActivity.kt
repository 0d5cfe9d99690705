/*
 * Shows a two-column grid of products and a countdown float view that runs only while the user
 * scrolls; when the countdown completes, the coin task is reported as done. The `start` helper
 * packs task values into intent extras, which `onCreate` reads before calling `initView` and then
 * `initData`. `initView` builds the float view, toolbar, load-more handling and a scroll listener
 * that starts the countdown and pauses it after scrolling stops. Products arrive from the view
 * model's flow: the first page replaces the list, and later pages are appended.
 */
package com.moe.koutlet.coins.other.browse

import adapter.ProductAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshListBinding16
import app.storage.getStatusBarHeight
import app.storage.intDpToPx
import cn.leo.paging_ktx.adapter.ItemPadding
import com.lzf.easyfloat.enums.SidePattern
import com.moe.koutlet.R
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.lucky.viewmodel.LuckyViewModel
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.widget.CoinTaskFloatView
import com.moe.koutlet.widget.OnCompleteListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.qmuiteam.qmui.util.QMUINotchHelper
import stickyheader.ItemDecorationWrapper

@AndroidEntryPoint
class TaskBrowseProductListActivity : Hilt_TaskBrowseProductListActivity() {
    companion object {
        /**
         * Writes extras under the same keys `onCreate` reads back; no task type extra is set here,
         * so `taskType` falls back to 0.
         */
        fun start(context: Context, taskId: Int, countDown: Int, taskDesc: String, taskCoins: String) {
            context.startActivity(
                Intent(context, TaskBrowseProductListActivity::class.java)
                    .putExtra("extra_count_down", countDown)
                    .putExtra("extra_task_id", taskId)
                    .putExtra("extra_task_desc", taskDesc)
                    .putExtra("extra_task_coins", taskCoins),
            )
        }
    }

    private val viewModel: LuckyViewModel by viewModels()

    private lateinit var binding: RefreshListBinding16

    /**
     * Built on first use, which is when `initView` binds it to the grid and its click listener.
     */
    private val productAdapter: ProductAdapter by lazy {
        ProductAdapter(false)
    }
 
    /**
     * Last page number that returned products; it starts at 1 and changes only inside
     * `loadProductList`.
     */
    private var page = 1

    /**
     * Set true on dragging or settling and false on idle; the delayed idle check reads it to
     * decide whether to pause the countdown.
     */
    private var userScrolling = false
  
    private var taskType = 0
    /**
     * A value of zero makes the scroll listener return at once, so scrolling never starts or stops
     * the float view.
     */
    private var countDown = 0
    private var taskId = 0

    /**
     * Falls back to "0" when the extra is missing; it is passed as text to the float view.
     */
    private var taskCoins = "0"
    private var taskDesc = ""
    private var dragging = false

    /**
     * Null until `initView` creates it, and `showFloatView` does nothing while it is null.
     */
    private var floatView: CoinTaskFloatView? = null


    private fun initView() {
        binding.emptyText.setText(taskDesc)

        // The float view gets the countdown and coin text before it is shown. On completion, the
        // task is reported with `taskId`; if `getInstance` returns null, the safe call skips the
        // report.
        floatView = CoinTaskFloatView(this).apply { setData(countDown.toLong(), taskCoins) }
        floatView?.setTaskType(1)
        floatView?.setOnCompleteListener(object : OnCompleteListener {
            override fun onComplete() {
                GlobalHandler.getInstance()?.completeCoinsTask(taskId)
            }
        })
        showFloatView()
        binding.toolBar.run {
            // Posting defers the work until the toolbar is attached, so its layout params exist.
            // The top margin grows by the notch inset or the status bar height so the toolbar
            // clears the top edge.
            post {
                val statusHeight = if (QMUINotchHelper.hasNotch(this@TaskBrowseProductListActivity)) {
                    QMUINotchHelper.getSafeInsetTop(this@TaskBrowseProductListActivity)
                } else {
                    getStatusBarHeight(context)
                }
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin += statusHeight
                layoutParams = params
                setMode(6)
                setTitle(getString(R.string.task_browse_title))

                setBackListener {
                    finish()
                }
            }
        }

        binding.refreshLayout.run {
            // Only load-more is wired; pull-to-refresh stays off, so the list is refilled only by
            // paging.
            setEnableRefresh(false)
            closeHeaderOrFooter()
            setOnLoadMoreListener {
                // The next page is asked for; page moves on only when it brings products, so a
                // failed page (which arrives as an empty list) is asked for again.
                loadProductList(page + 1)
                // Closes the footer after 2000 ms even if no response has arrived;
                // `loadProductList` also closes it when a later page is delivered.
                binding.refreshLayout.finishLoadMore(2000)
            }
        }

        binding.recyclerView.run {
            addItemDecoration(
                ItemDecorationWrapper(
                    ItemPadding(
                        10.intDpToPx(),
                        10.intDpToPx(),
                        12.intDpToPx(),
                        10.intDpToPx(),
                    )
                ),
            )

            layoutManager = GridLayoutManager(this@TaskBrowseProductListActivity, 2)
            adapter = productAdapter

            // A missing item opens the detail screen with product id 0.
            productAdapter.setOnItemClickListener { _, _, position ->
                val item = productAdapter.getItem(position)

                NewProductDetailActivity.start(
                    this@TaskBrowseProductListActivity,
                    item?.productId ?: 0,
                    "daily discover",
                )
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (countDown == 0) {
                        return
                    }
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            dragging = true
                            userScrolling = true

                            floatView?.apply {
                                // The `isStarted` guard keeps repeated drag and settle events from
                                // restarting a countdown that is already running.
                                if (!isStarted) {
                                    start()
                                }
                            }
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            userScrolling = true
                            floatView?.apply {
                                if (!isStarted) {
                                    start()
                                }
                            }
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Stop scroll
                            dragging = false
                            userScrolling = false
                            // Pause the countdown if scrolling has not resumed after 3 seconds
                            lifecycleScope.launch {
                                run {
                                    delay(3000)
                                    if (userScrolling) {
                                        return@run
                                    }
                                    floatView?.stop()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_browse_product_list)
        setLightStatusBar()

        // Missing extras fall back to 0, "0" or "", so the activity still opens with empty task
        // data.
        taskType = intent.getIntExtra("extra_task_type", 0)
        countDown = intent.getIntExtra("extra_count_down", 0)
        taskId = intent.getIntExtra("extra_task_id", 0)
        taskCoins = intent.getStringExtra("extra_task_coins") ?: "0"
        taskDesc = intent.getStringExtra("extra_task_desc") ?: ""
        // `binding` must be set before `initView`, and the adapter must be attached before
        // `initData` delivers the first page.
        initView()
        initData()
    }

    // Shows the countdown float view at the bottom end of the screen
    fun showFloatView() {
        // The view is pinned to the bottom-end corner, shifted by negative dp offsets, with
        // dragging turned off; the tag names this float window.
        floatView?.let { view ->
            com.lzf.easyfloat.EasyFloat.with(this)
                .setTag("TaskBrowseProductListActivity")
                .setLayout(view)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.END or Gravity.BOTTOM, (-15).intDpToPx(), (-280).intDpToPx())
                .setDragEnable(false)
                .show()
        }
    }

    fun initData() {
        showLoadingDialog()
        loadProductList()
    }

    /**
     * The default argument lets `initData` load the current page, which is 1 at start. Page 1
     * closes the loading dialog and replaces the list. Other pages append their results and move
     * `page` forward only when the response is non-empty. For example, if `page` is 3 and
     * load-more asks for page 4 but gets an empty response, `page` stays at 3.
     */
    fun loadProductList(requestPage: Int = page) {
        lifecycleScope.launch {
            viewModel.getHomeProductList(requestPage).collect { response ->
                if (requestPage == 1) {
                    dismissLoadingDialog()
                    productAdapter.submitList(response)
                } else {
                    if (response.isNotEmpty()) page = requestPage
                    productAdapter.addAll(response)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }
}
