/*
 * Shows a fixed-height bottom sheet with a close button and a two-page tab pager of send items.
 * The dialog is built from the sheet theme, its sheet container is resized and cleared in
 * onViewCreated, and initView wires the pager, whose pages pass each picked item up to onSendItem
 * with their tab's type string.
 */
package com.moe.koutlet.dialog.serviceSend.product

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.TabPagerBinding2 as TabPagerBinding
import app.ui.click.ClickDebouncer
import util.ScreenUtils
import ui.ViewIds
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.StyleIds
import com.moe.koutlet.dialog.serviceSend.SendItemFragment
import com.moe.koutlet.dialog.serviceSend.entity.SendItemEntity
import com.moe.uibase.dialog.BaseBottomSheetDialogFragment
import com.moe.uibase.dialog.SheetDialog
import com.moe.uibase.dialog.ViewPagerBottomSheetBehavior

/**
 * Bottom sheet with two tabs. An item picked in either tab goes to onSendItem together with that
 * tab's type string, "favorite" or "cart". A sheet the system rebuilds (after rotation) gets the
 * empty default, as its restored tabs get no callback either.
 */
class ServiceSendProductDialog(
    private val onSendItem: (type: String, item: SendItemEntity) -> Unit = { _, _ -> },
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: TabPagerBinding

    override fun getTheme(): Int {
        return StyleIds.sheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme here is the value getTheme returns.
        val dialog = SheetDialog(requireContext(), theme)
        // The sheet container is looked up in the show listener, once the dialog's views exist; a
        // missing or non-FrameLayout view is skipped.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(ViewIds.bottomSheet) as? FrameLayout
            bottomSheet?.let {
                ViewPagerBottomSheetBehavior.from(it)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialogServiceSendProduct, container, false)
        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The inflated root sits inside the sheet container, whose height is fixed at 570 dp
        // converted to pixels and whose background is made transparent, so only the layout draws
        // one.
        val bottomSheet = view.parent as? View
        bottomSheet?.let { it.layoutParams.height = ScreenUtils.dpToPx(requireContext(), 570) }
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)

        initView()
    }

    private fun initView() {
        binding.close.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(binding.close)) return@setOnClickListener
            // Dismissing with state loss allowed avoids an exception when the tap comes after the
            // host has saved its state.
            dismissAllowingStateLoss()
        }

        // Pages live in the child fragment manager, so they belong to this dialog; the adapter is
        // set before the tab layout is bound to the pager.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager)
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(
        manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount() = 2

        /**
         * Position 0 is the favorite tab and any other position is the cart tab; the same type
         * string goes both to the page and to onSendItem.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                SendItemFragment.newInstance(
                    "favorite"
                ) {
                    onSendItem.invoke(
                        "favorite", it
                    )
                }
            } else {
                SendItemFragment.newInstance(
                    "cart"
                ) {
                    onSendItem.invoke(
                        "cart", it
                    )
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // A null context, when the dialog is not attached, gives a null title.
            return if (position == 0) context?.getString(StringIds.tabFavorite) else context?.getString(
                StringIds.tabCart
            )
        }
    }
}
