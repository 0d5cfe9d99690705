/*
 * Parses the single-column product home component and maps its products to ProductEntity rows,
 * copying the component's rank setting onto each one.
 */
package com.moe.koutlet.index.home.entity.component

import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleColumnsProductComponent(
    override val componentType: Int,
    override val name: String? = null,
    /** 1:显示左侧花边   0:取消 */
    val isShowEdge: Int,
    /** 1:显示商品排名icon   0:取消 */
    val isShowRank: Int,
    /** 卡片背景色 */
    val backgroundColor: String? = null,
    val data: MutableList<Product>
) : BaseHomeComponent(componentType, name) {

    fun getProducts(): MutableList<ProductEntity> {
        return data.map {
            ProductEntity.fromProduct(it).apply {
                // Only the value 1 turns ranking on; 0 or any other number leaves it off.
                // isShowEdge and backgroundColor are not copied to the entities.
                showRanking = isShowRank == 1
            }
        }.toMutableList()
    }
}
