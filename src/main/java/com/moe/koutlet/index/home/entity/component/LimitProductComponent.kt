package com.moe.koutlet.index.home.entity.component

import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

/**
 * ### 限时商品组件
 */
@JsonClass(generateAdapter = true)
data class LimitProductComponent(
    override val componentType: Int,
    override val name: String? = null,
    val data: List<Product>,
    val content: String? = null,
    var timeRemain: Long = 0,
    var timeStart: Long? = 0
) : BaseHomeComponent(componentType, name) {
    /**转换为商品实体，并标记最后一个商品*/
    val products: List<ProductEntity>
        get() = data.map { ProductEntity.fromProduct(it) }.apply { lastOrNull()?.isLastProduct = true }
}
