package com.moe.koutlet.index.cart

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import format.PriceFormatter
import androidx.core.content.ContextCompat
import app.storage.setVisible
import app.storage.showView
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.TabsActivity
import cn.leo.paging_ktx.adapter.PagingItem
import com.moe.koutlet.index.cart.entity.CartEntity
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.util.collectFieldIn
import com.moe.koutlet.util.collectFlow
import com.moe.koutlet.util.collectFieldsIn
import com.moe.koutlet.util.collectLatestIn

/**
 * Binds each CartViewState field to its views. Collection uses viewLifecycleOwner, so it follows
 * the fragment's view lifecycle rather than the fragment's.
 */
internal fun CartFragment.observeCartState() {
    collectLatestIn(Const.loginState, viewLifecycleOwner, CartAllCheckedListener(this))
    collectFieldIn(viewModel.uiState, viewLifecycleOwner, CartViewState::isShowBack) { showBack ->
        binding.ivTitleBack.visibility = if (showBack) View.VISIBLE else View.GONE
    }
    collectFieldIn(viewModel.uiState, viewLifecycleOwner, CartViewState::cartComputeResponse) { response ->
        if (response == null) return@collectFieldIn
        // Bundle info needs a Context, so it is skipped while detached. The adapter is still
        // refreshed below.
        context?.let { ctx ->
            val bundleInfo = viewModel.bindBundleInfo(ctx, response.bundledList, cartAdapter?.getItems()?.filterIsInstance<PagingItem>())
            cartAdapter?.setList(lifecycleScope, bundleInfo)
        }
        cartAdapter?.notifyDataSetChanged()
        binding.titleText.text = "(${response.checkNum})"
        // toInt() drops the fraction, e.g. 12.9 is shown as 12.
        val updatedPriceCart = response.actualTotal.toInt()
        binding.dateText.text = PriceFormatter.format(updatedPriceCart)
        // A null couponAmount counts as 0.0. With coupon 5.0 and bundledDiscount 3.5, the saving
        // is 8.5, shown as 8. At zero or less the text is cleared.
        if ((response.couponAmount?:0.0) + response.bundledDiscount > 0.0) {
            val savePrice = (response.couponAmount?:0.0) + response.bundledDiscount
            binding.statusText.text = PriceFormatter.format(savePrice.toInt())
        } else {
            binding.statusText.text = ""
        }
        binding.tagText.text = response.realPostageTips()
        // Only postageStatus 1 uses the drawable background; any other value gets the fixed
        // colour.
        if (response.postageStatus == 1) {
            binding.bottomAddLayout.background = ContextCompat.getDrawable(requireContext(), ResIdsSetThree.bottomAddBackground)

            setVisible(binding.tvAdd)
        } else {
            binding.bottomAddLayout.setBackgroundColor(Color.parseColor("#FFFFF8EE"))
            binding.tvAdd.showView()
        }
        promotionDetailsFragment?.updateData(response)
    }

    // The bottom postage bar shows only outside edit mode, when logged in and with a postage tip
    collectFieldsIn(viewModel.uiState, viewLifecycleOwner, CartViewState::actionMode, CartViewState::loginStatus, CartViewState::cartComputeResponse) { actionMode, loginStatus, response ->
        val visible = actionMode == 0 && loginStatus == 1 && !response?.realPostageTips().isNullOrEmpty()
        // This is decided in one collector, so it is re-evaluated when any of the three fields
        // changes.
        binding.bottomAddLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    viewModel.commonState.collectFlow(viewLifecycleOwner) { effect: UiEvent -> UiEventObserver(this)(effect) }

    collectFieldsIn(viewModel.uiState, viewLifecycleOwner, CartViewState::actionMode, CartViewState::isCartItemsEmpty, CartViewState::cartComputeResponse, CartCheckoutSectionUpdater(this))

    collectFieldIn(viewModel.uiState, viewLifecycleOwner, CartViewState::idleCartItems, CartIdleListObserver(this))

    collectFieldIn(viewModel.uiState, viewLifecycleOwner, CartViewState::cartItems, CartListObserver(this))

    collectFieldIn(viewModel.uiState, viewLifecycleOwner, CartViewState::cartLoadStatus, LoadStateObserver(this))

    collectFieldIn(viewModel.uiState, viewLifecycleOwner, CartViewState::isAllSelected) { isAllSelected ->
        binding.coverImage.isSelected = isAllSelected
    }

    // 更新购物车角标
    collectFieldIn(viewModel.uiState, viewLifecycleOwner, CartViewState::cartItemsCount) { count ->
        (activity as? TabsActivity)?.updateCartBadge(count)
    }

    // Rebuilds a cart item from the selected product and opens the SKU dialog
    collectFieldIn(viewModel.uiState, viewLifecycleOwner, CartViewState::skuDialogProduct) { dialogProduct ->
        if (dialogProduct == null) return@collectFieldIn
        // first goes to the dialog as is; second only supplies the fields copied into a new
        // CartItem.
        val pro = dialogProduct.first
        // Fields not assigned here keep their CartItem() defaults, and skuBeanList shares the same
        // list reference.
        val item = CartEntity.CartItem().apply {
            img = dialogProduct.second.img
            num = dialogProduct.second.num
            pid = dialogProduct.second.pid
            imgUrl = dialogProduct.second.imgUrl
            price = dialogProduct.second.price
            id = dialogProduct.second.id
            stock = dialogProduct.second.stock
            goodsId = dialogProduct.second.goodsId
            yPrice = dialogProduct.second.yPrice
            goodsNum = dialogProduct.second.goodsNum
            createTime = dialogProduct.second.createTime
            productTitle = dialogProduct.second.productTitle
            skuBeanList = dialogProduct.second.skuBeanList
            status = dialogProduct.second.status
            proName = dialogProduct.second.proName
            selected = dialogProduct.second.selected
            limitPrice = dialogProduct.second.limitPrice
            totalLimitNum = dialogProduct.second.totalLimitNum
            limitStatus = dialogProduct.second.limitStatus
        }
        showSkuDialog(pro, item)
    }
}
