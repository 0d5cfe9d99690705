/*
 * Shows a paged list of combo sale offers with an optional header, pull-to-refresh and load-more.
 * onCreate registers a result launcher, then initView builds the paging adapter, then initData
 * starts the observers. The observers map the adapter's load states onto the refresh layout, load
 * view and empty layout, and they also react to the view model's header config and UI events.
 * Tapping an offer checks login and opens ComboSaleDialog, which hands its vouchers to
 * OrderConfirmActivity; an OK result that carries data refreshes the list.
 */
package com.moe.koutlet.product.combine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.payment.OrderConfirmActivity
import com.moe.koutlet.product.entity.CombineSaleEntity
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.collectState
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListBinding13 as RefreshListBinding
import ext.gone
import ext.visible
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import stickyheader.ItemDecorationWrapper

@AndroidEntryPoint
class ComboSaleActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, ComboSaleActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The ids string is passed on unchanged under the "inCombineIds" extra, and nothing here
         * parses or checks it.
         */
        fun startWithIds(context: Context, ids: String) {
            val intent = Intent(context, ComboSaleActivity::class.java).apply {
                putExtra("inCombineIds", ids)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: RefreshListBinding
    /**
     * Stays null until initView runs, so the callbacks reach it with safe calls.
     */
    private var pagingAdapter: SimplePagingAdapter? = null

    /**
     * Assigned once in onCreate and handed to OrderConfirmActivity, so that activity's result
     * comes back to the callback below.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.activity_combo_sale

    private val viewModelDelegate by viewModels<ComboSaleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())

        setStatusBarColor()

        // Registration happens in onCreate, before the activity is started, as the Activity Result
        // API requires. A cancelled result or one without data leaves the list as it is.
        activityResultLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                pagingAdapter?.refresh()
            }
        }

        // initView must run before initData, because each observer coroutine returns early when
        // pagingAdapter is still null.
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
    }

    private fun initView() {
        val mToolbar = binding.toolBar
        mToolbar.setTitle(R.string.combo_sale_title)
        mToolbar.setMode(1)
        mToolbar.setBackListener { onBackPressed() }


        val mRefreshLayout = binding.refreshLayout
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setEnableLoadMore(true)

        // Pull down reloads the list, pull up retries the pager
        mRefreshLayout.setOnRefreshListener { pagingAdapter?.refresh() }
        mRefreshLayout.setOnLoadMoreListener { pagingAdapter?.retry() }

        val mRecycleView = binding.recyclerView
        pagingAdapter = mRecycleView.buildAdapter {
            layoutManager(LinearLayoutManager(this@ComboSaleActivity))
            itemDecoration(ItemDecorationWrapper())
            // The item holder receives the view model's scope. The buy button and the whole row
            // open the same dialog, and both casts expect the item data to be a CombineSaleEntity.
            addHolder(ComboSaleItemHolder(viewModelDelegate.viewModelScope), false) {
                onItemChildClick(R.id.btn_buy) {
                    showComboDialog(it.data as CombineSaleEntity)
                }
                onItemClick {
                    showComboDialog(it.data as CombineSaleEntity)
                }
            }

            // This holder renders the header object that setHeaderData supplies from the combo
            // config.
            addHolder(ComboConfigAdapter(), false)

            setPager(viewModelDelegate.pager)
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // If the adapter were missing, this collector would end at once and no load state
            // would reach the UI.
            val wrapper = pagingAdapter ?: return@launch
            wrapper.toCommonStatus { refreshState ->
                AppLogger.info("my debug:: status=$refreshState")
                // Example: when the list is empty and no pull-refresh is running, Cancelled shows
                // the load view's spinner. During a pull-refresh the spinner is skipped, and it is
                // also skipped when rows are already shown.
                when (refreshState) {
                    LoadState.Cancelled -> {
                        binding.emptyLayout.gone()
                        if (!binding.refreshLayout.isRefreshing()) {
                            if (pagingAdapter?.itemCount == 0) {
                                binding.loadView.loading()
                            }
                        }
                    }

                    LoadState.Empty -> {
                        binding.emptyLayout.gone()
                    }

                    is LoadState.LoadError -> {
                        binding.refreshLayout.finishLoadMore(false)
                        MoeToast.showShortToast(this@ComboSaleActivity, refreshState.throwable?.message)
                    }

                    LoadState.Loading -> binding.refreshLayout.finishLoadMore()
                    // Idle is the only state that makes the empty layout visible, and it also ends
                    // the refresh with no more data.
                    LoadState.Idle -> {
                        binding.loadView.loadSuccess()
                        binding.emptyLayout.visible()
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }

                    LoadState.Initial -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    LoadState.NoMore -> {
                        binding.loadView.loadSuccess()
                        binding.refreshLayout.finishRefresh(true)
                    }

                    is LoadState.RefreshLoadError -> {
                        binding.loadView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(this@ComboSaleActivity, refreshState.throwable?.message)
                    }
                    else -> {}
                }
            }
        }

        // Scroll back to the top whenever a refresh has finished loading
        lifecycleScope.launch {
            val wrapper = pagingAdapter ?: return@launch
            // distinctUntilChangedBy lets through only changes of the refresh state. For example,
            // Loading to NotLoading scrolls to the top once, while later append updates keep
            // refresh at NotLoading and cause no scroll.
            wrapper.loadStateFlow.asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is androidx.paging.LoadState.NotLoading }
                .collect {
                    binding.recyclerView.scrollToPosition(0)
                }
        }

        lifecycleScope.launch {
            // Only the comboConfig part of the UI state is collected. A null config or a blank
            // image URL is skipped, so the header keeps whatever data it last had.
            viewModelDelegate.uiState.collectState(
                this@ComboSaleActivity,
                ComboSaleViewState::comboConfig
            ) { config ->
                if (config == null) return@collectState
                val imgUrl = config.imgUrl
                if (imgUrl.isNullOrEmpty()) return@collectState

                pagingAdapter?.setHeaderData(config)
            }
        }

        // The observer is tied to this activity's lifecycle. Complete shows the loading dialog and
        // Dismiss hides it.
        viewModelDelegate.eventLiveData.observe(this) {
            when (it) {
                UiEvent.Dismiss -> dismissLoadingDialog()
                UiEvent.Complete -> showLoadingDialog()
                is UiEvent.ShowToast -> MoeToast.showShortToast(this, it.message)
                else -> {}
            }
        }
    }

    private fun showComboDialog(entity: CombineSaleEntity) {
        // Without a GlobalHandler instance the tap does nothing.
        val handler = GlobalHandler.getInstance() ?: return

        handler.checkLogin { isLogin ->
            if (isLogin) {
                // The dialog is keyed on the combineId of the first detail. If there are no
                // details or that id is null, no dialog opens.
                val configId = entity.details.getOrNull(0)?.combineId ?: return@checkLogin

                val dialog = ComboSaleDialog.createInstance(configId)
                dialog.setOnComboSaleDialogListener(object : ComboSaleDialog.OnComboSaleListener {
                    override fun onComboSelected(vouchers: String) {
                        // The launcher is passed along, so a successful order return triggers the
                        // refresh registered in onCreate.
                        OrderConfirmActivity.startWithAddress(
                            this@ComboSaleActivity,
                            vouchers,
                            false,
                            false,
                            0,
                            activityResultLauncher
                        )
                    }
                })

                dialog.show(supportFragmentManager, "Combo Sale Dialog")
            } else {
                // Users who are not logged in are sent to login, and the dialog is not shown.
                login()
            }
        }
    }

}
