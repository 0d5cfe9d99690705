/*
 * Shows a bottom sheet of cancellation reasons loaded from OrderViewModel and passes the one the
 * user picks to a registered OnSelectReasonListener when confirm is tapped. newInstance stores a
 * message in the arguments, and onViewCreated reads it into msg. initView then wires the clicks
 * and the list, and initData fills the adapter. Each row tap goes through chooseReason, which
 * updates the selection flags, rebuilds chooseReasonList and refreshes the confirm button through
 * setConfirmStyle. The caller must set the listener, and confirming does not dismiss the dialog.
 */
package com.moe.koutlet.order.dialog

import utils.ScreenUtils
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemBinding
import extensions.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.koutlet.R
import com.moe.koutlet.StyleIds
import com.moe.koutlet.order.OrderViewModel
import com.moe.koutlet.order.entity.CancelReasonBean
import dagger.hilt.android.AndroidEntryPoint
import adapter.CancelReasonAdapter
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog

@AndroidEntryPoint
class CancelReasonDialogFragment : Hilt_CancelReasonDialogFragment() {

    interface OnSelectReasonListener {
        fun onReasonSelected(cancelReason: CancelReasonBean)
    }

    // 内部变量
    private var listener: OnSelectReasonListener? = null
    private lateinit var binding: ItemBinding
    private var msg = ""

    /**
     * Holds the selected items, which chooseReason keeps to at most one; while it is empty,
     * confirm stays disabled.
     */
    private var chooseReasonList = listOf<CancelReasonBean>()

    private val viewModel by viewModels<OrderViewModel>()
    private val cancelReasonAdapter by lazy { CancelReasonAdapter() }

    companion object {
        fun newInstance(msg: String) = CancelReasonDialogFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read back in onViewCreated.
                putString("msg", msg)
            }
        }
    }

    // ---------- Lifecycle ----------
    override fun getTheme(): Int = StyleIds.bottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener {
            // Sizing happens on show because the sheet view can be looked up through the delegate
            // then; if the lookup fails, the sheet keeps its default size.
            val sheet = dialog.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                ?: return@setOnShowListener

            // 设置高度
            sheet.layoutParams.height = ScreenUtils.dpToPx(requireContext(), 600)
            sheet.setBackgroundColor(Color.TRANSPARENT)

            // 获取 BottomSheetBehavior
            BottomSheetBehavior.from(sheet).apply {
                // A peek height equal to the 600dp sheet height, with STATE_EXPANDED and
                // isHideable false, keeps the sheet fully open so it cannot be dragged away.
                peekHeight = ScreenUtils.dpToPx(requireContext(), 600)
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
            }
        }

        return dialog
    }

    // ---------- UI ----------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 拿到传入的 msg

        msg = arguments?.getString("msg", "") ?: ""

        // 初始化交互
        initView()
        // 拉取取消原因
        initData()
    }

    private fun initData() {

        lifecycleScope.launch {
            // Code 0 emissions are skipped, and only code 200 with a non-empty list replaces the
            // adapter contents, so other results leave the current list unchanged.
            viewModel.getCancelReasonList().collect { result ->
                if (result.code == 0) {
                    return@collect
                }

                if (result.code == 200) {
                    if (!result.data.isNullOrEmpty()) {
                        cancelReasonAdapter.submitList(result.data)
                    }
                }

            }
        }

    }

    private fun initView() {

        // chooseReasonList is still empty here, so confirm starts disabled.
        setConfirmStyle()

        // 提示文案
        binding.subtitleText.text = msg

        // 右上角关闭按钮
        binding.ivClose.setDebouncedClickListener(500) {
            dismiss()
        }

        // 确认按钮 → 把选中的原因丢给回调
        binding.tvConfirm.setDebouncedClickListener(500) {
            // Index 0 is the single selected reason; the button is enabled only while
            // chooseReasonList is non-empty.
            listener?.onReasonSelected(chooseReasonList[0])
        }

        binding.itemList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = cancelReasonAdapter
        }

        // 监听整行点击
        cancelReasonAdapter.setOnItemClickListener { _, _, position ->
            chooseReason(position)
        }

        // 监听子控件点击
        cancelReasonAdapter.addOnItemChildClickListener(R.id.child_click_item) { adapter, view, position ->
            chooseReason(position)
        }

    }
    
    private fun chooseReason(position: Int){
        // Clearing every flag first makes the choice single: tapping row 2 after row 0 leaves only
        // row 2 selected.
        cancelReasonAdapter.items.forEach { it.isSelected = false }
        val bean = cancelReasonAdapter.getItem(position)
        bean?.isSelected = true
        // The list is rebuilt from the flags, so if getItem returns null nothing stays selected
        // and confirm becomes disabled again.
        chooseReasonList =  cancelReasonAdapter.items.filter { it.isSelected }
        setConfirmStyle()
        // 全量刷新文字状态（局部刷新也可）
        cancelReasonAdapter.notifyItemRangeChanged(0, cancelReasonAdapter.itemCount)

    }

    // ---------- Helpers ----------
    fun setOnSelectReasonListener(listener: OnSelectReasonListener) {
        this.listener = listener
    }

    private fun setConfirmStyle() {
        // The button's enabled state follows whether a reason is chosen.
        if (chooseReasonList.isEmpty()) {
            binding.tvConfirm.isEnabled = false
        }else{
            binding.tvConfirm.isEnabled = true
        }
    }
}
