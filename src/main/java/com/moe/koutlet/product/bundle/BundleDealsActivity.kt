/*
 * Lists the products of one bundle deal in a two-column grid, loading them page by page through
 * the refresh layout and offering add-to-cart from each card. The product id comes from the
 * launching intent and is passed with each page request to the view model. Each successful page
 * updates the deal title and either replaces or extends the accumulated product list before the
 * adapter gets a fresh copy. The add-to-cart icon fetches that product's SKU data, checks login,
 * opens a SKU selector with a preselected default, and then logs and submits the cart add. The
 * toolbar cart badge is fetched on start and again whenever a bus event of type 5 arrives.
 */
package com.moe.koutlet.product.bundle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import api.CartApi
import utils.intDpToPx
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.entity.LogProductItem
import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.index.cart.CartActivity
import com.moe.koutlet.index.cart.entity.CartCountEntity
import com.moe.koutlet.product.bundle.entity.BundleDealProductBean
import com.moe.koutlet.product.bundle.entity.BundledProductSkuBean
import com.moe.koutlet.product.bundle.viewmodel.BundleViewModel
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.util.EventTracker
import com.moe.uibase.utils.JsonUtils
import app.databinding.BaseMainBinding
import adapter.BundleDealAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import observer.ResponseObserver
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import product.sku.SkuSelector
import event.BusEvent
import event.EventBusHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Registers itself on the event bus for its whole lifetime so cart changes made elsewhere update
 * the badge here.
 */
class BundleDealsActivity : Hilt_BundleDealsActivity() {
    /**
     * The SKU shown as chosen in the selector; it starts as the default pick and follows each
     * change the user makes.
     */
    private var selectedSku: ProductSku? = null
    private lateinit var binding: BaseMainBinding
    private val viewModel: BundleViewModel by viewModels()
    private val bundleDealAdapter by lazy { BundleDealAdapter() }
    /**
     * Falls back to "0" when the launching intent carries no "extra_id".
     */
    private var productId: String = "0"
    /**
     * The last page that was loaded successfully; it is only moved forward or reset by the fetch
     * and refresh paths below.
     */
    private var pageNumber: Int = 1
    /**
     * Holds all pages loaded so far, in order; page 1 clears it and later pages append to it.
     */
    private var bundleDealProducts = mutableListOf<BundleDealProductBean>()

