/*
 * Bottom-sheet dialog that shows a title, text and image card above a four-column grid of task
 * share targets. Tapping a target captures the card as a bitmap and passes it with the entry to
 * the caller. The strings travel through arguments and are read in onViewCreated. The image is
 * then loaded through BitmapTarget, which reads img and binding back from this fragment. When
 * shown, the sheet is forced expanded and fixed.
 */
package com.moe.koutlet.dialog.share.task

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.GridLayoutManager
import app.common.AppUtils
import app.databinding.ScrollFormBinding2
import click.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.koutlet.StyleIds
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.uibase.dialog.BaseBottomSheetDialogFragment
import stickyheader.ItemDecorationWrapper
import com.google.android.material.bottomsheet.BottomSheetDialog
import share.ShareAdapter

class WithImgTaskShareDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * Strings go into arguments under "title", "info" and "img", matching the keys read in
         * onViewCreated; the callback stays on the instance only.
         */
        fun newInstance(
            title: String,
            info: String,
            img: String,
            onShare: (ShareEntity, Bitmap) -> Unit
        ): WithImgTaskShareDialogFragment {
            val dialogFragment = WithImgTaskShareDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("info", info)
            bundle.putString("img", img)
            dialogFragment.arguments = bundle
            dialogFragment.onShare = onShare
            return dialogFragment
        }
    }

    private var title: String = ""
    private var info: String = ""
    /**
     * Internal so BitmapTarget can read it; empty until onViewCreated fills it.
     */
    internal var img: String = ""
    private var onShare: ((ShareEntity, Bitmap) -> Unit)? = null
    internal lateinit var binding: ScrollFormBinding2
    private val shareAdapter by lazy {
        ShareAdapter()
    }

    private fun initData() {
        shareAdapter.submitList(ShareEntity.taskList)
    }

    private fun initView() {
        // The title fills descriptionText and info fills titleText.
        binding.descriptionText.text = title
        binding.titleText.text = info
        // Posting defers the load until the view has been through layout, so the width used by
        // buildImageUri and by BitmapTarget's scaling is the laid-out one.
        binding.ivInfoImg.post {
            Glide.with(this)
                .asBitmap()
                .load(AppUtils.buildImageUri(img, binding.ivInfoImg))
                .into(BitmapTarget(this))
        }

        binding.ivClose.setDebouncedClickListener(500) {
            dismiss()
        }
        binding.listView.apply {
            addItemDecoration(ItemDecorationWrapper())
            layoutManager = GridLayoutManager(context, 4)
            adapter = shareAdapter
            // As in the plain dialog, a null item skips the callback but the sheet still closes.
            shareAdapter.setOnItemClickListener { adapter, view, position ->
                // Snapshot of the info card that is shared together with the entry
                val cardBitmap = binding.clInfo.drawToBitmap()
                shareAdapter.getItem(position)?.let {
                    onShare?.invoke(it, cardBitmap)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getTheme(): Int {
        return StyleIds.bottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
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
        binding = ScrollFormBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or keys fall back to empty strings.
        title = arguments?.getString("title", "") ?: ""
        info = arguments?.getString("info", "") ?: ""
        img = arguments?.getString("img", "") ?: ""
        // Fields are set first because initView reads title, info and img.
        initView()
        initData()
    }

}
