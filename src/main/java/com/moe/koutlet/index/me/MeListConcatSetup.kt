/*
 * Builds the Me screen's RecyclerView as a concatenated list in a two-column grid. The first
 * adapter holds the order shortcuts and function entries, and the second is a paged adapter of
 * recommended products. Each adapter is stored on the fragment as it is built. Every tap leads
 * back to a MineFragment navigation method. The fragment's viewModel must be ready before invoke
 * runs, because its scope and its pager are read during setup.
 */
package com.moe.koutlet.index.me

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartProductHeaderBinder
import cn.leo.paging_ktx.ext.ConcatAdapterBuilder
import cn.leo.paging_ktx.ext.EventData
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.me.entity.MeFunctionType
import com.moe.koutlet.index.me.holders.MeFunctionsHolder
import com.moe.koutlet.index.me.holders.MeOrdersItemHolder
import com.moe.koutlet.product.detail.NewProductDetailActivity
import product.ProductAdapter
import stickyheader.ItemDecorationWrapper

/**
 * Used as a ConcatAdapterBuilder configurator. It keeps the RecyclerView to supply a context and
 * the fragment to receive the clicks.
 */
internal class MeListConcatSetup(private val recyclerView: RecyclerView, private val fragment: MineFragment) : (ConcatAdapterBuilder) -> Unit {

    override fun invoke(builder: ConcatAdapterBuilder) {
        buildConcatAdapter(builder)
    }

    /**
     * Adapters are added in list order, so the Me section sits above the recommended products, and
     * swapping the two addAdapter calls reorders the screen.
     */
    private fun buildConcatAdapter(builder: ConcatAdapterBuilder) {
        // A span count of 2 sets the grid for the whole concatenated list.
        builder.layoutManager(QuickGridLayoutManager(recyclerView.context, 2))
        builder.itemDecoration(ItemDecorationWrapper())

        // The returned adapter is kept as fragment.meAdapter, so the fragment can reach the order
        // and function rows later.
        fragment.meAdapter = builder.addAdapter(recyclerView.buildAdapter {
            addHolder(MeOrdersItemHolder()) {
                // Each order button maps to one handler. The five list handlers pass indexes 0 to
                // 4 in the order all, pending, to-ship, to-receive and to-review, and return
                // orders have a handler of their own.
                onItemChildClick(ResourceIds.allOrders) { onAllOrdersClick(fragment, it) }
                onItemChildClick(ResourceIds.pendingOrders) { onPendingOrdersClick(fragment, it) }
                onItemChildClick(ResourceIds.toShipOrders) { onToShipOrdersClick(fragment, it) }
                onItemChildClick(ResourceIds.toReceiveOrders) { onToReceiveOrdersClick(fragment, it) }
                onItemChildClick(ResourceIds.toReviewOrders) { onToReviewOrdersClick(fragment, it) }
                onItemChildClick(ResourceIds.returnOrder) { onReturnOrderClick(fragment, it) }
            }
            // The holder gets the view model's coroutine scope and a callback that turns a tapped
            // function type into a fragment navigation. Any type not listed falls to the else
            // branch and does nothing.
            addHolder(MeFunctionsHolder(fragment.viewModel.viewModelScope) { type ->
                when (type) {
                    MeFunctionType.CustomerService -> fragment.gotoService()
                    MeFunctionType.AddressBook -> fragment.gotoAddress()
                    MeFunctionType.MyWishlist -> fragment.gotoFavorite()
                    MeFunctionType.UserGuide -> fragment.gotoUserGuide()
                    MeFunctionType.MyReviews -> fragment.gotoMyReviews()
                    MeFunctionType.Lucky -> fragment.gotoLucky()
                    MeFunctionType.Notice -> fragment.gotoMessage()
                    MeFunctionType.MyPrize -> fragment.gotoMyPrize()
                    MeFunctionType.MyFeedback -> fragment.gotoFeedback()
                    MeFunctionType.MyPromotion -> fragment.gotoExclusiveVoucher()
                    MeFunctionType.QuestionAndAnswer -> fragment.gotoQuestions()
                    else -> Unit
                }
            })
        })

        // The second adapter is stored as fragment.productAdapter and shows a header row followed
        // by the recommended products.
        fragment.productAdapter = builder.addAdapter(recyclerView.buildAdapter {
            addHolder(CartProductHeaderBinder())
            addHolder(ProductAdapter()) {
                // Only product rows get a click handler, and the header binder has none.
                onItemClick { onRecommendProductClick(fragment, recyclerView, it) }
            }
            // Items come from the view model's recommendProductsPager rather than being set here.
            setPager(fragment.viewModel.recommendProductsPager)
        })
    }

    /**
     * Order handlers ignore their EventData argument; only the product click reads the tapped item from
     * it.
     */
    private companion object {
        private fun onAllOrdersClick(fragment: MineFragment, it: EventData<*>) {
            fragment.gotoOrderList(0)
        }

        private fun onPendingOrdersClick(fragment: MineFragment, it: EventData<*>) {
            fragment.gotoOrderList(1)
        }

        private fun onToShipOrdersClick(fragment: MineFragment, it: EventData<*>) {
            fragment.gotoOrderList(2)
        }

        private fun onToReceiveOrdersClick(fragment: MineFragment, it: EventData<*>) {
            fragment.gotoOrderList(3)
        }

        private fun onToReviewOrdersClick(fragment: MineFragment, it: EventData<*>) {
            fragment.gotoOrderList(4)
        }

        /**
         * Return orders open their own screen instead of an order list index.
         */
        private fun onReturnOrderClick(fragment: MineFragment, it: EventData<*>) {
            fragment.gotoReturnOrder()
        }

        private fun onRecommendProductClick(fragment: MineFragment, recyclerView: RecyclerView, it: EventData<*>) {
            // Stops when the fragment has no activity, so no detail screen opens from a detached
            // page.
            if (fragment.activity == null) {
                return
            }
            // The cast assumes the click came from a ProductAdapter row, and any other data type
            // would throw.
            val item = it.data as ProductEntity
            // Opens the product detail with the product id and the source label "me recommend for
            // you".
            NewProductDetailActivity.start(recyclerView.context, item.productId, "me recommend for you")
        }
    }
}
