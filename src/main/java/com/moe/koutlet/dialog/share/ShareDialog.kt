/*
 * Shows the share options in a fixed-height bottom sheet and reports the one the user taps.
 * newInstance stores the tip text in the arguments and the callback in a plain field.
 * onViewCreated reads the tip, then builds the five-column list in initView and only afterwards
 * fills it in initData, because initData does nothing while the adapter is still null. Tapping an
 * option passes its entity to onShare and closes the sheet.
 */
package com.moe.koutlet.dialog.share

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import click.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.koutlet.StyleIds
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.uibase.dialog.BaseBottomSheetDialogFragment
import app.databinding.RoundButtonItemBinding
import stickyheader.ItemDecorationWrapper
import util.ScreenUtils

class ShareDialog : BaseBottomSheetDialogFragment() {
    /**
     * Kept only in memory, not in the arguments, so it is null after the system recreates the
     * fragment, and a tap then only closes the sheet.
     */
    var onShare: ((ShareEntity) -> Unit)? = null
    private lateinit var binding: RoundButtonItemBinding
    private var shareAdapter: SimplePagingAdapter? = null
    private var tips = ""
    override fun getTheme() = StyleIds.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Expand the sheet to a fixed height with a transparent background
            setOnShowListener {
                // This runs each time the dialog is shown; the sheet is resized and expanded only
                // when its container is found as a FrameLayout.
                val bottomSheet = delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet is FrameLayout) {
                    bottomSheet.layoutParams.height = ScreenUtils.dpToPixels(requireContext(), 260)
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // The peek height matches the 260 dp container height, so the sheet has no
                    // partly collapsed size.
                    behavior.peekHeight = (ScreenUtils.dpToPixels(requireContext(), 260))
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoundButtonItemBinding.inflateItem(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing key both give an empty tip.
        tips = arguments?.getString("tips", "") ?: ""
        initView()
        initData()
    }

    private fun initData() {
        shareAdapter?.setList(lifecycleScope, ShareEntity.shareList)
    }

    private fun initView() {
        binding.actionButton.text = tips
        binding.ivClose.setDebouncedClickListener(500L) {
            dismiss()
        }
        // With five columns, the ten entries of shareList fill two rows.
        shareAdapter = binding.listView.buildAdapter {
            layoutManager(QuickGridLayoutManager(requireContext(), 5))
            itemDecoration(ItemDecorationWrapper())
            addHolder(ShareAdapter()) {
                onItemClick {
                    onShare?.invoke(it.data)
                    // dismissAllowingStateLoss still closes the sheet after the state has been
                    // saved, where dismiss would throw.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        fun newInstance(
            tips: String,
            onShare: ((ShareEntity) -> Unit)
        ): ShareDialog {
            val shareDialog = ShareDialog()
            val bundle = Bundle()
            bundle.putString("tips", tips)
            shareDialog.arguments = bundle
            shareDialog.onShare = onShare
            return shareDialog
        }
    }
}
