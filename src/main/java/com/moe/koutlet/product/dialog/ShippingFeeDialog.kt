/*
 * Shows a bottom sheet that lists a product's warehouses with their shipping options, using the
 * warehouse list held in the activity-wide ProductDetailViewModel. Each time a warehouse list
 * arrives, it fills the paging adapter and then fetches freight for all warehouses. The fetched
 * freight and delivery-time text are merged into the listed items by warehouseId. Tapping an
 * unselected warehouse asks the view model to refresh freight for it and closes the sheet; tapping
 * the selected one only closes it. initView must run before initObservers so the adapter exists
 * when data arrives.
 */
package com.moe.koutlet.product.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import click.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.koutlet.IdRes
import com.moe.koutlet.StyleIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.product.ExpressItemAdapter
import com.moe.koutlet.product.ProductDetailViewModel
import com.moe.koutlet.product.ProductDetailViewState
import com.moe.koutlet.product.entity.ExpressWrapper
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.observe
import com.moe.uibase.dialog.BaseBottomSheetDialogFragment
import app.databinding.BaseImageListBinding
import dimen.intDpToPx
import kotlinx.coroutines.launch
import stickyheader.ItemDecorationWrapper

// Dialog: Choose warehouse / Shipping Fee

class ShippingFeeDialog : BaseBottomSheetDialogFragment() {

    /**
     * Stays null until initView builds it; the safe calls on it skip list updates while it is
     * missing.
     */
    private var pagingAdapter: SimplePagingAdapter? = null

    /**
     * Scoped to the activity, so this sheet reads and changes the same product state as the host
     * screen.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    private lateinit var binding: BaseImageListBinding

    /**
     * Set only through create and run when the shipping-to row is tapped.
     */
    private var onClickSelectAddress: (() -> Unit)? = null


    /**
     * Once shown, the sheet is forced fully expanded and cannot be dragged to a hidden state, so
     * it closes through the close icon or an item tap.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            // The lookup runs in the show listener, after the fragment's view has been placed in
            // the dialog.
            val bottomSheet =
                dialog.delegate.findViewById<View>(MaterialR.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                // Transparent sheet background
                it.setBackgroundColor(Color.TRANSPARENT)
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
            }
        }
        return dialog
    }


    /**
     * Null emissions are ignored. Each non-null one replaces the whole list, wrapping every entry
     * with the response's maxPostageAmount, and starts a new freight fetch for that list.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            productDetailViewModel.getStateFlow().observe(
                viewLifecycleOwner,
                ProductDetailViewState::warehouseListResponse,
                onReceived = {
                    if (it == null) return@observe
                    binding.tvAddress.text = it.address?.city
                    val expressList = it.warehouseExpressList?.map { item ->
                        ExpressWrapper(item, it.maxPostageAmount)
                    } ?: emptyList()
                    pagingAdapter?.setList(lifecycleScope, expressList)
                    getAllProductFreight(expressList)
                }
            )
        }
    }

    /**
     * Nothing changes unless code is 200, data is non-null and its list is non-empty. Each fetched
     * warehouse is matched against every listed item by warehouseId. For example, a fetched entry
     * for warehouse 7 copies its freight and agingStr into every listed item whose id is 7, while
     * items with no match keep their old values.
     */
    private fun getAllProductFreight(expressList: List<ExpressWrapper>) {
        lifecycleScope.launch {
            productDetailViewModel.getAllProductFreight().collect {
                val freightInfo = it.data
                if (it.code == 200 && freightInfo != null) {
                    freightInfo.warehouseExpressList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                        for (express in list) {
                            for (item in expressList) {
                                if (express.warehouseId == item.express.warehouseId) {
                                    item.express.freight = express.freight
                                    item.express.agingStr = express.agingStr
                                }
                            }
                        }
                        // The items were changed in place rather than replaced, so the adapter has
                        // to be told to redraw everything.
                        pagingAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    private fun initView() {
        // Each click handler here ignores repeat taps within 500 ms.
        binding.ivClose.setDebouncedClickListener(500) {
            dismissAllowingStateLoss()
        }
        binding.ivRule.setDebouncedClickListener(500) {
            lifecycleScope.launch {
                // Nothing is logged or shown when there is no handler or no rules.
                val rule = GlobalHandler.getInstance()?.getDiscountRules() ?: return@launch
                EventTracker.logAppEvent("Rules", mapOf("item_id" to "ShippingFeeRules"))
                RulesDialog.newInstance(rule).show(childFragmentManager, "Rules Dialog")
            }
        }
        binding.clShippingTo.setDebouncedClickListener(500) {
            onClickSelectAddress?.invoke()
        }
        // Builds a vertical list with 10 dp of top padding per item and one holder type.
        pagingAdapter = binding.recyclerView.buildAdapter {
            layoutManager(LinearLayoutManager(requireContext()))
            itemDecoration(
                ItemDecorationWrapper(
                    ItemPadding(top = intDpToPx(10))
                )
            )
            addHolder(
                ExpressItemAdapter()
            ) {
                // When the warehouse is already selected, the sheet only closes and nothing is
                // logged or refreshed.
                onItemClick { itemInfo ->
                    if (itemInfo.data.express.isSelected) {
                        dismissAllowingStateLoss()
                        return@onItemClick
                    }
                    EventTracker.logAppEvent(
                        "ChangeWarehouse",
                        params = mapOf("item_id" to "${itemInfo.data.express.warehouseId}")
                    )
                    // Switch to the selected warehouse
                    itemInfo.data.express.warehouseId?.let { warehouseId ->
                        productDetailViewModel.refreshFreight(warehouseId.toInt())
                    }
                    dismissAllowingStateLoss()
                }
                // A tap on this child view behaves exactly like a tap on the row.
                onItemChildClick(IdRes.getTaskAdapterOf) { itemInfo ->
                    if (itemInfo.data.express.isSelected) {
                        dismissAllowingStateLoss()
                        return@onItemChildClick
                    }
                    EventTracker.logAppEvent(
                        "ChangeWarehouse",
                        params = mapOf("item_id" to "${itemInfo.data.express.warehouseId}")
                    )
                    // Switch to the selected warehouse
                    itemInfo.data.express.warehouseId?.let { warehouseId ->
                        productDetailViewModel.refreshFreight(warehouseId.toInt())
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView and the observers use binding, so they can run only after this assignment.
        binding = BaseImageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The same theme is also passed to the BottomSheetDialog built in onCreateDialog.
     */
    override fun getTheme() = StyleIds.bottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first so pagingAdapter exists before the observer tries to fill it.
        initView()
        initObservers()
    }


    companion object {


        /**
         * The arguments bundle is empty; the callback is stored directly on the new instance.
         */
        fun create(
            onClickSelectAddress: () -> Unit
        ): ShippingFeeDialog {
            val args = Bundle()

            return ShippingFeeDialog().apply {
                this.onClickSelectAddress = onClickSelectAddress
                arguments = args
            }
        }
    }
}
