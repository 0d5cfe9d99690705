/*
 * Shows a product's specification list in a bottom sheet. newInstance puts a JSON string in the
 * arguments. onCreateDialog makes the sheet open fully expanded on a transparent container.
 * onViewCreated wires the views, parses the JSON with Gson into SpecificationBean items and
 * submits them to the adapter.
 */
package com.moe.koutlet.product.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ImageListBinding2
import viewclick.setDebouncedClickListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.moe.koutlet.StyleIds
import com.moe.koutlet.product.entity.ProductDetailEntity
import com.moe.uibase.dialog.BaseBottomSheetDialogFragment
import adapter.SpecificationAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 规格对话框
 * @constructor Create empty Specification dialog fragment
 */
class SpecificationDialogFragment() : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; initView and onViewCreated read it, so they must run after that.
     */
    private lateinit var binding: ImageListBinding2
    private val specificationAdapter: SpecificationAdapter by lazy { SpecificationAdapter() }
    private var list: List<ProductDetailEntity.SpecificationBean> = emptyList()
    /**
     * Wires the close button and the list, and is called from onViewCreated before the data is
     * submitted, so the adapter is already attached.
     */
    private fun initView() {
        // Taps within 500 ms of each other count once; dismissAllowingStateLoss still closes the
        // sheet if the host state was already saved.
        binding.ivClose.setDebouncedClickListener(500L) {
            dismissAllowingStateLoss()
        }
        binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
        binding.listView.adapter = specificationAdapter
    }

    companion object {
        /**
         * Stores the JSON under "specification", the key onViewCreated reads back.
         */
        fun newInstance(json: String): SpecificationDialogFragment {
            val args = Bundle()
            val fragment = SpecificationDialogFragment()
            args.putString("specification", json)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int = StyleIds.bottomSheetTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Runs after the sheet is shown, once the design_bottom_sheet container can be found;
        // expanding it and turning hiding off keeps swipes from hiding it.
        dialog.setOnShowListener {
            // 设置背景色为透明
            val frameLayout = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            frameLayout?.setBackgroundColor(Color.TRANSPARENT)
            frameLayout?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = false
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageListBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        val json = arguments?.getString("specification") ?: ""
        list = Gson().fromJson<List<ProductDetailEntity.SpecificationBean>>(json, SpecificationListTypeToken().type)
        specificationAdapter.submitList(list)
    }
}
