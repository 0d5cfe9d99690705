/*
 * Runs the shopping cart screen: one RecyclerView stacks cart rows, idle rows and recommended
 * products through a single ConcatAdapter, with a bottom bar for select-all, remove and checkout.
 * On start it loads the address list first, stores the default address id in the view model's
 * uiState, and then loads the cart. Click handlers read and write uiState.value fields directly:
 * cartItems, addressId and cartComputeResponse. The cart reloads on event bus codes 5 and 6, when
 * the fragment is shown again, on pull-to-refresh, on an OK result from order confirmation and on
 * address selection. initView must run before initData because the observers read productAdapter.
 */
package com.moe.koutlet.index.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.address2.AddressApi
import app.databinding.DetailBinding2
import ui.setDebouncedClickListener
import event.BusEvent
import event.EventBusHelper
import cn.leo.paging_ktx.ext.buildAdapter; import cn.leo.paging_ktx.ext.buildConcatAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.address.dialog.AddressDialogFragment
import com.moe.koutlet.address.entity.AddressListResponse
import com.moe.koutlet.base.BaseFragment
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.entity.Address
import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.index.cart.entity.CartEntity
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartProductAttributeEntity
import com.moe.koutlet.payment.OrderConfirmActivity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import observer.ResponseObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import product.sku.SkuSelector
import stickyheader.ItemDecorationWrapper

