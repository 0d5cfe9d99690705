/*
 * Shows one kind of settlement voucher (coupon, postage or exclusive) as a list in a bottom sheet,
 * with the kind read from an int argument. The caller fills `items` through one of the set…List
 * methods and registers a listener before the view is created, because `initView` hands `items` to
 * the adapter only once. Tapping a selectable row calls `onItemRemoved` or `onItemSelected`
 * according to the entity's current `isSelected` flag; the dialog never changes that flag itself.
 * The rule icon fetches the matching rule text from `GlobalHandler` and opens it in a
 * `RulesDialog`.
 */
package com.moe.koutlet.dialog.voucher

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.ScreenUtils
import app.databinding.ImageTextPairListBinding
import click.setDebouncedClickListener
import app.voucher.adapter.VoucherSelectCouponAdapter
import app.voucher.adapter.VoucherSelectExclusiveAdapter
import app.voucher.adapter.VoucherSelectHeaderAdapter
import app.voucher.adapter.VoucherSelectPostageAdapter
import app.voucher.adapter.VoucherSelectPostageUnavailableAdapter
import cn.leo.paging_ktx.adapter.DifferData
import cn.leo.paging_ktx.ext.buildAdapter
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.StyleIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectExclusiveItem
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectHeaderItem
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectItem
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectPostageItem
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectPostageUnavailableItem
import com.moe.koutlet.payment.entity.SettlementCouponEntity
import com.moe.koutlet.payment.entity.SettlementCouponExclusiveEntity
import com.moe.koutlet.payment.entity.SettlementCouponPostageEntity
import com.moe.koutlet.payment.entity.SettlementCouponPostageUnavailableEntity
import com.moe.koutlet.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoucherSelectDialog : Hilt_VoucherSelectDialog() {
    /**
     * Assigned in `onCreateView` and read only from `initView` onward.
     */
    private lateinit var binding: ImageTextPairListBinding
    /**
     * Rows in display order, replaced wholesale by the setters; changes after `initView` has run
     * do not reach the list already on screen.
     */
    private var items: List<DifferData> = emptyList()
    /**
     * While null, row taps are ignored.
     */
    private var onVoucherListener: VoucherSelectionListener? = null

    override fun getTheme(): Int =
        StyleIds.dialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // `theme` here resolves through `getTheme`, so the sheet uses `StyleIds.dialogTheme`.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Show the sheet fully expanded at a fixed 400dp height
        dialog.setOnShowListener {
            // `design_bottom_sheet` is the sheet container inside the dialog; if the lookup or
            // cast fails, the sheet keeps its default size and behaviour.
            val bottomSheet = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                it.layoutParams.height = ScreenUtils.dpToPx(requireContext(), 400)
                // Makes the container transparent so only the inflated layout's own background is
                // drawn.
                it.setBackgroundColor(Color.TRANSPARENT)
                BottomSheetBehavior.from(it).run {
                    // A peek height equal to the full height means even the collapsed state shows
                    // the whole 400dp sheet.
                    peekHeight = ScreenUtils.dpToPx(requireContext(), 400)
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ImageTextPairListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    // Loads the rule texts for all voucher types in advance
    private fun initData() {
        // The fetched rule texts are discarded here; the three calls run one after another, and
        // each is skipped if `GlobalHandler.getInstance()` returns null.
        lifecycleScope.launch {
            GlobalHandler.getInstance()?.getCouponRules()
            GlobalHandler.getInstance()?.getPostageRules()
            GlobalHandler.getInstance()?.getExclusiveRules()
        }
    }

    private fun initView() {
        // Null when no arguments were set; then, as with any value other than the three type
        // constants, the title is left unchanged and the rule icon does nothing.
        val type = arguments?.getInt(EXTRA_TYPE)
        when (type) {
            TYPE_POSTAGE -> {
                binding.titleTwo.setText(StringIds.postageTitle)
            }

            TYPE_EXCLUSIVE -> {
                binding.titleTwo.setText(StringIds.exclusiveTitle)
            }

            TYPE_COUPON -> {
                binding.titleTwo.setText(StringIds.couponTitle)
            }
        }
        // The 500 ms debounce drops repeated taps that arrive within that window.
        binding.closeImg.setDebouncedClickListener(500L) {
            dismissAllowingStateLoss()
        }
        binding.ivRule.setDebouncedClickListener(500L) {
            lifecycleScope.launch {
                // Stops before using `childFragmentManager` if the fragment no longer has a
                // context.
                if (context == null) return@launch
                // Each branch logs its tracking event first, so the event is recorded even when
                // the rule fetch returns null and no dialog opens.
                val rules = when (type) {
                    TYPE_POSTAGE -> {
                        EventTracker.trackRules(
                            "ShippingVoucherRules",
                            ""
                        )
                        GlobalHandler.getInstance()?.getPostageRules()
                    }

                    TYPE_EXCLUSIVE -> {
                        EventTracker.trackRules(
                            "ExclusiveVoucherRules",
                            ""
                        )
                        GlobalHandler.getInstance()?.getExclusiveRules()
                    }

                    TYPE_COUPON -> {
                        EventTracker.trackRules(
                            "ProductVoucherRules",
                            ""
                        )
                        GlobalHandler.getInstance()?.getCouponRules()
                    }

                    else -> null
                } ?: return@launch
                val ruleDialog = RulesDialog.newInstance(rules)
                // Shown on the child manager, so the rules dialog belongs to this dialog's
                // fragment hierarchy.
                ruleDialog.show(childFragmentManager, "Rules Dialog")
            }
        }

        // Each holder is bound to one row class from the entity package; the finished adapter then
        // receives `items` through `setList` on `lifecycleScope`.
        binding.listView.buildAdapter {
            layoutManager(LinearLayoutManager(requireContext()))
            itemDecoration(object : RecyclerView.ItemDecoration() {})
            addHolder(VoucherSelectExclusiveAdapter()) {
                onItemClick {
                    // A row tap and a tap on its select button both toggle the item the same way;
                    // a row whose `item` is null is ignored.
                    val item = (it.data as VoucherSelectExclusiveItem).item ?: return@onItemClick
                    if (item.isSelected) {
                        onVoucherListener?.onItemRemoved(item)
                    } else {
                        onVoucherListener?.onItemSelected(item)
                    }
                }
                onItemChildClick(ResourceIds.selectButton) {
                    val item = (it.data as VoucherSelectExclusiveItem).item ?: return@onItemChildClick
                    if (item.isSelected) {
                        onVoucherListener?.onItemRemoved(item)
                    } else {
                        onVoucherListener?.onItemSelected(item)
                    }
                }
            }
            addHolder(VoucherSelectCouponAdapter()) {
                onItemClick {
                    // A coupon row responds only to a whole-row tap; there is no child-button
                    // handler.
                    val item = (it.data as VoucherSelectItem).item ?: return@onItemClick
                    if (item.isSelected) {
                        onVoucherListener?.onItemRemoved(item)
                    } else {
                        onVoucherListener?.onItemSelected(item)
                    }
                }
            }
            // Header rows and unavailable-postage rows get no click handlers, so tapping them does
            // nothing.
            addHolder(VoucherSelectHeaderAdapter())
            addHolder(VoucherSelectPostageAdapter()) {
                onItemClick {
                    val item = (it.data as VoucherSelectPostageItem).item ?: return@onItemClick
                    if (item.isSelected) {
                        onVoucherListener?.onItemRemoved(item)
                    } else {
                        onVoucherListener?.onItemSelected(item)
                    }
                }
            }
            addHolder(VoucherSelectPostageUnavailableAdapter())
        }.setList(lifecycleScope, items)
        // Confirm only dismisses the sheet, because each selection was already reported to the
        // listener when it was tapped.
        binding.confirmTxt.setDebouncedClickListener(500L) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * One row per entity in input order; an empty list leaves the sheet with no rows.
     */
    fun setVoucherList(
        items: List<SettlementCouponEntity>
    ) {
        this.items = items.map {
            VoucherSelectItem(it)
        }
    }
    /**
     * A header is added only for a non-empty group; for example, 2 available and 1 unavailable
     * entity give 5 rows: header, 2 postage rows, header, 1 unavailable row, and two null lists
     * give no rows.
     */
    fun setPostageList(
        items: List<SettlementCouponPostageEntity>?,
        unavailable: List<SettlementCouponPostageUnavailableEntity>?,
    ) {
        val itemList = mutableListOf<DifferData>()
        if (!items.isNullOrEmpty()) {
            // The string is read through the application instance, so this works before the dialog
            // is attached.
            val text = MoeApplication.instance().getString(StringIds.availablePostageHeader)
            itemList.add(VoucherSelectHeaderItem(text))
            itemList.addAll(items.map { VoucherSelectPostageItem(it) })
        }
        if (!unavailable.isNullOrEmpty()) {
            val text = MoeApplication.instance().getString(StringIds.unavailablePostageHeader)
            itemList.add(VoucherSelectHeaderItem(text))
            itemList.addAll(unavailable.map { VoucherSelectPostageUnavailableItem(it) })
        }
        this.items = itemList
    }

    fun setExclusiveVoucherList(
        items: List<SettlementCouponExclusiveEntity>
    ) {
        // Exclusive rows are the only ones that also react to the `selectButton` child click.
        this.items = items.map {
            VoucherSelectExclusiveItem(it)
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnVoucherListener(listener: VoucherSelectionListener) {
        onVoucherListener = listener
    }

    companion object {
        /**
         * These values are what `create` stores under `EXTRA_TYPE` and what `initView` compares
         * against.
         */
        const val TYPE_COUPON = 0
        const val TYPE_POSTAGE = 1
        const val TYPE_EXCLUSIVE = 2

        private const val EXTRA_TYPE = "type"

        /**
         * Only the type goes into the arguments bundle; the item list and listener are held in
         * plain fields and must be set on the returned instance.
         */
        fun create(type: Int): VoucherSelectDialog = VoucherSelectDialog().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_TYPE, type)
            }
        }
    }
}
