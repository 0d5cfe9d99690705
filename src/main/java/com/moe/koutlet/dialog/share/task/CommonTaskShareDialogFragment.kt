/*
 * Bottom-sheet dialog that shows the task share targets in a four-column grid. It hands the tapped
 * entry to a caller-supplied callback, then dismisses itself. When shown, the sheet is forced
 * expanded and fixed, and onViewCreated wires the views before submitting the list.
 */
package com.moe.koutlet.dialog.share.task

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ItemActionBinding
import click.setDebouncedClickListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.koutlet.StyleIds
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.uibase.dialog.BaseBottomSheetDialogFragment
import stickyheader.ItemDecorationWrapper
import com.google.android.material.bottomsheet.BottomSheetDialog
import share.ShareAdapter

class CommonTaskShareDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * The callback is kept on the instance, not in arguments, so a fragment built any other
         * way has a null onShare and taps only dismiss.
         */
        fun newInstance(onShare: (ShareEntity) -> Unit): CommonTaskShareDialogFragment {
            val dialogFragment = CommonTaskShareDialogFragment()
            dialogFragment.onShare = onShare
            return dialogFragment
        }
    }
    private var onShare: ((ShareEntity) -> Unit)? = null
    /**
     * Assigned in onCreateView; initView and initData read it, so they must run after that.
     */
    private lateinit var binding: ItemActionBinding
    private val shareAdapter by lazy {
        ShareAdapter()
    }

    private fun initData() {
        shareAdapter.submitList(ShareEntity.taskList)
    }

    private fun initView() {
        binding.ivClose.setDebouncedClickListener(500) {
            dismiss()
        }
        binding.recyclerView.apply {
            addItemDecoration(ItemDecorationWrapper())
            layoutManager = GridLayoutManager(context, 4)
            adapter = shareAdapter
            // A null item skips the callback but the sheet still closes; dismissAllowingStateLoss
            // lets that close go through even after state has been saved.
            shareAdapter.setOnItemClickListener { adapter, view, position ->
                shareAdapter.getItem(position)?.let {
                    onShare?.invoke(it)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getTheme(): Int {
        return StyleIds.bottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet container is found by Material's design_bottom_sheet id; if it is absent or
        // not a FrameLayout, the default behavior stays.
        return BottomSheetDialog(requireContext(), theme).apply {
            // Keep the sheet fully expanded and fixed in place
            setOnShowListener {
                val bottomSheet =
                    delegate.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    sheet.setBackgroundColor(Color.TRANSPARENT)
                    BottomSheetBehavior.from(sheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isDraggable = false
                        isHideable = false
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
