/*
 * Shows a non-cancellable dialog describing a coin-redeemable coupon. The coupon arrives as a JSON
 * string stored by newInstance and is parsed into a RedeemCoinsCouponBean in onViewCreated.
 * initView then fills the binding's views, picking drawable, colours and title format by whether
 * couponActivityId is set. The close button dismisses the dialog, and the use-now button hands the
 * parsed bean to a listener that must be registered through setOnRedeemSuccessfulListener before
 * the tap.
 */
package com.moe.koutlet.coins.market.coupon.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.price.PriceFormatter
import app.databinding.OrderItemBinding2
import app.ui.click2.setDebouncedClickListener
import com.moe.koutlet.CartUiState
import com.moe.koutlet.ColorRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.coins.market.entity.RedeemCoinsCouponBean
import com.moe.uibase.dialog.BaseDialogFragment
import com.moe.uibase.utils.JsonUtils
import kotlin.math.ceil

class RedeemCoinsCouponDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and used only from onViewCreated onward, so it is initialised before any
     * read.
     */
    private lateinit var binding: OrderItemBinding2

    private var redeemCoinsCouponBean: RedeemCoinsCouponBean? = null
    private var listener: OnRedeemSuccessfulListener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderItemBinding2.inflate(
            inflater, /* container = */ container, /* attachToRoot = */ false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Parsed just before initView reads it; every later read uses safe calls, so a null bean
        // falls into the non-activity branches.
        redeemCoinsCouponBean = JsonUtils.instance.fromJson(
            /* json = */ arguments?.getString(EXTRA_DATA), /* classOfT = */ RedeemCoinsCouponBean::class.java
        )

        initView()
    }


    private fun initView() {
        // Together with setCancelable(false), this leaves ivClose as the only way the user can
        // close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)


        binding.ivClose.setDebouncedClickListener(500L) {
            dismissAllowingStateLoss()
        }
        // Only notifies the listener and leaves the dialog open; with no listener registered the
        // tap does nothing.
        binding.tvUseNow.setDebouncedClickListener(500L) {
            listener?.onRedeemSuccessful(
                redeemCoinsCouponBean = redeemCoinsCouponBean
            )
        }

        // Stays null when the fragment has no context; couponActivityId selects activity or plain
        // styling here and for every text colour below.
        binding.dividerView.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    if (redeemCoinsCouponBean?.couponActivityId != null) CartUiState.couponActivityBackground else CartUiState.couponBackground
                )
            }

        context?.apply {
            binding.priceView.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (redeemCoinsCouponBean?.couponActivityId != null) ColorRes.couponActivityText else ColorRes.couponText
                )
            )
        }
        binding.priceView.text = redeemCoinsCouponBean?.name

        // Activity coupons show a percentage when discountRate is set and a fixed amount
        // otherwise, while ordinary coupons always show a fixed amount.
        if (redeemCoinsCouponBean?.couponActivityId != null) {
            if (redeemCoinsCouponBean?.discountRate != null) {
                // Example: discountRate 8 gives ceil(10 * (10 - 8)) = 20, shown as 20%OFF;
                // dateView is hidden only in this branch.
                binding.dateView.visibility = View.GONE
                // discountRate is on a 0-10 scale; show the saved share as a percentage, its float
                // error (9.1 gives 9.000000000000004) rounded away at the sixth decimal before ceil
                binding.titleView.text =
                    "${ceil(Math.round(1e6 * 10 * (10 - redeemCoinsCouponBean?.discountRate!!)) / 1e6).toInt()}%OFF"
            } else {
                binding.dateView.visibility = View.VISIBLE
                // A missing discountMoney is formatted as 0 by PriceFormatter.
                binding.titleView.text =
                    PriceFormatter.format(redeemCoinsCouponBean?.discountMoney?.toLong() ?: 0L)

            }
        } else {
            // dateView's visibility is not touched here, so it keeps whatever the layout set.
            binding.titleView.text =
                PriceFormatter.format(redeemCoinsCouponBean?.discountMoney?.toLong() ?: 0L)
        }


        context?.apply {
            binding.dateView.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (redeemCoinsCouponBean?.couponActivityId != null) ColorRes.couponActivityText else ColorRes.couponText
                )
            )
        }

        context?.apply {
            binding.titleView.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (redeemCoinsCouponBean?.couponActivityId != null) ColorRes.couponActivityText else ColorRes.couponText
                )
            )
        }

        binding.countView.text = redeemCoinsCouponBean?.limitString

        context?.apply {
            binding.countView.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (redeemCoinsCouponBean?.couponActivityId != null) ColorRes.couponActivityText else ColorRes.couponText
                )
            )
        }

        // Calls the fragment's getString; the let only gates on an attached context, leaving the
        // text null otherwise.
        binding.tagView.text = context?.let {
            getString(
                StringIds.couponValidDays, redeemCoinsCouponBean?.validDay.toString()
            )
        }
        binding.subtitleView.text = context?.let {
            getString(
                StringIds.couponExpireTime, redeemCoinsCouponBean?.expireTime.toString()
            )
        }
    }


    /**
     * The listener is not saved in arguments, so a recreated dialog has none until this is called
     * again.
     */
    fun setOnRedeemSuccessfulListener(listener: OnRedeemSuccessfulListener) {
        this.listener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnRedeemSuccessfulListener {
        fun onRedeemSuccessful(redeemCoinsCouponBean: RedeemCoinsCouponBean?)
    }

    companion object {
        /**
         * Key for the JSON string that onViewCreated reads back.
         */
        const val EXTRA_DATA = "extra_data"

        /**
         * Expects the bean already serialised to JSON; keeping it in arguments lets it survive
         * fragment recreation.
         */
        fun newInstance(data: String) = RedeemCoinsCouponDialogFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_DATA, data)
            }
        }
    }
}