/**
 * 购物车页面
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    /**
     * Set in onCreateView and used by every handler below; being lateinit, reading it before
     * onCreateView throws.
     */
    lateinit var binding: DetailBinding2

    /**
     * Scoped to this fragment; its uiState value object is mutated in place here, for example
     * addressId.
     */
    internal val viewModel: CartViewModel by viewModels()

    /**
     * Stays null until onViewCreated registers it; it is handed to OrderConfirmActivity so the
     * checkout result comes back here.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    internal var isScrollFirstPosition = false
    /**
     * Holds the absolute vertical offset, not the per-event delta, so the back-to-top button
     * reacts to the real position.
     */
    private var mScrollY = 0

    /**
     * Each adapter is null until initView adds it to the concatenated list.
     */
    internal var cartAdapter: SimplePagingAdapter? = null
    internal var cartIdleAdapter: SimplePagingAdapter? = null
    private var productAdapter: SimplePagingAdapter? = null
    /**
     * Cached promotion dialog: null means it must be built again, with its show listener, on the
     * next open.
     */
    internal var promotionDetailsFragment: PromotionDetailsFragment? = null

    companion object {
        const val EXTRA_NEED_REFRESH = "extra_need_refresh"

        const val EXTRA_CART_SHOW_BACK = "extra_cart_show_back"

        /** 创建实例 */
        @JvmStatic
        fun newInstance(): CartFragment = CartFragment()
    }

    override fun getContentView(): Int = LayoutRes.fragment_cart
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DetailBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops delivery to onEvent for the subscription made in onViewCreated.
        EventBusHelper.unregister(this)
    }

    /**
     * Runs on the main thread because both branches touch the view model and views. Code 5 forces
     * a cart refresh; code 6 reloads addresses, which then reloads the cart; any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        when (event.code) {
            5 -> {
                viewModel.loadCartItems(true)
            }
            6 -> {
                getAllAddress()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fires only for show/hide transactions; on showing, the cart reloads with refresh false.
        if (!hidden) {
            // Fragment显示时，刷新购物车列表
            viewModel.loadCartItems(false)
            // 设置白色状态栏
            setStatusBarWhite()
        }
    }

    /**
     * Order matters: initView creates the adapters that initObservers in initData reads. The
     * launcher is registered before the fragment is started, which registerForActivityResult
     * requires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarWhite()
        EventBusHelper.register(this)
        initView()
        initData()
        
        // 注册 Activity Result Launcher
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any result other than RESULT_OK leaves the cart as it is.
                viewModel.loadCartItems(true)
            }
        }
    }

    private fun initData() {
        // Observers are attached before getAllAddress so the state produced by the cart load it
        // triggers is not missed.
        initObservers()
        // 获取地址列表，之后加载购物车列表
        getAllAddress()
    }

    internal fun getAllAddress() {
        AddressApi.getInstance().loadAddressList()
            .subscribe(object : ResponseObserver<AddressListResponse>() {
                override fun onNext(response: AddressListResponse) {
                    // The response can arrive after the view is gone, and binding would then point
                    // at a dead layout.
                    if (!this@CartFragment.isAdded || this@CartFragment.view == null) return
                    val list = response.addressList
                    if (list.isNullOrEmpty()) {
                        // With no addresses, id 0 is stored and the title shows the no-address
                        // text.
                        viewModel.uiState.value.addressId = 0
                        binding.tvTitleAddress.text = getString(StringIds.no_address)
                    } else {
                        // 使用 firstOrNull 找到第一个 isDefault == 1 的地址
                        val defaultItem = list.firstOrNull { it.isDefault == 1 }
                        // Example: ids 7 (isDefault 0) and 9 (isDefault 1) give addressId 9. With
                        // no default, id 0 is stored and the title text is set to null, which
                        // leaves it empty.
                        viewModel.uiState.value.addressId = defaultItem?.id ?: 0
                        binding.tvTitleAddress.text = defaultItem?.detail
                    }
                    // 地址请求成功后，加载购物车列表
                    viewModel.loadCartItems(refresh = !viewModel.isLoaded())
                }

                override fun onError(e: Throwable) {
                    // 即使地址请求失败，也加载购物车列表
                    viewModel.loadCartItems(refresh = !viewModel.isLoaded())
                }
            })
    }

    private fun initObservers() {
        // 观察购物车数据
        lifecycleScope.launch {
            // Runs observeCartState in the fragment's lifecycleScope.
            observeCartState()
        }

        // 观察商品列表加载状态
        viewLifecycleOwner.lifecycleScope.launch {
            // Set by initView before this runs; if it were null the block would do nothing.
            productAdapter?.let {
                it.toCommonStatus(callback = CartLoadStateObserver(this@CartFragment))
            }
        }

        // 观察 loading 状态
        lifecycleScope.launch {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            viewModel.eventLiveData
                .observe(viewLifecycleOwner, FunctionObserver(UiEventObserver(this@CartFragment)))
        }
    }


    private fun initView() {
        // Every click handler here uses a 500 ms debounce to absorb repeated taps.
        binding.tvTitleEdit.setDebouncedClickListener(500L) {
            viewModel.changeMode()
        }

        // The safe cast turns this into a no-op when the host is not CartActivity.
        binding.ivTitleBack.setDebouncedClickListener(500L) {
            (activity as? CartActivity)?.onBackPressed()
        }

        // 设置 RecyclerView
        val recyclerView = binding.itemList
        recyclerView.buildConcatAdapter(

            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        ) {
            // Two-span grid, so each builder decides how many spans its rows take.
            layoutManager(QuickGridLayoutManager(requireContext(), 2))
            itemDecoration(ItemDecorationWrapper())
            // The order of addAdapter calls is the on-screen order: cart, then idle, then
            // recommendations.
            cartAdapter = addAdapter(
                recyclerView.buildAdapter(CartAdapterBuilder(this@CartFragment, recyclerView))
            )
            cartIdleAdapter = addAdapter(
                recyclerView.buildAdapter(CartIdleAdapterBuilder(this@CartFragment))
            )
            productAdapter = addAdapter(
                recyclerView.buildAdapter(CartRecommendAdapterBuilder(this@CartFragment))
            )
        }

        // 监听RecyclerView滚动，控制滚动到顶部按钮显示
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // 记录垂直滚动距离
                mScrollY = recyclerView.computeVerticalScrollOffset()
                // The button shows at an offset of 800 or more: 799 hides it and 800 shows it.
                if (mScrollY >= 800) {
                    binding.topImg.visibility = View.VISIBLE
                } else {
                    binding.topImg.visibility = View.GONE
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })

        // 设置下拉刷新
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)

            // Pull-to-refresh reloads the cart and refreshes the recommendation paging together.
            setOnRefreshListener {
                viewModel.loadCartItems(refresh = true)
                productAdapter?.refresh()
            }
            setOnLoadMoreListener {
                // Load-more only retries the recommendation adapter; the cart list is not paged
                // here.
                productAdapter?.retry()
            }
        }

        // 全选操作
        binding.allCheck.setDebouncedClickListener(500L) {
            // The row and the checkbox call the same selectAll, so either one toggles selection
            // the same way.
            viewModel.selectAll()
        }

        binding.allCb.setDebouncedClickListener(500L) {
            viewModel.selectAll()
        }

        // remove
        binding.deleteTxt.setDebouncedClickListener(500L) {
            EventTracker.logEvent(MoeApplication.getInstance(), "Remove")
            // These are the ids of selected items (selected == 1); deletion
            // waits for the confirm dialog.
            val selectedIds = viewModel.uiState.value.cartItems
                .filterIsInstance<CartItem>()
                .filter { it.selected == 1 }
                .map { it.id }

            // With nothing selected, a toast appears and no dialog opens.
            if (selectedIds.isEmpty()) {
                MoeToast.showShortToast(
                    requireContext(),
                    StringIds.no_item_selected
                )
            } else {
                // isIdle false picks the cart confirmation text.
                removeCartItems(selectedIds, false)
            }
        }

        // checkout
        binding.checkOutTxt.setDebouncedClickListener(500L) {
            EventTracker.logEvent(MoeApplication.getInstance(), "CheckOut")
            // Selection uses the same selected == 1 rule as removal.
            val checkedItems = viewModel.uiState.value.cartItems
                .filterIsInstance<CartItem>()
                .filter { it.selected == 1 }

            // cartIds and pids are parallel lists: index i in each comes from the same item.
            val cartIds = checkedItems.map { it.id }
            val pids = checkedItems.map { it.pid }

            if (cartIds.isEmpty()) {
                MoeToast.showShortToast(
                    requireContext(),
                    StringIds.no_item_selected
                )
                return@setDebouncedClickListener
            }

            val addressId = viewModel.uiState.value.addressId
            val cartResponse = viewModel.uiState.value.cartComputeResponse
            // With no computed response or no bundledDiscount, -1.0 is passed on.
            val bundle = cartResponse?.bundledDiscount ?: -1.0

            // Passing launcher routes the activity result to the RESULT_OK callback in
            // onViewCreated.
            OrderConfirmActivity.startWithCart(
                requireActivity(), ArrayList(cartIds), ArrayList(pids), false, false, addressId, bundle, launcher
            )
        }

        // 加载失败重试
        binding.loadingView.setRetryListener {
            // Retry always forces a full refresh.
            viewModel.loadCartItems(refresh = true)
        }

        // 返回顶部
        binding.topImg.setDebouncedClickListener(500L) {
            binding.itemList.scrollToPosition(0)
        }

        // 查看促销详情
        binding.submitBar.setDebouncedClickListener(500L) {
            // The promotion panel opens only while savedTxt is visible; otherwise the tap does
            // nothing.
            val isItemsVisible = binding.savedTxt.visibility == View.VISIBLE
            if (isItemsVisible) {
                // The tap toggles the panel: an added dialog is dismissed, otherwise it is shown.
                if (promotionDetailsFragment != null && promotionDetailsFragment!!.isAdded) {
                    promotionDetailsFragment?.dismiss()
                } else {
                    // The dialog is built once and reused until it closes (the mask observer then
                    // hides the mask and clears it), so the show listener is attached only once.
                    if (promotionDetailsFragment == null) {
                        promotionDetailsFragment = PromotionDetailsFragment()
                        promotionDetailsFragment?.setOnShowListener(MaskVisibilityObserver(this@CartFragment))
                    }
                    promotionDetailsFragment?.show(
                        childFragmentManager,
                        ResourceIds.fragment_sku_dialog,
                        "PromotionDetailsFragment"
                    )

                    // 加载促销详情数据
                    lifecycleScope.launch {
                        // Details are fetched after show is requested, so the dialog may appear
                        // before its data.
                        refreshPromotionDetails()
                    }
                }
            }
        }

        binding.mask.setDebouncedClickListener(500L) {
            promotionDetailsFragment?.dismiss()
            // Dropping the reference makes the next open build a fresh dialog and attach its show
            // listener again.
            promotionDetailsFragment = null
        }

        binding.tvAdd.setDebouncedClickListener(500L) {
            EventTracker.logAppEvent("FreightAdd")
            val cartResponse = viewModel.uiState.value.cartComputeResponse
            if (cartResponse != null) {
                val postageActivity = cartResponse.postageActivity
                // Navigation needs both a postageActivity and an attached fragment; a null postage
                // id is passed as an empty string.
                if (postageActivity != null && activity != null) {
                    NewProductListActivity.startByActivity(
                        requireActivity(),
                        postageActivity.name,
                        postageActivity.id?.toString() ?: "",
                        null,
                        2
                    )
                }
            }
        }

        binding.tvTitleAddress.setDebouncedClickListener(500L) {
            // If getInstance returns null, the safe call skips the whole tap. A false login result
            // starts auth instead of opening the dialog.
            GlobalHandler.getInstance()?.checkLogin {
                if (it) {
                    EventTracker.logAppEvent("CartAddress")
                    // The dialog opens with the current addressId preselected.
                    AddressDialogFragment.newInstance(viewModel.uiState.value.addressId)
                        .apply {
                            this.setOnSelectAddressListener(object : AddressDialogFragment.OnSelectAddressListener {
                                override fun onAddressSelected(address: Address) {
                                    // Only a selected address replaces addressId and the title,
                                    // then the cart reloads with default arguments.
                                    if (address.isSelected) {
                                        viewModel.uiState.value.addressId = address.id
                                        binding.tvTitleAddress.text = address.detail
                                        viewModel.loadCartItems()
                                    }
                                }
                            })
                        }
                        .show(childFragmentManager, "AddressDialog")
                } else {
                    startAuth()
                }
            }
        }
    }

    internal fun removeCartItems(ids: List<Int>, isIdle: Boolean) {
        // isIdle chooses the confirmation text and is passed unchanged to the view model.
        val message = if (isIdle) {
            getString(StringIds.remove_idle_confirm)
        } else {
            getString(StringIds.remove_cart_confirm)
        }
        NewCommonDialog.createMessageOnlyDialog(requireContext(), message) {
            // Removal runs only when the dialog's confirm action fires.
            viewModel.removeCartItems(ids, isIdle)
        }.show()
    }

    /**
     * 显示 SKU 弹窗
     */
    fun showSkuDialog(skuEntity: CartProductAttributeEntity, cartItem: CartEntity.CartItem) {
        val skuSelector = SkuSelector(context)
        // The selector is fed from the attribute entity plus the cart item's limit count, promo
        // price and group flag before it is shown.
        skuSelector.setData(skuEntity.skuBeanList, skuEntity.attrList, skuEntity.attributeList)
        skuSelector.setLimitCount(cartItem.totalLimitNum)
        skuSelector.setPromoPrice(cartItem.limitPrice)
        skuSelector.setGroupFlag(cartItem.limitStatus)
        skuSelector.setSourceTag(skuEntity.sizeGuideImg)
        skuSelector.showForMode(3)
        skuSelector.setListener(object : SkuSelector.NoOpSelectionListener() {
            override fun onQuantityChanged(cartId: Int, quantity: Int) {
                // Each quantity change is sent to the view model at once, keyed by cartId.
                viewModel.updateGoodsNum(cartId, quantity)
            }

            override fun onConfirm(sku: ProductSku, quantity: Int) {
                // Confirming swaps the cart item's attribute using the chosen sku's cid and the
                // existing cart item id.
                viewModel.modifyCartItemAttribute(sku.cid, cartItem.id)
            }
        })
        // The cart item is bound last, after the data, mode and listener are set.
        skuSelector.bindCartItem(cartItem)
    }
}
