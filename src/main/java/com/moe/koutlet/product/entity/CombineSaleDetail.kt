/*
 * A list item for one product placed on a combined-sale image. It parses its JSON `location_info`
 * box and maps the box centre onto the image as drawn on screen. The paging diff treats two items
 * as the same when their product ids match.
 */
package com.moe.koutlet.product.entity

import android.graphics.Point
import cn.leo.paging_ktx.adapter.DifferData
import com.moe.uibase.utils.JsonUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 组合详情
 */
@JsonClass(generateAdapter = true)
data class CombineSaleDetail(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "combine_id") val combineId: Int? = null,
    @Json(name = "product_id") val productId: Int? = null,
    @Json(name = "size_id") val sizeId: Int? = null,
    @Json(name = "location_info") val locationInfo: String? = null,  //组合图坐标
    @Json(name = "sku_img_url") val imgUrl: String? = null,
    @Json(name = "price") val price: Int? = null,
): DifferData {


    /**
     * Takes the centre of the parsed box in a space 375 wide and `375 / ratio` tall, then scales
     * it to the on-screen size. Example: x=100, width=50 on a 750-wide image gives
     * (100+25)/375*750 = 250. With ratio 2, the height base is 187.5, so y=50, height=20 on a
     * 375-high image gives 60/187.5*375 = 120. If parsing yields null, the result is (0, 0).
     */
    fun getRealLocation(
        imgWidthOnScreen: Int,//图片宽
        imgHeightOnScreen: Int,//图片高
        ratio: Float
    ): Point {
        val locationInfo = locationInfoParsed() ?: return Point(0, 0)
        val base = 375f //坐标基准宽度

        return Point(
            ((locationInfo.x + locationInfo.width / 2f) / base * imgWidthOnScreen).toInt(),
            ((locationInfo.y + locationInfo.height / 2f) / (base / ratio) * imgHeightOnScreen).toInt()
        )
    }

    fun locationInfoParsed(): CombineLocationInfo? =
        JsonUtils.fromJson(locationInfo, CombineLocationInfo::class.java)

    /**
     * Only `productId` decides identity, so two details with null product ids count as the same
     * item.
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        return if (data is CombineSaleDetail) productId == data.productId
        else false
    }


}
