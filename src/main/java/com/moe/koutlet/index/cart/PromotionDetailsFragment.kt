/*
 * Shows a price-breakdown panel as a fragment added to a caller-chosen container with custom
 * animations, rather than as a dialog. show and dismiss keep isShowing in step and report each
 * change to the show listener. updateData fills the views from a CartComputeResponse. binding is
 * set only in onCreateView, so updateData must not be called before the view exists or the
 * lateinit access throws.
 */
package com.moe.koutlet.index.cart

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import click.setDebouncedClickListener
import com.moe.koutlet.AttrResIds
import com.moe.koutlet.base.BaseFragment
import com.moe.koutlet.index.cart.entity.CartComputeResponse
import app.databinding.ItemImageTextBinding
import app.ui.click.ClickDebouncer
import format.PriceFormatter

class PromotionDetailsFragment : BaseFragment(){

    private lateinit var binding: ItemImageTextBinding
    /**
     * Gets true before the add is committed, and false on dismiss or when the commit fails.
     */
    private var onShowListener: (Boolean) -> Unit = {}
    /**
     * Set right away because commit is asynchronous, so isAdded can still be false when a second
     * show arrives.
     */
    private var isShowing = false

    private fun initView() {
        binding.close.setOnClickListener {
            if(ClickDebouncer.isDoubleClick(binding.close)) return@setOnClickListener
            dismiss()
        }
        // This assignment replaces all existing paint flags with these two.
        binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // No-op click handler on the root view
        binding.root.setDebouncedClickListener(500L) {

        }
    }

    private fun setShowing(showing: Boolean) {
        isShowing = showing
        onShowListener(showing)
    }

    fun setOnShowListener(listener: (Boolean) -> Unit) {
        onShowListener = listener
    }

    fun dismiss() {
        // When the fragment is not attached, nothing happens and the listener is not called.
        if (isAdded) {
            setShowing(false)
            try {
                parentFragmentManager.beginTransaction().remove(this).commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun show(
        manager: FragmentManager,
        containerId: Int,
        tag: String?,
    ) {
        if (isAdded || isShowing || manager.findFragmentByTag(tag) != null) return
        // Marked before the commit so that a repeated call is rejected by the guard above.
        setShowing(true)
        try {
            val transaction = manager.beginTransaction().apply {
                // The same enter and exit pair is also passed for the pop animations.
                setCustomAnimations(
                    AttrResIds.enterAnim,
                    AttrResIds.exitAnim,
                    AttrResIds.enterAnim,
                    AttrResIds.exitAnim
                )
                add(containerId, this@PromotionDetailsFragment, tag)
            }
            transaction.commit()
        } catch (e: Exception) {
            // Rolls the flag back so that a later show can try again.
            setShowing(false)
            e.printStackTrace()
        }
    }

    fun updateData(cartComputeResponse: CartComputeResponse?) {
        binding.apply {
            // The totals go through toInt before formatting. The bundle discount below keeps its
            // Double value, so a bundledDiscount of 5.5 is formatted as 5.5, while a coupon of 5.5
            // becomes 5.
            tvOriginalPrice.text = PriceFormatter.formatPrice(cartComputeResponse?.productYTotal?.toInt() ?: 0)
            tvTotalPrice.text = PriceFormatter.formatPrice(cartComputeResponse?.productTotal?.toInt() ?: 0)
            // A row shows only when its amount is non-zero, and a null response or amount counts
            // as 0.0.
            line2.visibility = if((cartComputeResponse?.couponAmount ?: 0.0) != 0.0) View.VISIBLE else View.GONE
            tvVoucherDiscountTitle.visibility = if((cartComputeResponse?.couponAmount ?: 0.0) != 0.0) View.VISIBLE else View.GONE
            tvVoucherDiscountPrice.visibility = if((cartComputeResponse?.couponAmount ?: 0.0) != 0.0) View.VISIBLE else View.GONE
            // The text is set even when the row is hidden, and is prefixed with a minus sign.
            tvVoucherDiscountPrice.text = "-${PriceFormatter.formatPrice(cartComputeResponse?.couponAmount?.toInt() ?: 0)}"
            line3.visibility = if((cartComputeResponse?.bundledDiscount ?: 0.0) != 0.0) View.VISIBLE else View.GONE
            tvBundleDiscountTitle.visibility = if((cartComputeResponse?.bundledDiscount ?: 0.0) != 0.0) View.VISIBLE else View.GONE
            tvBundleDiscountPrice.visibility = if((cartComputeResponse?.bundledDiscount ?: 0.0) != 0.0) View.VISIBLE else View.GONE
            tvBundleDiscountPrice.text = "-${PriceFormatter.formatDecimalPrice(cartComputeResponse?.bundledDiscount ?: 0.0)}"
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the view to the fragment manager, which adds it to the
        // container.
        binding = ItemImageTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because binding has only just been assigned in onCreateView.
        initView()
    }
}
