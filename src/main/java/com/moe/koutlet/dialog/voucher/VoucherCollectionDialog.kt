/*
 * Shows a bottom sheet dialog whose content area holds a VoucherFragment. Android calls the
 * overrides in order: getTheme supplies the style, onCreateDialog builds a ThemedDialog with it,
 * onCreateView inflates the data-binding layout and stores the binding, and onViewCreated resizes
 * the sheet's parent view. After that, initView wires the close button and places the fragment.
 * The binding is shared state, so it must be set in onCreateView before initView runs.
 */
package com.moe.koutlet.dialog.voucher

import navigation.FragmentNavigator
import util.ScreenUtils
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.moe.koutlet.IdRes
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StyleIds
import com.moe.koutlet.voucher.VoucherFragment
import com.moe.uibase.dialog.BaseBottomSheetDialogFragment
import com.moe.uibase.dialog.ThemedDialog
import app.ui.click2.setDebouncedClickListener
import app.databinding.DialogVoucherCollectionBinding

/**
 * Bottom sheet that hosts a [VoucherFragment].
 */
class VoucherCollectionDialog : BaseBottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogVoucherCollectionBinding

    /**
     * 获取对话框主题
     *
     * @return StyleIds.bottomSheetDialogTheme
     */
    override fun getTheme() = StyleIds.bottomSheetDialogTheme

    /**
     * onCreateDialog
     *
     * @param savedInstanceState 正在重建的先前状态
     * @return ThemedDialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ThemedDialog(requireContext(), theme)

    /**
     * onCreateView 初始化 View
     *
     * @param inflater 布局加载器
     * @param container view 需要插入到的父容器 null：不插入
     * @param savedInstanceState 正在重建的先前状态
     * @return View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialogVoucherCollection, container, false)
        return binding.root
    }

    /**
     * 函数在 onCreateView() 之后立即调用，但在使用已保存的状态（如果有）恢复视图之前调用。可用于修改布局等
     * 其中包含[view]，但 Fragment 的视图结构到这一点为止尚未恢复
     *
     * @param view 储存於fragment中的view
     * @param savedInstanceState 一个参数，如果此片段正在重建，则该参数是先前保存的状态
     */
    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast yields null when the parent is not a View, and then the height and
        // background changes are skipped.
        val bottomSheet = view.parent as? View
        bottomSheet?.let {
            // Sets the sheet to 570 dp converted to pixels for this context, replacing the height
            // the layout params had.
            it.layoutParams.height = ScreenUtils.dpToPx(requireContext(), 570)
            it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
        initView()
        initData()
    }

    private fun initView() {
        // Closes the sheet with dismissAllowingStateLoss, which still dismisses after the host has
        // saved its state.
        binding.closeImg.setDebouncedClickListener(500L) {
            dismissAllowingStateLoss()
        }
        // Uses childFragmentManager, so the VoucherFragment lives and is destroyed with this
        // dialog rather than with its host.
        FragmentNavigator.replaceFragment(
            childFragmentManager,
            VoucherFragment.newInstance(3),
            IdRes.voucherFragmentContainer,
            false
        )

    }

    private fun initData() {

    }

}
