package com.moe.koutlet.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.DetailPageBinding3
import com.moe.koutlet.R
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.index.cart.CartActivity
import com.moe.koutlet.product.adapter.ProductImageAdapter
import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.moe.koutlet.product.entity.ProductDetailEntity
import com.moe.koutlet.product.entity.ProductFreightResponse
import com.moe.koutlet.util.QiyuUtils
import com.moe.koutlet.voucher.VoucherViewModel2
import com.moe.koutlet.widget.submit.SubmitBar
import com.moe.net.ApiResponse
import java.io.File
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import util.PriceFormatter

/**
 * The product detail screen of layout activity_product_detail: the image banner, name and prices,
 * the specifications, shipping to the chosen address, the vouchers, the bundle deal strip and the
 * recommend list below; the bottom bar adds to the cart, buys now, opens the service chat and
 * toggles the wishlist. The state lives in [ProductDetailViewModel]; the observers are in
 * ProductDetailActivityObservers.kt.
 */
class ProductDetailActivity : Hilt_ProductDetailActivity() {

    internal lateinit var binding: DetailPageBinding3
    internal val viewModel: ProductDetailViewModel by viewModels()
    internal val voucherViewModel: VoucherViewModel2 by viewModels()

    /** The bundle deal the product belongs to, once loaded. */
    internal var bundleDeal: BundleDealBean? = null

    /** The price strip drawn at the bottom of the share card, and the last card saved. */
    internal var soldOutView: View? = null
    internal var shareImageFile: File? = null

    /** Image preview, started from the banner. */
    internal lateinit var launcher: ActivityResultLauncher<Intent>

    /** Order confirmation after buy now; a placed order reloads the detail. */
    internal lateinit var addOrderLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutId(): Int = R.layout.activity_product_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        addOrderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.fetchProductDetail(true)
        }
        initView()
        initObservers()
        lifecycleScope.launch {
            // The deal strip reads the answer as a response: no deal is an empty answer (code 0)
            viewModel.bundleDealFlow()
                .map { ApiResponse(code = if (it == null) 0 else 200, message = "", data = it) }
                .collect(BundleDealCollector(this@ProductDetailActivity))
        }
    }

    private fun initView() {
        binding.toolBar.setBackListener { finish() }
        binding.toolBar.setTitle(R.string.product_details)
        binding.toolBar.setRightImgListener { CartActivity.start(this) }
        binding.loadingView.setRetryListener { loadInitialData() }
        binding.submitBar.setSubmitListener(object : SubmitBar.ISubmitListener {
            override fun onServiceClicked() {
                val detail = viewModel.uiState.value.productDetailEntity ?: return
                QiyuUtils.startServiceChat(this@ProductDetailActivity, detail)
            }

            override fun onAddCart() {
                requireLogin { sku -> viewModel.addToCart(sku.cid, viewModel.uiState.value.warehouseId ?: sku.wid, 1) }
            }

            override fun onBuyNow() {
                requireLogin { sku -> viewModel.buyNow(sku.cid, 1) }
            }

            override fun onWishlistClicked() {
                GlobalHandler.getInstance()?.checkLoginStatus { isLogin ->
                    if (isLogin) viewModel.toggleWishlist() else login()
                }
            }
        })
    }

    /** Runs [action] with the chosen sku once the user is logged in; without a sku nothing happens. */
    private fun requireLogin(action: (ProductSku) -> Unit) {
        GlobalHandler.getInstance()?.checkLoginStatus { isLogin ->
            if (!isLogin) {
                login()
                return@checkLoginStatus
            }
            selectedSku()?.let(action)
        }
    }

    /** The sku the screen was started with, else the first one in stock, else the first one. */
    private fun selectedSku(): ProductSku? {
        val state = viewModel.uiState.value
        val skus = state.productDetailEntity?.skuBeanList ?: return null
        return skus.firstOrNull { it.cid == state.skuId } ?: skus.firstOrNull { it.count > 0 } ?: skus.firstOrNull()
    }

    /** Shows a loaded detail: title, images, prices and the specification rows. */
    internal fun bindDetail(detail: ProductDetailEntity) {
        val pro = detail.pro
        binding.toolBar.setTitle(pro?.name)
        binding.nameText.text = pro?.name
        binding.priceText.text = PriceFormatter.formatPrice(detail.displayPrice)
        binding.originalPriceText.text = PriceFormatter.formatPrice(pro?.yprice ?: 0)
        binding.discountText.text = detail.realDiscountStr
        binding.submitBar.setWishlist(detail.collectionId > 0)
        val images = pro?.imgArr.orEmpty()
        binding.imageBanner.setAdapter(ProductImageAdapter(images.toMutableList<String?>()) { })
        binding.imageBanner.setOnBannerListener { _, position -> ProductImageClickListener(images, this).invoke(position) }
        binding.specLayout.removeAllViews()
        detail.specification?.forEach { spec ->
            binding.specLayout.addView(TextView(this).apply { text = "${spec.name}: ${spec.list.joinToString(", ")}" })
        }
        val outOfStock = detail.skuBeanList.orEmpty().none { it.count > 0 }
        binding.submitBar.setAddCartEnable(!outOfStock)
        binding.submitBar.setBuyNowEnable(!outOfStock)
    }

    /**
     * The warehouses for the current address: without an address the address line asks for one;
     * shipping is shown only when the response allows it.
     */
    internal fun onWarehouseResponse(response: ProductFreightResponse?, isBindAddress: Boolean, isShowFreight: Boolean) {
        val address = response?.address
        binding.addressText.text = if (isBindAddress && address != null) {
            listOfNotNull(address.province, address.city, address.county).joinToString(" ")
        } else {
            getString(R.string.add_address)
        }
        binding.freightText.visibility = if (isShowFreight) View.VISIBLE else View.GONE
    }

    /** The freight of the chosen warehouse, and whether it has the product in stock. */
    internal fun onFreightResponse(response: ProductFreightResponse) {
        val express = response.getSelectedExpress()
        binding.freightText.text = PriceFormatter.formatPrice(express?.freight ?: 0)
        binding.stockText.visibility = if (express != null && !express.hasStock) View.VISIBLE else View.GONE
    }
}
