/*
 * Connects the product detail screen to its view models. Each collectState call watches one or
 * more fields of productViewModel's uiState and redraws the matching view, while the result,
 * voucher and UI event streams and the global login state go to handler functions built around
 * this activity. When shipping data arrives it can trigger a voucher load, and the loaded vouchers
 * come back through the vouchers collector. It reads binding and both view models, so they must
 * exist before it is called.
 */
package com.moe.koutlet.product.detail

import app.storage.setVisible
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.constant.Const
import com.moe.koutlet.product.FunctionObserver
import com.moe.koutlet.product.ProductDetailViewState
import com.moe.koutlet.util.collectState
import com.moe.koutlet.util.collectValue

internal fun NewProductDetailActivity.initObservers() {
    productViewModel.uiState.collectState(this, ProductDetailViewState::productDetailEntity) {
        it?.let { setProduct(it) }
    }
    productViewModel.uiState.collectState(this, ProductDetailViewState::vouchers) {
        // Null vouchers are ignored, so neither visibility nor the voucher list changes; an empty
        // list hides the row.
        it ?: return@collectState

        // use type 3 leaves the voucher row visibility untouched
        if (productViewModel.uiState.value.useType != 3){
            binding.layoutVoucher.clVoucher.setVisible(!it.isEmpty())
        }
        // The voucher view model gets the list even when use type 3 skipped the visibility step.
        voucherViewModel.updateItems(it)
    }
    productViewModel.uiState.collectState(this, ProductDetailViewState::cartCountEntity) {
        it?.let {
            binding.toolBar.setRightImgBadgeNum(it.activeCount)
        }
    }
    // Only a refresh error and NoMore change the load view; Loading, Refreshing and other states
    // leave it as it is.
    productViewModel.uiState.collectState(this, ProductDetailViewState::status) {
        when (it) {
            is LoadState.RefreshLoadError -> {
                binding.loadStateView.loadFail()
            }

            LoadState.NoMore -> {
                binding.loadStateView.loadSuccess()
            }

            LoadState.Loading -> {}
            LoadState.Refreshing -> {}
            else -> {}
        }
    }
    productViewModel.uiState.collectState(
        this,
        ProductDetailViewState::collectionId,
        collectionObserver(this@initObservers)
    )
    productViewModel.resultEvent.observe(this@initObservers, FunctionObserver(resultHandler(this@initObservers)))
    voucherViewModel.events.observe(this@initObservers, FunctionObserver(voucherEventHandler(this@initObservers)))
    productViewModel.uiEvent.observe(this@initObservers,FunctionObserver(uiEventHandler(this@initObservers)))
    Const.loginState.collectValue(this@initObservers, loginStateHandler(this@initObservers))
    // These three fields are collected together, so a change in any one reruns the section update
    // with the latest value of each.
    productViewModel.uiState.collectState(
        this,
        ProductDetailViewState::warehouseListResponse,
        ProductDetailViewState::isBindAddress,
        ProductDetailViewState::isShowFreight
    ) { warehouseListResponse, isBindAddress, isShowFreight ->
        NewProductDetailBusiness.updateShippingSection(
            this,
            binding,
            warehouseListResponse,
            isBindAddress,
            isShowFreight
        )
        // Vouchers are requested only when all three conditions hold, and again on each such
        // emission; for example, isShowFreight false still updates the section but skips the load.
        if (warehouseListResponse != null && isBindAddress && isShowFreight) {
            productViewModel.loadVouchers()
        }
    }
    // A null freight response is skipped, leaving the fee shown before in place.
    productViewModel.uiState.collectState(this, ProductDetailViewState::productFreightResponse) {
        if (it != null) {
            NewProductDetailBusiness.updateShippingFee(this, binding, it)
        }
    }
}
