/*
 * Shows a new-customer voucher dialog. The caller creates it with newInstance and a mode string,
 * then passes in the response and the two click callbacks before the view is built, because
 * onViewCreated reads them once. The mode sets the title and the main button's text, and decides
 * which analytics event that button logs. initData turns the stored response into a mixed list for
 * the paging adapter: an optional fake voucher, an optional header, then coupon and postage
 * vouchers. Coin and growth rows appear only when their values are non-empty and not "0".
 */
package com.moe.koutlet.coupon.newbie

import display.ScreenUtils
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GridCardBinding
import app.ui.click.ClickDebouncer
import viewext.setDebouncedClickListener
import app.voucher.ui.FakeVoucherItem
import app.voucher.ui.VoucherHeaderItem
import app.voucher.ui.VoucherItem
import app.voucher.ui.VoucherPostageItem
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coupon.entity.FakeVoucher
import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse
import com.moe.koutlet.coupon.entity.VoucherHeader
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.util.EventTracker
import kotlinx.coroutines.launch

class NewCustomerCouponDialog : Hilt_NewCustomerCouponDialog() {
    private val viewModel: NewCustomerCouponViewModel by viewModels()

    private lateinit var binding: GridCardBinding
    /**
     * Stays null until setOnclickCancel is called. While null, the close button still logs its
     * event but nothing else happens; the dialog never dismisses itself.
     */
    private var onClickCancel: (() -> Unit)? = null
    private var onClickCollectAll: (() -> Unit)? = null
    private var adapter: SimplePagingAdapter? = null
    /**
     * Read only once, in initData, during onViewCreated. A value given through setData after the
     * view exists is never shown. While it is null, the list stays empty and the coin and growth
     * views keep their layout defaults.
     */
    private var newCustomerCouponResponse: NewCustomerCouponResponse? = null

    override fun getDialogTag(): String {
        return "NewCustomerCouponDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.dialogNewCustomerCoupon, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taps outside the card do not cancel the dialog, so closing goes through the close button
        // and its callback.
        dialog?.setCanceledOnTouchOutside(false)
        initView()
        initData()
    }

