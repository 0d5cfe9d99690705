/*
 * Shows one paged list of friend invites, selected by an integer type passed in through the
 * fragment arguments. The view model supplies the pager, the adapter pulls pages from it, and the
 * swipe-refresh layout and load view trigger refreshes and retries on that adapter. Two coroutines
 * tied to the view lifecycle watch the adapter's load states: one drives the refresh, loading and
 * empty indicators, and the other scrolls back to the top after a refresh. Tapping a row opens a
 * details screen with that row serialized to JSON.
 */
package com.moe.koutlet.index.me.zensanex

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.index.me.zensanex.holders.FriendsInviteHolder
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.uibase.utils.AppLogger
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshEmptyBinding
import extensions.gone
import extensions.showView
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FriendsInviteFragment : Hilt_FriendsInviteFragment() {

    companion object {

        /**
         * The type is stored under the "type" key, which onViewCreated reads back, so it is kept
         * when the system recreates the fragment from its arguments.
         */
        fun newInstance(type: Int): FriendsInviteFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = FriendsInviteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by viewModels<FriendsInviteViewModel>()

    private lateinit var binding: RefreshEmptyBinding
    private lateinit var inviteAdapter: SimplePagingAdapter

    private var type: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.refresh_empty,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives 0, the same as the field's default.
        type = arguments?.getInt("type", 0)!!
        // The type is set on the view model before initView reads viewModel.pager, so the pager is
        // built after the type is known.
        viewModel.type = type
        // initView must run before initObservers, because initObservers reads the lateinit
        // inviteAdapter that initView assigns.
        initView()
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // toCommonStatus turns the adapter's paging states into the app's LoadState values.
            // Each branch updates the refresh layout, load view or empty layout for one of those
            // values.
            inviteAdapter.toCommonStatus {
                AppLogger.d("my debug:: status=${it}")
                when (it) {
                    LoadState.Loading -> binding.refreshLayout.finishLoadMore()

                    LoadState.Idle -> {
                        binding.loadView.loadSuccess()
                        binding.emptyLayout.showView()
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }

                    LoadState.Initial -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    LoadState.NoMore -> {
                        binding.loadView.loadSuccess()
                        binding.refreshLayout.finishRefresh(true)
                    }

                    // The full-screen loading view appears only when the list is empty and no
                    // pull-to-refresh is running. This keeps it from appearing alongside the pull
                    // indicator or on top of rows already shown.
                    LoadState.Cancelled -> {
                        binding.emptyLayout.gone()
                        if (!binding.refreshLayout.isRefreshing) {
                            if (inviteAdapter.itemCount == 0) {
                                binding.loadView.loading()
                            }
                        }
                    }

                    is LoadState.LoadError -> {
                        binding.refreshLayout.finishLoadMore(false)
                        // The throwable or its message may be null. In that case null is passed to
                        // the toast.
                        MoeToast.showShortToast(context, it.throwable?.message)
                    }

                    is LoadState.RefreshLoadError -> {
                        binding.loadView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(context, it.throwable?.message)
                    }
                    LoadState.Empty -> {
                        binding.emptyLayout.gone()
                    }
                    else -> {}
                }
            }
        }
        // Scroll back to the top whenever a refresh has finished loading
        viewLifecycleOwner.lifecycleScope.launch {
            // Only changes to the refresh state pass through, and the filter keeps only the
            // finished ones. So appending a page never scrolls, and each completed refresh scrolls
            // to the top once.
            inviteAdapter.loadStateFlow.asMergedLoadStates().distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is androidx.paging.LoadState.NotLoading }.collect {
                    binding.recyclerView.scrollToPosition(0)
                }
        }
    }

    private fun initView() {
        binding.apply {

            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)

            refreshLayout.setOnRefreshListener {
                inviteAdapter.refresh()
            }
            refreshLayout.setOnLoadMoreListener {
                // Load-more calls retry rather than requesting a fresh load.
                inviteAdapter.retry()
            }

            loadView.setRetryListener {
                inviteAdapter.refresh()
            }
            binding.recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context)
                // This assignment is the one that initObservers and the refresh listeners above
                // rely on.
                inviteAdapter = buildAdapter {
                    addHolder(FriendsInviteHolder()) {
                        onItemClick {
                            // The tapped item goes to FriendDetailsActivity as JSON under
                            // "friendInviteItem", together with this fragment's type.
                            startActivity(
                                Intent(context, FriendDetailsActivity::class.java).putExtra(
                                    "friendInviteItem",
                                    JsonUtils.toJson2(it.item)
                                ).putExtra("type", type)
                            )
                        }
                    }
                    setPager(viewModel.pager)
                }
            }
        }
    }
}
