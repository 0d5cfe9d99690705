package com.moe.koutlet.product.list.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses ProductListBeanJsonAdapter for this class, and its reflective constructor lookup must
 * match this parameter order.
 */
@JsonClass(generateAdapter = true)
data class ProductListBean(
    @Json(name = "brand_class_list") var brandList: List<BrandBean> = emptyList(), // brand_class_list
    var list: List<ProductBean> = emptyList(), // list
    @Json(name = "mch_status") var mchStatus: Boolean = false, // mch_status
    var classify: List<ClassifyBean> = emptyList(), // classify
    @Json(name = "pro_id") val proId: Int? = null, // pro_id
    val inCombineIds: String? = null,
) {
    /** The names the list screens read: the filter groups and the products of the page. */
    val classifyList: List<ClassifyBean>
        get() = classify
    val productList: List<ProductBean>
        get() = list
}
