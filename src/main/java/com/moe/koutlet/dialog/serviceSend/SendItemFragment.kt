/*
 * Shows a paged list of sendable items inside a parent fragment and passes each tapped item to a
 * callback given to newInstance. The view model's state decides the list contents and whether the
 * empty layout or the refresh layout is visible. Search keywords come from the parent's
 * ServiceSendOrderViewModel actions and are forwarded as SearchEvent.SearchKey. initView must run
 * before initObservers, because the items observer reaches the adapter through a safe cast and
 * would skip updates while no SendItemAdapter is set.
 */
package com.moe.koutlet.dialog.serviceSend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.base.LoadState as CommonStatus
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.dialog.serviceSend.entity.SendItemEntity
import com.moe.koutlet.dialog.serviceSend.order.SendOrderAction
import com.moe.koutlet.dialog.serviceSend.order.ServiceSendOrderViewModel
import com.moe.koutlet.dialog.serviceSend.product.SendItemAdapter
import com.moe.koutlet.util.observeState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListBinding3
import extensions.setVisibleIf
import extensions.showView

@AndroidEntryPoint
class SendItemFragment : Hilt_SendItemFragment() {

    override fun getContentView(): Int = LayoutRes.fragment_send_item

    private lateinit var binding: RefreshListBinding3

    private val viewModel: SendItemViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val parentViewModel: ServiceSendOrderViewModel by viewModels({
        requireParentFragment()
    })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is only set here, so touching it before onCreateView throws.
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
        initObservers()
    }

    private fun initData() {
        // Sent on every view creation, so each recreated view sends Clear again.
        viewModel.onCommonAction(SearchEvent.Clear)
    }

    private fun initObservers() {

        // finishRefresh() runs for every status; statuses other than Idle, Initial and NoMore leave visibility
        // as it was.
        viewModel.state.observeState(viewLifecycleOwner, SendItemViewState::status) { status ->
            binding.refreshLayout.finishRefresh()
            when (status) {
                CommonStatus.Idle -> {
                    binding.emptyLayout.showView()
                    binding.refreshLayout.setVisibleIf()
                }

                CommonStatus.Initial -> {
                    binding.emptyLayout.setVisibleIf()
                    binding.refreshLayout.showView()
                    // Initial ends load-more with no-more-data set, which blocks further load-more
                    // gestures; NoMore below only finishes the current load-more.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                CommonStatus.NoMore -> {
                    binding.emptyLayout.setVisibleIf()
                    binding.refreshLayout.showView()
                    binding.refreshLayout.finishLoadMore()
                }

                else -> {}
            }
        }

        // Only the items slice of the state is observed here, separately from status.
        viewModel.state.observeState(viewLifecycleOwner, SendItemViewState::items) { items ->
            (binding.recyclerView.adapter as? SendItemAdapter)?.submitList(items)
        }

        // Null events are dropped, and only ShowToast has a visible effect.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            if (event == null) return@observe
            if (event is UiEvent.ShowToast) {
                MoeToast.showShortToast(requireContext(), event.message)
            }
        }

        // Events are observed but not handled here.
        viewModel.event.observe(viewLifecycleOwner) { }

        parentViewModel.liveActions.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Only OnSearchKey is forwarded as a search; every other parent action is ignored.
            when (it) {
                is SendOrderAction.OnSearchKey -> {
                    viewModel.onCommonAction(SearchEvent.SearchKey(it.keyword))
                }

                else -> {}
            }
        }

    }


    private fun initView() {
        binding.refreshLayout.apply {
            // The type is read once from the current state when the view is built. "favorite" and
            // "cart" turn off both gestures, and any other type allows only load-more.
            when (viewModel.state.value.type) {
                "favorite", "cart" -> {
                    setEnableRefresh(false)
                    setEnableLoadMore(false)
                }

                else -> {
                    setEnableRefresh(false)
                    setEnableLoadMore(true)
                }
            }

            // Load-more does not trigger while the list is shorter than the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshListener {
                viewModel.onCommonAction(SearchEvent.Clear)
            }

            setOnLoadMoreListener {

                // Each load-more gesture sends Dismiss to the view model.
                viewModel.onCommonAction(SearchEvent.Dismiss)

            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            adapter = SendItemAdapter {
                onSendItem?.invoke(it)
            }

        }

    }

    /**
     * Stays null until setOnSendItem runs, and while it is null the safe call drops item taps.
     */
    private var onSendItem: ((SendItemEntity) -> Unit)? = null

    fun setOnSendItem(onSendItem: (SendItemEntity) -> Unit) {
        this.onSendItem = onSendItem
    }


    companion object {

        const val EXTRA_TYPE = "type"

        /**
         * The type goes into the arguments bundle under EXTRA_TYPE, while the callback is set
         * directly on the new instance rather than stored in the bundle.
         */
        fun newInstance(type: String, onSendItem: (SendItemEntity) -> Unit): Fragment {


            val fragment = SendItemFragment()

            val bundle = Bundle()
            bundle.putString(EXTRA_TYPE, type)

            fragment.arguments = bundle

            fragment.setOnSendItem(onSendItem)

            return fragment

        }


    }

}
