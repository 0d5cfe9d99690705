/*
 * Shows one list of vouchers, set up from three launch arguments (page, type, item size) that
 * choose the list direction, spacing, load-more behaviour and the footer link and hint. The
 * fragment's own VoucherViewModel feeds items, load status and UI events to the views. The
 * activity-wide VoucherViewModel2 supplies a combined list that is split by viewType and pushed
 * back into the fragment's view model. Adapter callbacks either collect a voucher after a login
 * check and then ask the shared view model to refresh, or pass "use now" to GlobalHandler.
 * onViewCreated runs initView before initData, so the adapter exists before any observer submits a
 * list.
 */
package com.moe.koutlet.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoadListBinding
import app.storage.intDpToPx
import app.storage.setGone
import app.storage.showView
import app.ui.click2.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemPadding
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseFragment
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.observeState
import com.moe.koutlet.voucher.adapter.VoucherListAdapter
import com.moe.koutlet.voucher.entity.VoucherEntity
import com.moe.koutlet.voucher.entity.VoucherExclusiveEntity
import com.moe.koutlet.voucher.entity.VoucherHeaderEntity
import com.moe.koutlet.voucher.entity.VoucherPostageEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import stickyheader.ItemDecorationWrapper

@AndroidEntryPoint
class VoucherFragment : Hilt_VoucherFragment() {

    /**
     * Set in onCreateView; every view access later in this class relies on that having run first,
     * and lateinit throws if it has not.
     */
    private lateinit var binding: LoadListBinding

    /**
     * Scoped to this fragment, so each VoucherFragment instance in a pager gets its own filter and
     * list state.
     */
    internal val viewModel: VoucherViewModel by viewModels()

    /**
     * Scoped to the hosting activity, so every fragment in that activity shares the same instance
     * and its refresh signal.
     */
    internal val parentViewModel: VoucherViewModel2 by activityViewModels()

