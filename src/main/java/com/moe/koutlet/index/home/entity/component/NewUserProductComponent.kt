/*
 * Parses the new-user welfare home component and turns its products, in order, into ProductEntity
 * rows tagged for the new-user welfare page, flagging the final row as the last product.
 */
package com.moe.koutlet.index.home.entity.component

import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewUserProductComponent(
    override val componentType: Int,
    override val name: String? = null,
    val data: List<Product>,
    val content: String? = null
) : BaseHomeComponent(componentType, name) {
    fun getProducts(): MutableList<ProductEntity> {
        val entities = mutableListOf<ProductEntity>()
        data.forEach {
            entities.add(ProductEntity.fromProduct(it).apply {
                forPage = ProductEntity.FOR_NEW_USER_WELFARE_PAGE
            })
        }
        // 尾巴
        entities.lastOrNull()?.apply {
            // Only the final entity gets this flag; an empty data list returns an empty list with
            // no flag set.
            isLastProduct = true
        }
        return entities
    }
}
