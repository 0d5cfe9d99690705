/*
 * Shows a bottom sheet with a close button, a search box and an embedded SendItemFragment of type
 * "order". onCreateView inflates the binding, and onViewCreated then wires the listeners and
 * places the fragment, so initView must not run earlier. Non-empty search keywords go to the view
 * model as SearchEvent.SearchKey, and an item chosen in the fragment goes straight to onSendOrder.
 * When shown, the sheet is forced to 570dp, fully expanded and not draggable.
 */
package com.moe.koutlet.dialog.serviceSend.order

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.koutlet.IdRes
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StyleIds
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.dialog.serviceSend.SendItemFragment
import com.moe.koutlet.dialog.serviceSend.entity.SendItemEntity
import com.moe.koutlet.widget.search.SearchView
import com.moe.uibase.dialog.BaseBottomSheetDialogFragment
import app.databinding.SearchBindingBase
import app.ui.click.ClickDebouncer
import util.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that lists orders and hands the item the user picks to onSendOrder; a sheet the
 * system rebuilds (after rotation) gets the empty default.
 */
class ServiceSendOrderDialog(private val onSendOrder: (SendItemEntity) -> Unit = {}) : BaseBottomSheetDialogFragment() {
    // Assigned in onCreateView; initView reads it, so any access before inflation throws.
    private lateinit var binding: SearchBindingBase
    private val viewModel by viewModels<ServiceSendOrderViewModel>()

    private fun initView() {
        binding.run {
            close.setOnClickListener {
                // ignore repeated taps in quick succession
                if (ClickDebouncer.isDoubleClick(close)) {
                    return@setOnClickListener
                }
                dismissAllowingStateLoss()
            }
            search.setListener(object : SearchView.ISearchListener {
                override fun onSearchKey(keyword: String) {
                    // Empty input is dropped here, so an empty keyword never reaches the view
                    // model.
                    if (!keyword.isNullOrEmpty()) {
                        viewModel.dispatch(SearchEvent.SearchKey(keyword))
                    }
                }
            })
        }
        // The fragment reports the chosen item through this lambda, which forwards it to
        // onSendOrder.
        replaceFragment(SendItemFragment.newInstance("order") { onSendOrder(it) }, IdRes.fragmentContainer, null)
    }

    // onCreateDialog passes this style to the BottomSheetDialog through theme.
    override fun getTheme(): Int = StyleIds.dialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                // If the Material sheet container is missing or not a FrameLayout, the cast gives
                // null and no sizing is applied.
                val bottomSheet = this.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let {
                    it.layoutParams.apply {
                        // Height and peek height are both 570dp, so the sheet opens at full size
                        // with no partial peek state.
                        height = dpToPx(requireContext(), 570)
                    }
                    it.setBackgroundColor(Color.TRANSPARENT)
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.peekHeight = dpToPx(requireContext(), 570)
                    // With dragging off, the user cannot swipe the sheet down; the close button
                    // dismisses it.
                    behavior.isDraggable = false
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED // 默认展开状态
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialogServiceSendOrder, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
}
