/*
 * Applies one page of a product-list response to the screen. Code 0 is skipped entirely; for any
 * other code the load view is shown. On 200 the classify filters are stored once during a refresh,
 * and the products are converted to ProductEntity. Page 1 then replaces the adapter list and ends
 * the refresh, while later pages append and end the load more. Any other code on a page after the
 * first steps the page index back.
 */
package com.moe.koutlet.product.list

import androidx.core.view.isVisible
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.product.list.entity.ClassifyChildBean
import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.net.ApiResponse
import extensions.setVisible
import kotlinx.coroutines.flow.FlowCollector

class ProductListCollector(
    private val activity: NewProductListActivity,
    private val isRefresh: Boolean
) : FlowCollector<ApiResponse<ProductListBean>> {

    override suspend fun emit(value: ApiResponse<ProductListBean>) = onProductListResponse(value)

    private fun onProductListResponse(response: ApiResponse<ProductListBean>) {
        if (response.code == 0) return
        val binding = NewProductListActivity.getBindingOf(activity)
        binding.loadView.setVisible()
        if (response.code == 200) {
            // Filters are built only on a refresh and only while the activity has none stored, so
            // later responses here do not overwrite them.
            if (response.data?.classifyList.isNullOrEmpty().not() && isRefresh) {
                if (NewProductListActivity.getClassifyList(activity).isNullOrEmpty()) {
                    // Each item's string list is copied into its childList as unselected
                    // ClassifyChildBean entries, which changes the response objects before they
                    // are stored.
                    response.data?.classifyList?.forEach { item ->
                        item.list.forEach { child ->
                            item.childList.add(
                                ClassifyChildBean(
                                    name = child,
                                    isSelected = false
                                )
                            )
                        }
                    }
                    NewProductListActivity.setClassifyList(
                        activity, response.data?.classifyList
                    )
                }
            }
            val productEntities = response.data?.productList?.map {
                ProductEntity.fromProduct(it)
            } ?: emptyList()
            // Page 1 also switches between the empty layout and the list. For example, zero
            // products shows the empty layout and hides rvProduct.
            if (NewProductListActivity.getPageIndex(activity) == 1) {
                binding.emptyLayout.isVisible = productEntities.isEmpty()
                binding.rvProduct.isVisible = productEntities.isEmpty().not()
                NewProductListActivity.getProductAdapter(activity).submitList(productEntities)
                binding.refreshLayout.finishRefresh()
            } else {
                NewProductListActivity.getProductAdapter(activity).addAll(productEntities)
                binding.refreshLayout.finishLoadMore()
            }
        } else if (NewProductListActivity.getPageIndex(activity) > 1) {
            // A failed later page is stepped back, so the next load more asks for it again.
            NewProductListActivity.setPageIndex(activity, NewProductListActivity.getPageIndex(activity) - 1)
        }
    }
}
