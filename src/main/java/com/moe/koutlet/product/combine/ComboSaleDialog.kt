/*
 * Shows a bottom sheet listing the products of one combine: the user checks items, picks SKUs and
 * quantities, and then adds the items to the cart or buys them now. createInstance stores
 * combineId in the arguments. onViewCreated reads it back, builds the checkable list and its click
 * handlers, attaches observers, and then requests the SKU list and a first voucher hint. Each
 * change to the checked items runs compute, which serializes the selection to JSON and passes it
 * to getComboVoucher. That function keeps only the newest voucher request and chooses one of four
 * hint texts. Buy now sends the checked items as JSON to the registered listener and closes the
 * sheet.
 */
package com.moe.koutlet.product.combine

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leo.paging_ktx.ext.buildCheckedAdapter
import cn.leo.paging_ktx.ext.isChecked
import cn.leo.paging_ktx.simple.SimpleCheckedAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.entity.CombineProductItem
import com.moe.koutlet.product.entity.ComboVoucherBean
import com.moe.koutlet.product.entity.ComboVoucherRequestModel
import com.moe.koutlet.product.entity.ProductSubmitItem
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.collectEvent
import com.moe.koutlet.util.collectState
import com.moe.net.ApiResponse
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListBinding
import androidx.core.content.ContextCompat
import views.setGoneIf
import clicks.setDebouncedClickListener
import product.sku.SkuSelector
import stickyheader.ItemDecorationWrapper
import utils.ScreenUtils
import utils.formatAmount
import utils.formatPrice
import strings.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt-injected dialog fragment. The view model supplies the list and status state, and this class
 * turns adapter checks and clicks into view-model calls and voucher requests.
 */
@AndroidEntryPoint
class ComboSaleDialog : Hilt_ComboSaleDialog() {
    /**
     * Assigned in onCreateView, so it is only usable from onViewCreated onward.
     */
    private lateinit var binding: ListBinding
    private val viewModel: ComboSaleDialogViewModel by viewModels()
    /**
     * Receives the buy-now JSON. If it was never set, that result is dropped but the sheet still
     * closes.
     */
    private var listener: OnComboSaleListener? = null
    private var pagingAdapter: SimpleCheckedAdapter? = null
    /**
     * Defaults to 0 when the dialog was created without arguments.
     */
    private var combineId: Int = 0
    /**
     * Holds the collection from the latest voucher request, so a new request can cancel the old
     * one.
     */
    private var voucherJob: Job? = null

