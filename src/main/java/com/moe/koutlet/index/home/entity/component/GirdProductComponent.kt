/*
 * Describes a product grid from the home JSON, with edge and rank flags, an optional background
 * colour and the product list, and converts those products to database entities.
 */
package com.moe.koutlet.index.home.entity.component

import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GirdProductComponent(
    override val componentType: Int,
    override val name: String? = null,
    val isShowEdge: Int ,               //商品間 是否有邊線
    val isShowRank: Int ,               //是否顯示排名
    val backgroundColor: String? = null ,
    val data: List<com.moe.koutlet.entity.Product> ,
) : BaseHomeComponent(componentType, name) {

    /**
     * Turns each Product into a ProductEntity tagged by component type: 7 (TwoColumnsProduct) gets
     * the two-column tag, and every other type, 8 included, gets the three-column tag.
     */
    fun getProducts(): List<ProductEntity> {
        return data.map {product ->
            ProductEntity.fromProduct(product).apply {
                forPage = when (componentType) {
                    HomeComponentType.TwoColumnsProduct -> ProductEntity.FOR_TWO_COLUMN_PRODUCT_COMPONENT
                    else -> ProductEntity.FOR_THREE_COLUMN_PRODUCT_COMPONENT
                }
            }
        }
    }
}
