/*
 * A combined-sale entry holding an image, a name, a height ratio and the product details placed on
 * the image. Paging diffs identify entries by name and compare contents with data-class equality.
 */
package com.moe.koutlet.product.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 文字 + 组合详情 + 组合图
 */
@JsonClass(generateAdapter = true)
data class CombineSaleEntity(
    @Json(name = "combine_img_url") val imageUrl: String? = null,//组合图
    @Json(name = "combine_name") val combineName: String? = null,//组合名
    @Json(name = "ratio") val ratio: Float = 1f,  //图片高度比
    @Json(name = "details") val details: List<CombineSaleDetail>
): DifferData {

    /**
     * Entries that share a `combineName`, including two with a null name, are treated as the same
     * item.
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        return if (data is CombineSaleEntity) combineName == data.combineName
        else false
    }

    /**
     * Data-class equality also compares the `details` list element by element.
     */
    override fun areContentsTheSame(data: DifferData) = this == data

}
