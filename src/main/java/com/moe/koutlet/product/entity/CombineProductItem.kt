/*
 * A combined-product entry for a paged list, with a Moshi-generated adapter. The @Json fields
 * carry server data. productNum, selectedSku, firstAvailableSku and isSelected hold per-item
 * selection state that the UI can change. curSelectedSku resolves which sku to show and caches its
 * choice. areItemsTheSame lets the paging diff match entries by productId.
 */
package com.moe.koutlet.product.entity

import cn.leo.paging_ktx.adapter.DifferItem
import cn.leo.paging_ktx.adapter.PagingItem
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombineProductItem (
    @Json(name = "product_id")
    val productId : Int? = null,

    @Json(name = "size_id")
    val sizeId : Int? = null,

    @Json(name = "remark")
    val remark : String? = null,

    @Json(name = "location_info")
    val locationInfo : String? = null,

    @Json(name = "imgUrl")
    val imgUrl : String? = null,

    @Json(name = "product_title")
    val productName : String? = null,

    @Json(name = "skuList")
    val skuList : CombineSkuList? = null,

    var productNum : Int = 1,

    var selectedSku : ProductSku? = null,

    var firstAvailableSku : ProductSku? = null,

    var isSelected : Boolean = false
) : DifferItem {

    // Picks the selected sku, else the cached one, else an in-stock sku of this size,
    // else any in-stock sku, else the first sku; the result is cached in firstAvailableSku.
    val curSelectedSku: ProductSku?
        get() {
            // Reading this getter writes firstAvailableSku. Once a fallback has been chosen, later
            // reads return that same sku even if stock counts change, until selectedSku is set.
            var selectedSku = this.selectedSku
            if (selectedSku == null) {
                selectedSku = firstAvailableSku
            }
            if (selectedSku == null) {
                selectedSku = skuList?.skuBeanList?.firstOrNull {
                    // For example, with sizeId 3 and skus [(cid 3, count 0), (cid 5, count 2)],
                    // this step finds nothing, so the next step picks the cid 5 sku.
                    it.count != 0 && it.cid == sizeId
                }
            }

            if (selectedSku == null) {
                selectedSku = skuList?.skuBeanList?.firstOrNull {
                    it.count != 0
                }
            }

            if (selectedSku == null) {
                // A null or empty list gives null.
                selectedSku = skuList?.skuBeanList?.firstOrNull()
            }
            firstAvailableSku = selectedSku
            return selectedSku
        }

    override fun areItemsTheSame(data: PagingItem) : Boolean {
        if (data !is CombineProductItem) {
            return false
        }

        // Two items that both have a null productId count as the same item.
        return data.productId == productId
    }

    companion object {
        const val Quantity = "quantity"
    }
}
