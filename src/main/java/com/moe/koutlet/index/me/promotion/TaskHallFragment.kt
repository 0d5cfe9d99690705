/*
 * Shows a paged list of task-hall items loaded through the activity-scoped PromotionViewModel, and
 * lets the user apply for an item, cancel it, or copy its redeem code and short link. The fragment
 * keeps `page` and `taskHallList` as its own state, and each load hands the adapter a fresh copy
 * of that list. getTaskList either replaces or appends items depending on the page it requested.
 * Tapping an item opens TaskHallActivity with the page and the whole list as JSON, and the
 * returned extras replace both. Apply and cancel patch the matching items locally, then ask
 * MyPromotionActivity to refresh its store fragment.
 */
package com.moe.koutlet.index.me.promotion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import clipboard.ClipboardUtils
import app.databinding.RefreshListBinding5
import app.ui.click.ClickDebouncer
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.moe.base.widget.MoeToast
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.promotion.adapter.TaskHallListAdapter
import com.moe.koutlet.index.me.promotion.entity.TaskHallBean
import com.moe.koutlet.index.me.promotion.viewmodel.PromotionViewModel
import com.moe.uibase.utils.JsonUtils
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout

class TaskHallFragment : Hilt_TaskHallFragment() {

    internal val taskHallAdapter by lazy { TaskHallListAdapter() }
    internal lateinit var binding: RefreshListBinding5
    private val viewModel: PromotionViewModel by activityViewModels()
    /**
     * One-based number of the last page requested. It is reset to 1 on refresh, raised before a
     * load-more request, and lowered again when that request fails.
     */
    internal var page: Int = 1
    /**
     * Holds every item loaded across pages. The adapter only receives copies of this list, so its
     * own items list is patched separately.
     */
    internal var taskHallList = mutableListOf<TaskHallBean>()
    /**
     * Assigned in onViewCreated; it is only used from item clicks, which happen after that
     * assignment.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding5.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and the adapter are wired up before initData starts the first request, so the
        // response has a RecyclerView to fill.
        initView()
        initData()

        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    // If the extra is missing or cannot be parsed into a list, the current
                    // taskHallList is kept.
                    val newTaskHallList: List<TaskHallBean>? = JsonUtils.instance.listFromJson(
                        it.data?.getStringExtra("extra_items"),
                        TaskHallBean::class.java
                    )
                    // Takes the page reached on the detail screen, so the next load-more continues
                    // from there. For example, if the detail screen returns page 3, the next
                    // load-more asks for page 4.
                    page = it.data?.getIntExtra("extra_page", 1) ?: page
                    taskHallList = newTaskHallList?.toMutableList() ?: taskHallList
                    // Carry the apply status changed on the detail screen over to the shown items
                    taskHallAdapter.items.forEach { data ->
                        taskHallList.forEach { bean ->
                            if (data.pid == bean.pid) {
                                data.applyStatus = bean.applyStatus
                            }
                        }
                    }
                    // Submits a copy so that later changes to taskHallList do not alter the
                    // adapter's list itself.
                    taskHallAdapter.submitList(taskHallList.toMutableList())
                    (activity as MyPromotionActivity).refreshStoreFragment()
                }
            }
    }

    private fun initData() {
        // The loading dialog is shown only on the first load; getTaskList dismisses it on the
        // first response whose code is not 0.
        showLoadingDialog()
        getTaskList()
    }

    fun refreshData() {
        // Reloads from page 1, so the response replaces the whole list instead of appending to it.
        page = 1
        getTaskList()
    }

    private fun initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request goes out; getTaskList's failure branch decrements
                // it again. For example, page 2 becomes 3, and a failed response sets it back to
                // 2.
                page++
                getTaskList()
                // Closes the load-more indicator after a fixed 2000 ms delay, whatever the timing
                // or outcome of the request.
                refreshLayout.finishLoadMore(2000);
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getTaskList()
                refreshLayout.finishRefresh(2000);
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = taskHallAdapter
        }
        // Passes the tapped position, the current page and the full serialized list, with
        // extra_from set to 0, so the detail screen can page and return the same data.
        taskHallAdapter.setOnItemClickListener { _, _, position ->
            launcher.launch(
                Intent(
                    context,
                    TaskHallActivity::class.java
                )
                    .putExtra("extra_position", position)
                    .putExtra("extra_page", page)
                    .putExtra("extra_items", JsonUtils.instance.listToJson(taskHallList))
                    .putExtra("extra_from", 0),
            )
        }
        taskHallAdapter.addOnItemChildClickListener(ResourceIds.copyLinkButton) { _, view, position ->
            if (!ClickDebouncer.isDoubleClick(view)) {
                val data = taskHallAdapter.getItem(position)
                // Copies the redeem-code label and code, then a newline, then the short-link label
                // and link.
                ClipboardUtils.copyToClipboard(
                    context,
                    "${getString(StringIds.redeemCodeLabel)}${data?.redeemCode}\n${
                        getString(StringIds.shortLinkLabel)
                    }${data?.shortLink}"
                )
                MoeToast.showShortToast(context, StringIds.copySuccess)
            }
        }
        taskHallAdapter.addOnItemChildClickListener(ResourceIds.actionButton) { _, _, position ->
            val data = taskHallAdapter.getItem(position)
            // An applyStatus of 0 triggers an apply; any other status triggers a cancel. A missing
            // item also leads to a cancel, with hid and pid falling back to 0.
            if (data?.applyStatus == 0) {
                applyProduct(data.hid, data.pid)
            } else {
                cancelProduct(data?.hid ?: 0, data?.pid ?: 0)
            }
        }
        taskHallAdapter.addOnItemChildClickListener(ResourceIds.copyCodeButton) { _, view, position ->
            if (!ClickDebouncer.isDoubleClick(view)) {
                val data = taskHallAdapter.getItem(position)
                ClipboardUtils.copyToClipboard(
                    context, "${getString(StringIds.redeemCodeLabel)}${data?.redeemCode}"
                )
                MoeToast.showShortToast(context, StringIds.copySuccess)
            }
        }
    }

    private fun applyProduct(hid: Int, pid: Int) {
        showLoadingDialog()
        lifecycleScope.launch {
            // Responses with code 0 are skipped and keep the dialog open. Any other code closes
            // the dialog, but only 200 updates the data and shows a toast.
            viewModel.applyProduct(hid, pid).collect { response ->
                if (response.code == 0) return@collect
                dismissLoadingDialog()
                when (response.code) {
                    200 -> {
                        // Marks the item as applied and stores the returned redeem code and short
                        // link. Items are matched on both hid and pid.
                        taskHallList.forEach { taskHall ->
                            if (taskHall.hid == hid && taskHall.pid == pid) {
                                taskHall.applyStatus = 1
                                taskHall.redeemCode = response.data?.redeemCode
                                taskHall.shortLink = response.data?.shortLink
                            }
                        }
                        taskHallAdapter.items.forEach { taskHall ->
                            if (taskHall.hid == hid && taskHall.pid == pid) {
                                taskHall.applyStatus = 1
                                taskHall.redeemCode = response.data?.redeemCode
                                taskHall.shortLink = response.data?.shortLink
                            }
                        }
                        // The whole range is redrawn because the matching row's index is not
                        // tracked.
                        taskHallAdapter.notifyItemRangeChanged(0, taskHallAdapter.itemCount)
                        (activity as MyPromotionActivity).refreshStoreFragment()
                        MoeToast.showShortToast(context, StringIds.applySuccess)
                    }
                }
            }
        }
    }

    private fun cancelProduct(hid: Int, pid: Int) {
        showLoadingDialog()
        lifecycleScope.launch {
            // Works like applyProduct but in reverse: on 200 it sets applyStatus back to 0 and
            // clears the code and link.
            viewModel.cancelProduct(hid, pid).collect {
                if (it.code == 0) return@collect
                dismissLoadingDialog()
                when (it.code) {
                    200 -> {
                        taskHallList.forEach { taskHall ->
                            if (taskHall.hid == hid && taskHall.pid == pid) {
                                taskHall.applyStatus = 0
                                taskHall.redeemCode = null
                                taskHall.shortLink = null
                            }
                        }
                        taskHallAdapter.items.forEach { taskHall ->
                            if (taskHall.hid == hid && taskHall.pid == pid) {
                                taskHall.applyStatus = 0
                                taskHall.redeemCode = null
                                taskHall.shortLink = null
                            }
                        }
                        taskHallAdapter.notifyItemRangeChanged(0, taskHallAdapter.itemCount)
                        (activity as MyPromotionActivity).refreshStoreFragment()
                        MoeToast.showShortToast(context, StringIds.cancelSuccess)
                    }
                }
            }
        }
    }


    private fun getTaskList() {
        // Captures the page at call time, so the replace-or-append decision follows the page
        // actually requested even if `page` changes before the response arrives.
        val requestPage = page
        lifecycleScope.launch {
            viewModel.getTaskHallList(requestPage).collect {
                if (it.code == 0) return@collect
                dismissLoadingDialog()
                when (it.code) {
                    200 -> {
                        // A first page re-enables load-more, replaces the list and shows the empty
                        // layout only when no items came back.
                        if (requestPage == 1) {
                            binding.refreshLayout.setEnableLoadMore(true)
                            taskHallList.clear()
                            it.data?.items?.let { it1 -> taskHallList.addAll(it1) }
                            binding.emptyLayout.visibility =
                                if (taskHallList.isNotEmpty()) View.GONE else View.VISIBLE
                        } else {
                            // An empty later page turns off load-more. `page` stays at the empty
                            // page's number until a refresh resets it.
                            if (it.data?.items.isNullOrEmpty()) {
                                binding.refreshLayout.setEnableLoadMore(false)
                            }
                            it.data?.items?.let { it1 -> taskHallList.addAll(it1) }
                        }
                        taskHallAdapter.submitList(taskHallList.toMutableList())
                    }

                    else -> {
                        // Any code other than 0 or 200 rolls back the increment made for this
                        // request.
                        page--
                    }
                }
            }
        }
    }

}
