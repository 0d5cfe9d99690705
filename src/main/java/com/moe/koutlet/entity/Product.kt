/*
 * Describes a product record in which each property carries the same JSON key for Jackson, through
 * @field:JsonProperty, and for Moshi, through @Json, so either library maps the same payload.
 * Properties are mutable, with defaults of 0, 0.0 or null that stay in place when a key is absent.
 * The only derived value, sTypeList, splits the raw sType string and is left out of Jackson
 * output.
 */
package com.moe.koutlet.entity

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * des 商品
 */
@JsonClass(generateAdapter = true)
class Product {

    /**
     * id
     *
     */
    @field:JsonProperty("id")
    @Json(name = "id")
    var id = 0

    /**
     * 名称
     *
     */
    @field:JsonProperty("name")
    @Json(name = "name")
    var name: String? = null

    /**
     * 画像網址
     */
    @field:JsonProperty("imgurl")
    @Json(name = "imgurl")
    var imgUrl: String? = null

    /**
     * 价格
     *
     */
    @field:JsonProperty("yprice")
    @Json(name = "yprice")
    var yPrice = 0

    /**
     * 售价
     */
    @field:JsonProperty("price")
    @Json(name = "price")
    var price = 0

    /**
     * 类型ID
     */
    @field:JsonProperty("cid")
    @Json(name = "cid")
    var cid: Int? = null

    @field:JsonProperty("corner_mark")
    @Json(name = "corner_mark")
    var cornerMark: String? = null

    @field:JsonProperty("volume")
    @Json(name = "volume")
    var volume = 0

    /**
     * 影片
     *
     */
    @field:JsonProperty("video")
    @Json(name = "video")
    var video: String? = null

    /**
     * Raw comma-separated value that sTypeList splits.
     */
    @field:JsonProperty("s_type")
    @Json(name = "s_type")
    var sType: String? = null

    @field:JsonProperty("limit_status")
    @Json(name = "limit_status")
    var limitStatus: Int? = null

    @field:JsonProperty("product_class")
    @Json(name = "product_class")
    var productClass: String? = null

    @field:JsonProperty("product_title")
    @Json(name = "product_title")
    var productTitle: String? = null

    /**
     * The property name differs from the JSON key limit_num, so renaming the key means updating
     * both annotations.
     */
    @field:JsonProperty("limit_num")
    @Json(name = "limit_num")
    var totalLimitNum = 0

    @field:JsonProperty("welfare_price")
    @Json(name = "welfare_price")
    var welfarePrice: Int? = null

    /**
     * 判斷是否為新的福利市集
     */
    @field:JsonProperty("is_new_welfare")
    @Json(name = "is_new_welfare")
    var isNewWelfare = 0

    @field:JsonProperty("classId")
    @Json(name = "classId")
    var classId: String? = null

    /**
     * 關鍵字
     */
    @field:JsonProperty("keyword")
    @Json(name = "keyword")
    var keyword: String? = null

    @field:JsonProperty("limit_price")
    @Json(name = "limit_price")
    var limitPrice = 0

    /**
     * Parsed as a Double, so fractional values are kept.
     */
    @field:JsonProperty("commissionAward")
    @Json(name = "commissionAward")
    var commissionAward = 0.0

    /**
     * コミッション獲得額上限
     */
    @field:JsonProperty("maxCommissionAwardNum")
    @Json(name = "maxCommissionAwardNum")
    var maxCommissionAwardNum: Int? = null
    /**
     * Computed on each read, with no backing field. sType "a,b" gives ["a","b"], an empty string
     * gives a list holding one empty string, and a null sType gives null.
     */
    val sTypeList: List<String>?
        @JsonIgnore
        get() = sType?.split(",")



}