    companion object {
        private const val EXTRA_VOUCHER_PAGE = "voucher_page"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_VOUCHER_ITEM_SIZE = "voucher_item_size"

        // With the defaults, newInstance(0) stores page 0, type 0 and item size 1; all three are
        // always written, so initView's fallbacks only matter when the arguments bundle itself is
        // missing.
        fun newInstance(voucherPage: Int, type: Int=0, voucherItemSize: Int=1) = VoucherFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_VOUCHER_PAGE, voucherPage)
                putInt(EXTRA_TYPE, type)
                putInt(EXTRA_VOUCHER_ITEM_SIZE, voucherItemSize)
            }
        }
    }

    override fun getContentView(): Int {
        return LayoutRes.fragmentVoucher
    }

    /**
     * Sends the same Clear event as refreshData and onAuthSuccess, so the list is re-requested
     * every time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.handleCommonAction(SearchEvent.Clear)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
        // The three rule results are discarded here; onClickRules calls the same getters again
        // when a rules link is tapped.
        lifecycleScope.launch {
            GlobalHandler.instance?.getCouponRules()
            GlobalHandler.instance?.getPostageRules()
            GlobalHandler.instance?.getExclusiveRules()
        }
    }


    private fun initObservers() {
        lifecycleScope.launch {

            // Re-runs only when the items property of the view state changes; the safe cast makes
            // this a no-op if the adapter is not a VoucherListAdapter.
            observeState(
                viewModel.viewState,
                viewLifecycleOwner,
                VoucherViewState::items
            ) { list ->
                (binding.rvVoucher.adapter as? VoucherListAdapter)?.submitList(list)
            }

            observeState(
                viewModel.viewState,
                viewLifecycleOwner,
                VoucherViewState::status
            ) { status ->
                when (status) {
                    // Idle shows the empty layout and hides the list, while still ending the
                    // loading view in its success state.
                    LoadState.Idle -> {
                        showView(binding.emptyLayout)
                        setGone(binding.rvVoucher)
                        binding.loadingView.loadSuccess()
                    }

                    // Initial hides the empty layout but leaves the list's visibility as it was.
                    LoadState.Initial -> {
                        setGone(binding.emptyLayout)
                        binding.loadingView.loadSuccess()
                    }

                    LoadState.NoMore -> {
                        setGone(binding.emptyLayout)
                        showView(binding.rvVoucher)
                        binding.loadingView.loadSuccess()
                    }

                    is LoadState.RefreshLoadError -> {
                        setGone(binding.emptyLayout)
                        binding.loadingView.loadFail()
                    }
                    else -> {}
                }
            }

            viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is UiEvent.FinishRefresh -> binding.refreshLayout.finishRefresh(event.success)
                    is UiEvent.FinishLoadMore -> binding.refreshLayout.finishLoadMore(event.success)
                    is UiEvent.ShowToast->MoeToast.showShortToast(requireContext(),event.message)
                    UiEvent.Complete -> showLoadingDialog()
                    UiEvent.Reset -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    UiEvent.ShowLoading -> showLoadingDialog()
                    UiEvent.Dismiss -> dismissLoadingDialog()
                    else -> {}
                }
            }

            // A null list is skipped, so the fragment's lists are only replaced once the shared
            // state carries data.
            observeState(parentViewModel.state,viewLifecycleOwner,VoucherParentViewState::items){
                list->
                if (list == null) return@observeState
                // Items with viewType 1 go to the shipping list and viewType 2 to the product
                // list; any other viewType is dropped here.
                val shippingVouchers=list.filter {
                    it.viewType()==1
                }

                val productVouchers=list.filter {
                    it.viewType()==2
                }

                viewModel.updateVoucherLists(shippingVouchers,productVouchers)
            }

            viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is UiEvent.ShowToast->MoeToast.showShortToast(requireContext(),event.message)
                    UiEvent.Complete -> showLoadingDialog()
                    UiEvent.Dismiss -> dismissLoadingDialog()
                    else -> {}
                }
            }

        }

    }

    private fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the ?: fallbacks (0, 2, 1) apply only when
        // arguments is null; a bundle without the page key gives page 0, not 2.
        val type = arguments?.getInt(EXTRA_TYPE) ?: 0
        val voucherType = arguments?.getInt(EXTRA_VOUCHER_PAGE) ?: 2
        val voucherItemSize = arguments?.getInt(EXTRA_VOUCHER_ITEM_SIZE) ?: 1

        viewModel.setVoucherFilter(type, voucherType)

        binding.rvVoucher.adapter = VoucherListAdapter(
            voucherItemSize,
            voucherType,
            onProductVoucherAction,
            onPostageVoucherAction,
            onExclusiveVoucherAction,
            onClickRules
        )

        // Page 1 lays vouchers out horizontally with a single 10dp padding value; every other page
        // scrolls vertically with 12dp top, 10dp bottom and 10dp start.
        if (voucherType == 1) {
            binding.rvVoucher.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val space = intDpToPx(10)
            binding.rvVoucher.addItemDecoration(ItemDecorationWrapper(ItemPadding(space)))
        } else {
            binding.rvVoucher.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val top = intDpToPx(12)
            val bottom = intDpToPx(10)
            val start = intDpToPx(10)
            binding.rvVoucher.addItemDecoration(
                ItemDecorationWrapper(
                    ItemPadding(
                        top = top,
                        bottom = bottom,
                        start = start
                    )
                )
            )
        }

        // Only page 0 allows load-more, and only by an explicit pull because auto load-more is
        // off; pull-to-refresh is off for every page.
        when (voucherType) {
            0 -> {
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableAutoLoadMore(false)
                binding.refreshLayout.setEnableLoadMore(true)
            }

            else -> {
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }

        // Sends SearchEvent.Dismiss when the user pulls to load more, which can only happen on
        // page 0 since load-more is disabled elsewhere.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.handleCommonAction(SearchEvent.Dismiss)
        }

        // Page 0 links to my vouchers without a hint, page 2 links to voucher collection with a
        // type-based hint, and every other page hides both.
        when (voucherType) {
            0 -> {
                showView(binding.moreTxt)
                binding.moreTxt.text =
                    MoeApplication.context.getString(StringIds.goToMyVouchers)
                setGone(binding.tvHint)

                // Clicks within 500ms of each other are collapsed; the context check stops a late
                // click from calling requireContext after the fragment has detached.
                binding.moreTxt.setDebouncedClickListener(500) {
                    if (context == null) return@setDebouncedClickListener
                    GlobalHandler.instance?.checkLogin { isLogin ->
                        if (!isLogin) {
                            // Signed-out users are sent to sign in with this label; onAuthSuccess
                            // then reloads the list rather than opening the activity.
                            startAuth("Voucher collection-go to my vouchers")
                            return@checkLogin
                        }
                        VoucherActivity.start(requireContext())
                    }
                }
            }

            2 -> {
                showView(binding.moreTxt)
                binding.moreTxt.text = MoeApplication.context.getString(StringIds.goToVoucherCollection)
                showView(binding.tvHint)
                // Type 1 shows the product voucher hint and type 2 the postage hint; any other
                // type hides the hint and clears its text.
                when (type) {
                    1 -> {
                        binding.tvHint.text = MoeApplication.context.getString(StringIds.productVoucherHint)
                    }

                    2 -> {
                        binding.tvHint.text = MoeApplication.context.getString(StringIds.postageVoucherHint)
                    }

                    else -> {
                        setGone(binding.tvHint)
                        binding.tvHint.text = ""
                    }
                }

                binding.moreTxt.setDebouncedClickListener(500) {
                    if (context == null) return@setDebouncedClickListener
                    VoucherCollectionActivity.start(requireContext())
                }
            }

            else -> {
                setGone(binding.moreTxt)
                setGone(binding.tvHint)
            }
        }
    }


    /**
     * The voucher page is read from the current view state and may be null; isCollect and isUseNow
     * decide on it, and if neither holds the tap does nothing.
     */
    private val onExclusiveVoucherAction: (VoucherExclusiveEntity) -> Unit = action@{ voucher ->
        if (context == null) return@action
        val voucherType = viewModel.viewState.value?.voucherPage
        if (voucher.isCollect(voucherType)) {
            GlobalHandler.instance?.checkLogin { isLogin ->
                if (!isLogin) {
                    startAuth("Product details-vouchers")
                    return@checkLogin
                }
                // Kind 3 marks an exclusive voucher in both receiveVoucher and
                // checkVoucherUseType; result codes 1 and 3 trigger a shared refresh, and any
                // other code leaves the list untouched.
                viewModel.receiveVoucher(voucher.id, 3) { success, _ ->
                    if (success == 1 || success == 3) {
                        parentViewModel.emitRefresh()
                    }

                }
            }

        } else if (voucher.isUseNow(voucherType)) {
            GlobalHandler.instance?.checkVoucherUseType(
                voucher.activityId.toString(),
                3,
                voucher.name
            )
        }
    }

    /**
     * Same flow as the exclusive action with kind 1: collect after a login check, or hand the
     * activity id and name to checkVoucherUseType.
     */
    private val onProductVoucherAction: (VoucherEntity) -> Unit = action@{ voucher ->
        if (context == null) return@action
        val voucherType = viewModel.viewState.value?.voucherPage
        if (voucher.isCollect(voucherType)) {
            GlobalHandler.instance?.checkLogin { isLogin ->
                if (!isLogin) {
                    startAuth("Product details-vouchers")
                    return@checkLogin
                }
                viewModel.receiveVoucher(voucher.id, 1) { success, _ ->
                    if (success == 1 || success == 3) {
                        parentViewModel.emitRefresh()
                    }
                }
            }
        } else if (voucher.isUseNow(voucherType)) {
            GlobalHandler.instance?.checkVoucherUseType(
                voucher.activityId.toString(),
                1,
                voucher.name
            )
        }
    }

    /**
     * Same flow again with kind 2; the three handlers differ only in entity type and the kind
     * number passed on.
     */
    private val onPostageVoucherAction: (VoucherPostageEntity) -> Unit = action@{ voucher ->
        if (context == null) return@action
        val voucherType = viewModel.viewState.value?.voucherPage
        if (voucher.isCollect(voucherType)) {
            GlobalHandler.instance?.checkLogin { isLogin ->
                if (!isLogin) {
                    startAuth("Product details-vouchers")
                    return@checkLogin
                }
                viewModel.receiveVoucher(voucher.id, 2) { success, _ ->
                    if (success == 1 || success == 3) {
                        parentViewModel.emitRefresh()
                    }
                }
            }
        } else if (voucher.isUseNow(voucherType)) {
            GlobalHandler.instance?.checkVoucherUseType(
                voucher.activityId.toString(),
                2,
                voucher.name
            )
        }
    }

    /**
     * Reloads the list after a successful sign-in, so vouchers reflect the now signed-in user's
     * state.
     */
    override fun onAuthSuccess(result: ActivityResult) {
        super.onAuthSuccess(result)
        viewModel.handleCommonAction(SearchEvent.Clear)
    }

    /**
     * Maps the header's type string to one tracking name and one rules getter; an unknown type or
     * a null result ends the coroutine without showing a dialog.
     */
    private val onClickRules: (VoucherHeaderEntity) -> Unit = { entity ->
        lifecycleScope.launch {
            if (context == null) return@launch
            val rules = when (entity.type) {
                "coupon" -> {
                    EventTracker.trackRules("ProductVoucherRules", "")
                    GlobalHandler.instance?.getCouponRules()
                }

                "postage" -> {
                    EventTracker.trackRules("ShippingVoucherRules", "")
                    GlobalHandler.instance?.getPostageRules()
                }

                "exclusive" -> {
                    EventTracker.trackRules("ExclusiveVoucherRules", "")
                    GlobalHandler.instance?.getExclusiveRules()
                }
                else -> null
            } ?: return@launch

            // Shown on childFragmentManager, so the dialog belongs to this fragment rather than to
            // the activity.
            val dialog = RulesDialog.newInstance(rules)
            dialog.show(
                childFragmentManager,
                "Rules Dialog"
            )

        }
    }

    /**
     * Public entry that sends the same Clear event as onResume, letting the host reload this page
     * on demand.
     */
    fun refreshData() {
        viewModel.handleCommonAction(SearchEvent.Clear)
    }
}