    companion object {
        private const val EXTRA_COMBINE_ID = "combine_id"
        /**
         * The only place EXTRA_COMBINE_ID is written. onViewCreated reads the same key.
         */
        fun createInstance(combineId: Int): ComboSaleDialog {
            return ComboSaleDialog().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_COMBINE_ID, combineId)
                }
            }
        }
    }

    fun setOnComboSaleDialogListener(listener: OnComboSaleListener) {
        this.listener = listener
    }

    /**
     * The sheet is sized after the dialog is shown, because design_bottom_sheet only exists in the
     * dialog's view tree at that point.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheet = dialog.delegate.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as? FrameLayout
            // If the sheet view is not found as a FrameLayout, the dialog keeps its default size
            // and state.
            if (bottomSheet != null) {
                // 设置底部弹窗的高度
                bottomSheet.layoutParams.height =
                    ScreenUtils.dpToPx(requireContext(), 500)
                // Height and peek height are both 500dp and the state is set to expanded, so the
                // sheet opens fully at a fixed height rather than part-way. The container is made
                // transparent so only the inflated layout's own background shows.
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = ScreenUtils.dpToPx(requireContext(), 500)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initData, which sends combineId with both requests.
        combineId = arguments?.getInt(EXTRA_COMBINE_ID) ?: 0
        initView()
        initData()
    }

    /**
     * Observers are attached first and the two requests are started afterwards.
     */
    private fun initData() {
        initObservers()
        viewModel.getComboProductSku(combineId)
        // An empty string means nothing is selected. getComboVoucher tests for it to pick one of
        // the no-selection hints.
        getComboVoucher("")
    }

    /**
     * comboProductSkuList feeds the adapter. commonStatus drives the loading, empty and error
     * views.
     */
    private fun initObservers() {
        // 状态流
        viewModel.uiState.collectState(viewLifecycleOwner, ComboSaleDialogViewState::comboProductSkuList) {
            pagingAdapter?.setList(viewModel.viewModelScope, it)
        }

        viewModel.uiState.collectState(viewLifecycleOwner, ComboSaleDialogViewState::commonStatus) {
            when (it) {
                LoadState.Loading -> {
                    // The full loading view appears only while the list has no items, so a reload
                    // does not hide rows that are already shown.
                    if (pagingAdapter?.itemCount == 0) {
                        binding.loadingView.loading()
                    }
                }

                LoadState.Empty -> {
                    binding.emptyLayout.isVisible = true
                    binding.loadingView.loadSuccess()
                }

                LoadState.Idle -> {
                    binding.loadingView.loadSuccess()
                    // Idle ends loading and hides the empty layout that Empty may have shown
                    // earlier.
                    binding.emptyLayout.setGoneIf()
                }

                is LoadState.LoadError -> {
                    binding.loadingView.loadFail()

                }
                else -> {}
            }
        }

        // 事件流
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            // One-off UI events: Complete shows the loading dialog, Dismiss hides it, and
            // ShowToast shows the view model's message.
            when (it) {
                UiEvent.Dismiss -> {
                    dismissLoadingDialog()
                }

                UiEvent.Complete -> {
                    showLoadingDialog()
                }

                is UiEvent.ShowToast -> {
                    MoeToast.showShortToast(requireContext(), it.message)
                }

                else -> {}
            }
        }
        // A Default effect closes the sheet. dismissAllowingStateLoss still works if the fragment
        // state has already been saved.
        viewModel.effectsFlow.collectEvent(viewLifecycleOwner) {
            when (it) {
                ComboSaleTag.Default -> {
                    dismissAllowingStateLoss()
                }

                else -> {}
            }
        }

    }

    /**
     * Builds the checked adapter and its per-item handlers, then connects the select-all,
     * add-to-cart and buy-now controls.
     */
    private fun initView() {
        binding.ivClose.setDebouncedClickListener(debounceTime = 500) {
            dismiss()
        }
        val recyclerView = binding.recyclerView
        pagingAdapter = recyclerView.buildCheckedAdapter {
            layoutManager(LinearLayoutManager(requireContext()))
            itemDecoration(ItemDecorationWrapper())
            addHolder(ComboProductItemAdapter()) {
                // After each check change, the all-checked flag is copied to the checkbox and the
                // view model, and the voucher hint is fetched again for the new selection.
                onItemChecked {
                    binding.allCb.isChecked = it.isAllChecked
                    viewModel.changeCheckAll(it.isAllChecked)
                    compute()
                }

                // The add button only toggles the checked state of its row. The check handler
                // above then does the rest.
                onItemChildClick(R.id.qs_add) {
                    pagingAdapter?.setChecked(it.position, !it.isChecked())
                }

                onItemChildClick(R.id.img) {
                    val productId = it.data.productId
                    // Opening the detail page needs both an attached activity and a product id.
                    // Without either, the tap does nothing.
                    if (activity == null || productId == null) return@onItemChildClick
                    NewProductDetailActivity.open(
                        requireActivity(), productId,
                        referPage = "Combo Sale"
                    )
                }

                onItemChildClick(R.id.btn_add) { holder ->
                    recyclerView.context?.let { ctx ->
                        val skuPicker = SkuSelector(ctx)
                        // The picker gets the row's SKU data and starts with the row's current SKU
                        // already selected.
                        skuPicker.setData(
                            holder.data.skuList?.skuBeanList,
                            holder.data.skuList?.productAttrList,
                            holder.data.skuList?.attributeList
                        )
                        skuPicker.showForMode(3)
                        skuPicker.selectSku(holder.data.curSelectedSku)
                        skuPicker.setListener(object : SkuSelector.NoOpSelectionListener() {
                            override fun onQuantityChanged(cartId: Int, quantity: Int) {
                                // Quantity changes update only productNum and pass a "quantity"
                                // payload with the edit.
                                pagingAdapter?.edit(holder.position, mapOf("quantity" to quantity)) {
                                    if (it is CombineProductItem) {
                                        it.productNum = quantity
                                    }
                                }
                            }

                            // Confirming writes both the quantity and the chosen SKU back into the
                            // row item.
                            override fun onConfirm(sku: ProductSku, quantity: Int) {
                                pagingAdapter?.edit(holder.position) {
                                    if (it is CombineProductItem) {
                                        it.productNum = quantity
                                        it.selectedSku = sku
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
        // Check mode is turned on once the adapter is built. The check handlers and getCheckedData
        // work on it.
        pagingAdapter?.startCheckMode()

        // changeCheckAll() is called first, and isCheckAll is read straight afterwards. This
        // relies on the call updating uiState before it returns. If isCheckAll is true every row
        // is checked, otherwise every row is unchecked.
        binding.allCheck.setDebouncedClickListener(debounceTime = 500) {
            viewModel.changeCheckAll()
            if (viewModel.uiState.value.isCheckAll) {
                pagingAdapter?.checkAll()
            } else {
                pagingAdapter?.uncheckAll()
            }
        }

        // Does the same as the allCheck row, so tapping the label or the checkbox behaves alike.
        binding.allCb.setDebouncedClickListener(debounceTime = 500) {
            viewModel.changeCheckAll()
            if (viewModel.uiState.value.isCheckAll) {
                pagingAdapter?.checkAll()
            } else {
                pagingAdapter?.uncheckAll()
            }
        }

        // The checked rows go to the view model as they are. When the cast fails, null is passed.
        binding.addCartTxt.setDebouncedClickListener(debounceTime = 500) {
            val data = pagingAdapter?.getCheckedData() as? List<CombineProductItem>
            viewModel.batchAddCart(data)
        }

        // Turns the checked rows into ProductSubmitItem entries and sends them as JSON through the
        // listener.
        binding.buyNowTxt.setDebouncedClickListener(debounceTime = 500) {
            val checkedItems = pagingAdapter?.getCheckedData() as? List<CombineProductItem>
            val optionBuilder = mutableListOf<ProductSubmitItem>()
            // A row with no productId or no selected SKU cid is left out. A missing quantity
            // becomes 0.
            checkedItems?.forEach {
                optionBuilder.add(
                    ProductSubmitItem(
                        it.productId ?: return@forEach,
                        it.curSelectedSku?.cid ?: return@forEach,
                        it.productNum ?: 0,
                        0
                    )
                )
            }
            // The toast checks the checked rows, not the built list.
            if (checkedItems.isNullOrEmpty()) {
                val toastMessage = "Choose items first!"
                MoeToast.showShortToast(requireContext(), toastMessage)
            } else {
                // Product ids are joined with commas for the analytics event. For example, ids 12
                // and 34 give "12,34".
                val itemsListStr =
                    StringUtils.join(optionBuilder.map { it.productId.toString() }, ",")
                AnalyticsUtils.logBuyNow(
                    requireActivity(),
                    itemsListStr,
                    "Combo Sale"
                )
                // The listener is called only if serialization returns a value. The sheet is
                // dismissed in either case.
                JsonUtils.instance.listToJson(optionBuilder)?.let {
                    listener?.onComboSelected(it)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Shows the loading dialog and requests a voucher hint for the checked rows. getComboVoucher
     * hides the dialog later.
     */
    fun compute() {
        showLoadingDialog()
        val currentList = pagingAdapter?.getCheckedData() as List<CombineProductItem>
        val optionBuilder = mutableListOf<ComboVoucherRequestModel>()
        // Unlike buy now, no row is skipped: a missing productId, cid or quantity is sent as 0.
        currentList.forEach {
            val selectedSku = it.curSelectedSku
            optionBuilder.add(
                ComboVoucherRequestModel(
                    it.productId ?: 0,
                    selectedSku?.cid ?: 0,
                    it.productNum ?: 0,
                    0
                )
            )
        }
        // The JSON string is never empty here, so the reply is read through the purchaseAmount
        // branch.
        JsonUtils.instance.listToJson(optionBuilder)?.let {
            getComboVoucher(it)
        }
    }

    /**
     * Collects the view model's voucher flow for this combine and selection, then updates
     * tvCombineVoucher for each response.
     */
    private fun getComboVoucher(list: String) {
        // Cancelling the previous collection means only the newest selection's replies can change
        // the hint.
        voucherJob?.cancel()
        voucherJob = lifecycleScope.launch {
            viewModel.getComboVoucher(combineId, list).collect {
                when (it.code) {
                    // A code 0 response is skipped entirely, including the delayed dismissal
                    // below. Codes other than 0 and 200 leave the hint as it is but still reach
                    // the dismissal.
                    0 -> return@collect
                    200 -> {
                        it.data?.let { data ->
                            binding.tvCombineVoucher.isVisible = true
                            // With no selection, a non-zero consumptionThreshold gives the
                            // threshold hint. A null threshold or 0.0 gives the discount-only
                            // hint.
                            if (list.isEmpty()) {
                                if (data.consumptionThreshold != null) {
                                    if (data.consumptionThreshold != 0.0) {
                                        setVoucherWhenNoChoose(it)
                                    } else {
                                        setVoucherWhenNoChooseNoThreshold(it)
                                    }
                                } else {
                                    setVoucherWhenNoChooseNoThreshold(it)
                                }
                            } else {
                                // With a selection, a non-zero purchaseAmount means the threshold
                                // is not yet met. A null amount or 0 counts as reached.
                                if (data.purchaseAmount != null) {
                                    if (data.purchaseAmount != 0) {//没有达到阈值
                                        setVoucherWhenNotReachThreshold(it)
                                    } else {
                                        setVoucherWhenReachThreshold(it)
                                    }
                                } else {
                                    setVoucherWhenReachThreshold(it)
                                }
                            }
                        } ?: let {
                            // A 200 response without data hides the hint.
                            binding.tvCombineVoucher.isVisible = false
                        }
                    }
                }
                // The loading dialog closes 2 seconds after each handled response.
                delay(2000)
                dismissLoadingDialog()
            }
        }
    }

    //没有选择产品时的hint
    fun setVoucherWhenNoChoose(response: ApiResponse<ComboVoucherBean>) {
        // The threshold falls back to "Rp0" when the data or consumptionThreshold is missing.
        val thresholdStr = response.data?.consumptionThreshold?.toDouble()
            ?.let { threshold -> formatPrice(threshold) }
            ?: "Rp0"
        // A discount gives a percentage, for example discount 8 → 100 − 8·10 = 20, followed by %.
        // Without a discount, the formatted discountAmount is used.
        val discountStr = if (response.data?.discount != null) {
            (100 - response.data?.discount!! * 10).toString() + "%"
        } else {
            formatPrice(response.data?.discountAmount)
        }
        val text = getString(R.string.combo_voucher_threshold_hint, thresholdStr, discountStr)
        val spannableString = SpannableString(text)

        context?.let {
            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.combo_voucher_highlight
                    )
                )
            // indexOf finds the first occurrence, so if the threshold and discount strings are
            // equal, both spans fall on the same text.
            spannableString.setSpan(
                colorSpan,
                text.indexOf(thresholdStr),
                text.indexOf(thresholdStr) + thresholdStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Bold is applied even when there is no context. Only the colour needs one.
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan,
            text.indexOf(thresholdStr),
            text.indexOf(thresholdStr) + thresholdStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        context?.let {
            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.combo_voucher_highlight
                    )
                )
            spannableString.setSpan(
                colorSpan,
                text.indexOf(discountStr!!),
                text.indexOf(discountStr) + discountStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val boldSpan1 = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan1,
            text.indexOf(discountStr!!),
            text.indexOf(discountStr) + discountStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The new text replaces whatever hint was shown before.
        binding.tvCombineVoucher.text = spannableString
    }

    //没有选择商品且无消费门槛时的hint
    fun setVoucherWhenNoChooseNoThreshold(response: ApiResponse<ComboVoucherBean>) {
        // Same discount rule as setVoucherWhenNoChoose, with the threshold text left out.
        val discountStr = if (response.data?.discount != null) {
            (100 - response.data?.discount!! * 10).toString() + "%"
        } else {
            formatPrice(response.data?.discountAmount)
        }
        // Only the discount part is coloured and bolded.
        val text = getString(R.string.combo_voucher_discount_hint, discountStr)
        val spannableString = SpannableString(text)
        context?.let {
            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.combo_voucher_highlight
                    )
                )
            spannableString.setSpan(
                colorSpan,
                text.indexOf(discountStr!!),
                text.indexOf(discountStr) + discountStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan,
            text.indexOf(discountStr!!),
            text.indexOf(discountStr) + discountStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCombineVoucher.text = spannableString
    }

    //选择了商品但是该访单不满足总价要求
    fun setVoucherWhenNotReachThreshold(response: ApiResponse<ComboVoucherBean>) {
        // purchaseAmount is formatted with formatAmount, not formatPrice. It is the first
        // highlighted part, and the discount is the second.
        val amountStr = formatAmount(response.data?.purchaseAmount)
        val discountStr = if (response.data?.discount != null) {
            (100 - response.data?.discount!! * 10).toString() + "%"
        } else {
            formatPrice(response.data?.discountAmount)
        }
        // Each part is found by its first occurrence in the formatted string.
        val text = getString(R.string.combo_voucher_not_reach_hint, amountStr, discountStr)
        val spannableString = SpannableString(text)
        context?.let {
            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.combo_voucher_highlight
                    )
                )
            spannableString.setSpan(
                colorSpan,
                text.indexOf(amountStr!!),
                text.indexOf(amountStr) + amountStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan,
            text.indexOf(amountStr!!),
            text.indexOf(amountStr) + amountStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        context?.let {
            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.combo_voucher_highlight
                    )
                )
            spannableString.setSpan(
                colorSpan,
                text.indexOf(discountStr!!),
                text.indexOf(discountStr) + discountStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val boldSpan1 = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan1,
            text.indexOf(discountStr!!),
            text.indexOf(discountStr) + discountStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCombineVoucher.text = spannableString
    }

    //达到了总价要求
    fun setVoucherWhenReachThreshold(response: ApiResponse<ComboVoucherBean>) {
        // Only discountAmount is shown here. The percentage discount field is not read in this
        // case.
        val discountStr = formatPrice(response.data?.discountAmount)
        val text = getString(R.string.combo_voucher_reach_hint, discountStr)
        val spannableString = SpannableString(text)

        context?.let {
            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.combo_voucher_highlight
                    )
                )
            // startIndex is only computed inside the context check. The bold span below looks the
            // index up again.
            val startIndex = text.indexOf(discountStr!!)
            spannableString.setSpan(
                colorSpan,
                startIndex,
                discountStr.length + startIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val boldSpan1 = StyleSpan(Typeface.BOLD)

        spannableString.setSpan(
            boldSpan1, text.indexOf(discountStr!!),
            text.indexOf(discountStr) + discountStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCombineVoucher.text = spannableString
    }

    /**
     * The vouchers parameter receives the JSON list of ProductSubmitItem entries built by buy now.
     */
    interface OnComboSaleListener {
        fun onComboSelected(vouchers: String)
    }

    /**
     * onCreateDialog passes this style when it creates the BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