    private fun initView() {
        binding.coverImage.setPlaceHolderImage(null)
        binding.coverImage.setImageURI(ResourceIdsPrimary.newCustomerCouponCover)

        // A missing or unknown type matches neither branch. The layout's default texts then stay,
        // and the main button logs no event but still runs its callback.
        val handleType = arguments?.getString(EXTRA_TYPE)
        if (handleType == COLLECT_TYPE) {
            binding.textOne.text = getString(StringIds.newCustomerCouponCollectTitle)
            binding.btnCollectAll.text = getString(StringIds.collectAll)
        } else if (handleType == REGISTER_SUCCESS_TYPE) {
            binding.textOne.text = getString(StringIds.newCustomerCouponRegisterTitle)
            binding.btnCollectAll.text = getString(StringIds.useNow)
        }

        binding.close.setOnClickListener {
            // A tap that ClickDebouncer treats as a repeat is dropped before the event is logged.
            if (ClickDebouncer.isDoubleClick(binding.close)) return@setOnClickListener
            EventTracker.logEvent(requireContext(), "NewBuyerVoucherClose")
            onClickCancel?.invoke()
        }

        binding.btnCollectAll.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(binding.btnCollectAll)) return@setOnClickListener
            if (handleType == COLLECT_TYPE) {
                EventTracker.logEvent(requireContext(), "NewBuyerVoucherCollect")
            } else if (handleType == REGISTER_SUCCESS_TYPE) {
                EventTracker.logEvent(requireContext(), "NewBuyerVoucherUseNow")
            }
            onClickCollectAll?.invoke()
        }

        // Registers one holder for each kind of row that initData can put in the list. A row type
        // with no holder here could not be shown.
        adapter = binding.listView.buildAdapter {
            addHolder(FakeVoucherItem())
            addHolder(VoucherHeaderItem())
            addHolder(VoucherItem())
            addHolder(VoucherPostageItem())
        }

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds a 10 dp gap below every row, the last one included.
                outRect.bottom = ScreenUtils.dp2px(requireContext(), 10)
            }
        })

        binding.ivCoinsRule.setDebouncedClickListener(500L) {
            // Rules are fetched fresh on each click. If GlobalHandler has no instance or returns
            // null, no dialog opens and no event is logged.
            lifecycleScope.launch {
                val rules = GlobalHandler.getInstance()?.getShippingRules()
                if (rules != null) {
                    EventTracker.logAppEvent("Rules", mapOf(
                        "item_id" to "CoinsRules",
                        "from" to "New User Pop"
                    ))
                    RulesDialog.newInstance(rules).show(childFragmentManager, "Rules Dialog")
                }
            }
        }
    }

    private fun initData() {
        initObservers()

        newCustomerCouponResponse?.let { data ->
            var items = mutableListOf<Any>()
            val config = data.config
            // The fake voucher row is added first, and only if at least one of field1 to field4 is
            // non-empty.
            if (!config?.field1.isNullOrEmpty() ||
                !config?.field2.isNullOrEmpty() ||
                !config?.field3.isNullOrEmpty() ||
                !config?.field4.isNullOrEmpty()
            ) {
                items.add(FakeVoucher.fromConfig(data))
            }

            // The header needs at least one non-empty voucher list and a non-empty field5.
            // Example: newCusCoupon is empty, newCusPostage has 2 items and field5 is set, so the
            // list becomes the header followed by 2 postage rows.
            if ((!data.newCusCoupon.isNullOrEmpty() || !data.newCusPostage.isNullOrEmpty())
                && !config?.field5.isNullOrEmpty()
            ) {
                items.add(VoucherHeader.fromConfig(data))
            }

            // Coupons always come before postage vouchers, keeping the order of each source list.
            if (!data.newCusCoupon.isNullOrEmpty()) {
                items.addAll(data.newCusCoupon)
            }
            if (!data.newCusPostage.isNullOrEmpty()) {
                items.addAll(data.newCusPostage)
            }

            adapter?.setList(lifecycleScope, items)

            // growth & coins views
            val coinText = "+" + (config?.field6 ?: "")
            // If field6 is null, the text is just "+". The visibility checks below hide that row
            // in that case.
            binding.textTwo.text = coinText
            // An empty or "0" field6 hides both the coin row and the second bottom tip. For
            // example, "0" hides both, while "50" shows "+50".
            binding.clCoins.visibility =
                if (!config?.field6.isNullOrEmpty() && config?.field6 != "0") View.VISIBLE else View.GONE
            binding.tvBottomTip2.visibility =
                if (!config?.field6.isNullOrEmpty() && config?.field6 != "0") View.VISIBLE else View.GONE

            val growthText = "+" + (config?.field8 ?: "")
            binding.textFour.text = growthText
            // Same rule as the coins, applied to field8: "0" or empty hides the growth row, and
            // "12" shows "+12".
            binding.clGrowthValue.visibility =
                if (!config?.field8.isNullOrEmpty() && config?.field8 != "0") View.VISIBLE else View.GONE
        }

        // Fetches the rules text; the result is not used here
        lifecycleScope.launch {
            GlobalHandler.getInstance()?.getShippingRules()
        }
    }

    private fun initObservers() {
    }

    /**
     * Must be called before the dialog's view is created, since initData reads this value only
     * once.
     */
    fun setData(newCustomerCouponResponse: NewCustomerCouponResponse) {
        this.newCustomerCouponResponse = newCustomerCouponResponse
    }

    fun setOnclickCancel(action: () -> Unit) {
        this.onClickCancel = action
    }

    fun setOnclickCollectAll(action: () -> Unit) {
        this.onClickCollectAll = action
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        const val COLLECT_TYPE = "collect"
        const val REGISTER_SUCCESS_TYPE = "register_success"

        /**
         * The type is stored in the fragment arguments, so it is kept when the fragment is
         * recreated. initView expects COLLECT_TYPE or REGISTER_SUCCESS_TYPE.
         */
        fun newInstance(type: String): NewCustomerCouponDialog {
            val dialog = NewCustomerCouponDialog()
            val bundle = Bundle()
            bundle.putString(EXTRA_TYPE, type)
            dialog.arguments = bundle
            return dialog
        }
    }
}