    companion object {
        // Only "extra_id" is put on the intent, so the "extra_from" value read in the add-to-cart
        // path falls back to an empty string.
        fun start(context: Context, id: String) {
            context.startActivity(
                Intent(context, BundleDealsActivity::class.java)
                    .putExtra("extra_id", id)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_bundle_deals)
        productId = intent.getStringExtra("extra_id") ?: "0"
        this.setStatusBarColor()
        // Paired with the unregister in onDestroy so the bus keeps no reference to a destroyed
        // activity.
        EventBusHelper.register(this)
        initView()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }


    private fun initData() {
        fetchBundleDealProductList()
        fetchCartCount()
    }

    private fun initView() {
        binding.toolBar.apply {
            setRightImg3Icon(ResourceIdsPrimary.ic_cart, intDpToPx(7))
            setRightImg3Listener {
                CartActivity.start(this@BundleDealsActivity)
            }
            setBackListener {
                finish()
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is asked for; pageNumber moves on only when it arrives, so a
                // failed page is asked for again.
                fetchBundleDealProductList(pageNumber + 1)
                // Ends the load-more indicator after a 2000 ms delay, whether or not the request
                // has returned by then.
                refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the call so the default page argument picks up page 1 and the
                // results replace the list instead of appending.
                pageNumber = 1

                fetchBundleDealProductList()
                refreshLayout.finishRefresh(2000)
            }
        })

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@BundleDealsActivity, 2)
            adapter = bundleDealAdapter
        }

        bundleDealAdapter.setOnItemClickListener { _, _, position ->
            val item = bundleDealAdapter.getItem(position)
            NewProductDetailActivity.start(
                this@BundleDealsActivity, item?.id ?: 0,
                "Bundle Deals"
            )
        }

        bundleDealAdapter.addOnItemChildClickListener(ResourceIds.iv_add_cart) { _, _, position ->
            val item = bundleDealAdapter.getItem(position)
            val productId = item?.id
            // The SKU list is fetched only when the icon is tapped, and the selector opens only
            // for a response with code 200.
            lifecycleScope.launch {
                viewModel.getBundleSkuList(productId.toString()).collect { data ->
                    if (data.code == 200) checkLoginAndAddToCart(productId, data.data)
                }
            }
        }
    }

    private fun checkLoginAndAddToCart(productId: Int?, entity: BundledProductSkuBean?) {
        GlobalHandler.getInstance()
            ?.checkLogin {
                if (!it) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    showSkuDialog(productId, entity)
                }
            }
    }

    private fun showSkuDialog(productId: Int?, entity: BundledProductSkuBean?) {
        val selector = SkuSelector(this)
        // The selector gets whatever list fields the entity has, and null fields when the entity
        // itself is null.
        if (entity != null) selector.setSourceTag(entity.sizeGuideImg)
        selector.setData(
            entity?.skuBeanList, entity?.attrList, entity?.attributeList
        )
        selector.showForMode(1)
        // The default is set before the listener, so a user who never changes the selection adds
        // this SKU.
        selectedSku = chooseDefaultSku(entity)
        selector.selectSku(selectedSku)

        selector.setListener(object : SkuSelector.NoOpSelectionListener() {
            override fun onSkuChanged(sku: ProductSku) {
                selectedSku = sku
            }

            override fun onAddToCart(sku: ProductSku, num: Int) {
                GlobalHandler.getInstance()
                    ?.checkLogin {
                        if (it) {
                            val from = intent.getStringExtra("extra_from") ?: ""
                            EventTracker.logEvent(
                                MoeApplication.getContext(),
                                "add_to_cart",
                                mapOf(
                                    "currency" to "Rp",
                                    "value" to sku.price,
                                    "items" to (JsonUtils.listToJson(
                                        listOf(
                                            LogProductItem(
                                                sku.cid.toString(),
                                                sku.name ?: "",
                                                sku.price,
                                                num
                                            )
                                        )
                                    ) ?: ""),
                                    "from" to from
                                )
                            )
                            // A missing product id is sent as 0; the tracking event above is
                            // logged before this request is made.
                            viewModel.addToCart(
                                productId ?: 0,
                                sku.cid, sku.wid, num
                            )
                        } else {
                            loginWithEventLog("Product details-add to cart")
                        }
                    }
            }

            override fun onBuyNow(sku: ProductSku, num: Int) {

            }
        })
    }

    /**
     * Picks the in-stock SKU with the lowest coupon price, or the lowest plain price when that
     * coupon price is 0. It returns the first SKU when none is in stock, and null for a null or
     * empty list. Example with A(count 0, coupon 10), B(count 2, coupon 30) and C(count 1, coupon
     * 20): the start is B, the first in-stock SKU, then C replaces it with coupon 20 < 30, and C
     * is returned.
     */
    private fun chooseDefaultSku(entity: BundledProductSkuBean?): ProductSku? {
        val skuList = entity?.skuBeanList
        if (skuList.isNullOrEmpty()) return null

        // This is the fallback when no SKU has a positive count, because every loop below skips
        // SKUs with count 0.
        var selectedSku = skuList[0]
        for (it in skuList) {
            if (it.count > 0) {
                selectedSku = it
                break
            }
        }

        // 查找最低的优惠价格
        for (it in skuList) {
            if (it.count > 0 && it.minCouponPrice < selectedSku.minCouponPrice) {
                selectedSku = it
            }
        }

        // 如果最低的优惠价格是0，查找最低的原价
        if (selectedSku.minCouponPrice == 0) {
            for (it in skuList) {
                if (it.count > 0 && it.price < selectedSku.price) {
                    selectedSku = it
                }
            }
        }
        return selectedSku
    }


    /**
     * Defaults to the current page, so refresh and the first load fetch pageNumber while load-more
     * passes the next one explicitly.
     */
    private fun fetchBundleDealProductList(page: Int = pageNumber) {
        lifecycleScope.launch {
            viewModel.getBundleDealProductList(productId, page)
                .collect { response ->
                    if (response.code == 200) {
                        // pageNumber is committed only on success, so the branch below decides
                        // between replacing and appending from the page actually received.
                        pageNumber = page
                        response.data?.bundledDeal?.let { deal ->
                            binding.titleText.text =
                                BundleDealTextFormatter.describeBundleDeal(
                                    this@BundleDealsActivity, deal
                                )
                            binding.toolBar.setTitle(if (deal.name.isNullOrEmpty()) getString(
                                StringIds.bundle_deals
                            ) else deal.name)
                        }

                        if (pageNumber == 1) {
                            bundleDealProducts.clear()
                            // The empty view depends only on the first page; later empty pages
                            // leave it unchanged.
                            binding.emptyLayout.visibility = if (response.data?.productList?.items.isNullOrEmpty()) View.VISIBLE else View.GONE
                            // Re-enables load-more after a refresh, because an empty later page
                            // disables it.
                            binding.refreshLayout.setEnableLoadMore(true)
                            response.data?.productList?.items?.let { items ->
                                bundleDealProducts.addAll(items)
                            }
                        } else {
                            if (response.data?.productList?.items.isNullOrEmpty()){
                                // An empty later page is taken as the end of the list, so
                                // load-more stays off until the next refresh.
                                binding.refreshLayout.setEnableLoadMore(false)
                            }
                            response.data?.productList?.items?.let { items ->
                                bundleDealProducts.addAll(items)
                            }
                        }

                        // A new list instance is submitted each time so the adapter can tell the
                        // new content apart from the list it already holds.
                        bundleDealAdapter.submitList(ArrayList(bundleDealProducts))
                    } else if (response.code == 340) {
                        // A response code of 340 shows the expired-activity dialog, which closes
                        // this screen when confirmed; any other code is ignored.
                        NewCommonDialog.createActivityExpiredDialog(
                            this@BundleDealsActivity
                        ) {
                            finish()
                        }.show()
                    }
                }
        }
    }

    private fun fetchCartCount() {
        CartApi.getInstance().getCartCount()
            .subscribe(object : ResponseObserver<CartCountEntity>() {
                override fun onNext(cartCountEntity: CartCountEntity) {
                    binding.toolBar.setRightImg3BadgeNum(cartCountEntity.activeCount)
                }

                override fun onError(e: Throwable) {
                    // The error message is shown as a toast and the badge keeps its previous
                    // value.
                    MoeToast.showShortToast(getActivityContext(), e.message)
                }
            })
    }

    /**
     * Delivered on the main thread because the handler updates the toolbar badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        when (event.type) {
            // refresh the cart badge
            5 -> {
                fetchCartCount()
            }
        }
    }
}
