package com.moe.koutlet.index.home.entity.component

import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

/**
 * 商品横排
 */
@JsonClass(generateAdapter = true)
data class HorizontalProductComponent(
    override val componentType: Int,
    override val name: String? = null,
    /**是否显示边框*/
    val isShowEdge: Int,
    /**是否显示排名*/
    val isShowRank: Int,
    /**背景色*/
    val backgroundColor: String? = null,
    val data: List<Product>,
    val content: String? = null,
    /**总商品数量*/
    val totalGoodsNum: Int = 0
) : BaseHomeComponent(componentType, name) {
    /**转换为商品实体；数据少于总商品数量时标记最后一个商品*/
    val products: List<ProductEntity>
        get() = data.map { ProductEntity.fromProduct(it).apply { forPage = ProductEntity.FOR_HORIZONTAL_PRODUCT_COMPONENT } }
            .apply { if (data.size < totalGoodsNum) lastOrNull()?.isLastProduct = true }

}
