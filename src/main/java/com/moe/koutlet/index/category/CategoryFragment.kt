/*
 * Shows a single-select category list driven by CategoryViewModel and, once the first non-empty
 * list arrives, hosts a CategoryProductFragment in a child container. onViewCreated builds the
 * views before starting observers. The view model receives SearchEvent.Clear on start and on
 * retry, and ChangeCategory on each tap. It answers through three streams: uiState fills the list
 * and loading view, commonState drives dialogs and toasts, and events moves the checked row.
 */
package com.moe.koutlet.index.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListPageBinding3
import app.ui.click.ClickDebouncer
import navigation.FragmentNavigator
import category.CategoryBinder
import cn.leo.paging_ktx.ext.buildCheckedAdapter
import cn.leo.paging_ktx.simple.SimpleCheckedAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.LoadState as CommonStatus
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.index.category.product.CategoryProductFragment
import com.moe.koutlet.search.SearchActivity
import com.moe.koutlet.util.collectFlow
import com.moe.koutlet.util.collectMapped
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {
    companion object {
        fun newInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }
    /**
     * Owned by this fragment rather than the activity, so the state lives only as long as this
     * fragment instance.
     */
    private val viewModel: CategoryViewModel by viewModels(ownerProducer = { this })
    private lateinit var binding: ListPageBinding3
    /**
     * Built in initView, which runs before the observers start, so the safe calls in the
     * collectors find it set.
     */
    private var menuAdapter: SimpleCheckedAdapter? = null
    /**
     * Kept so the product fragment is created and added only once, on the first non-empty list;
     * later lists only refresh the menu.
     */
    private var categoryProductFragment: CategoryProductFragment? = null

    override fun getContentView(): Int {
        return LayoutRes.categoryList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        return binding.root
    }

    /**
     * Hide and show transactions do not recreate the view, so the status bar style is reapplied
     * each time the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBarWhite()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarWhite()
        // initView must come first so menuAdapter exists when the first uiState emission reaches
        // setList.
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
        lifecycleScope.launch {
            // The retry listener sends this same event, so the first request and a retry take one
            // path through the view model.
            viewModel.onCommonAction(SearchEvent.Clear)
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            //category with status.
            viewModel.uiState.collectMapped(viewLifecycleOwner, CategoryViewState::categories) { categories ->
                if (categories.isEmpty()) return@collectMapped
                // An empty list returned above, so the menu keeps its old items and no product
                // fragment is added yet. The list is submitted in the view model's scope rather
                // than this view's.
                menuAdapter?.setList(viewModel.viewModelScope, categories)
                if (categoryProductFragment == null) {
                    categoryProductFragment = CategoryProductFragment.create()
                    // Added through the child fragment manager into flSecondCategory, so the
                    // product pane is tied to this fragment's lifecycle.
                    FragmentNavigator.addFragment(
                            childFragmentManager,
                            categoryProductFragment!!,
                            ResourceIds.flSecondCategory,
                            false
                    )
                }
            }
            // category loading
            viewModel.uiState.collectMapped(viewLifecycleOwner, CategoryViewState::status) { status ->
                when (status) {
                    // Only NoMore and RefreshLoadError change the loading view; Cancelled and
                    // every other status leave it as it is.
                    CommonStatus.NoMore -> {
                        binding.loadingView.loadSuccess()
                    }

                    is CommonStatus.RefreshLoadError -> {
                        binding.loadingView.loadFail()
                    }

                    CommonStatus.Cancelled -> return@collectMapped

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            viewModel.commonState.collectFlow(viewLifecycleOwner) { commonState: UiEvent ->
                AppLogger.log("my debug:: common event->$commonState")
                when (commonState) {
                    // Complete opens the loading dialog and Dismiss closes it; any other UiEvent
                    // is ignored.
                    UiEvent.Complete -> {
                        showLoadingDialog()
                    }

                    UiEvent.Dismiss -> {
                        dismissLoadingDialog()
                    }

                    is UiEvent.ShowToast -> {
                        MoeToast.showShortToast(requireContext(), commonState.message)
                    }

                    else -> return@collectFlow
                }
            }
        }
        lifecycleScope.launch {
            // A PullToCategory event checks the row at its position in the menu; other actions are
            // ignored.
            viewModel.events.collectFlow(viewLifecycleOwner) { action: CategoryAction ->
                AppLogger.log("my debug:: category fragment $action")
                when (action) {
                    is CategoryAction.PullToCategory -> {
                        //选中对应的category
                        menuAdapter?.setChecked(
                                action.position,
                                true
                        )
                    }

                    else -> return@collectFlow
                }
            }
        }
    }

    private fun initView() {
        binding.toolBar.apply {
            setTitle(StringIds.categoryTitle)
            setBackVisible(false)
        }
        //category list
        binding.recyclerView.apply {
            // One holder type; checking a row reports its position to the view model as
            // ChangeCategory.
            menuAdapter = buildCheckedAdapter {
                addHolder(CategoryBinder()) {
                    onItemChecked {
                        viewModel.onCategoryAction(CategoryEvent.ChangeCategory(it.position))
                    }
                }
            }.apply {
                // Single-check mode, so checking a category unchecks the previous one.
                setMultiCheck(false)
            }
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        //search
        binding.categorySearchLayout.setOnClickListener {
            // Repeated taps in quick succession are ignored, so a burst of taps starts only one
            // SearchActivity.
            if (ClickDebouncer.isDoubleClick(binding.categorySearchLayout)) {
                return@setOnClickListener
            }
            SearchActivity.start(requireActivity(), "Categories")
        }
        //retry
        binding.loadingView.setRetryListener {
            // The status collector then switches the loading view to success or failure from the
            // new result.
            viewModel.onCommonAction(SearchEvent.Clear)
        }
    }
}
