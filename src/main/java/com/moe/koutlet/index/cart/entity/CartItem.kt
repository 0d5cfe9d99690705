/*
 * Holds one cart line that Moshi decodes, mapping the server's JSON keys onto Kotlin names. The
 * @Transient layout fields are not read from JSON and keep their defaults until code changes them.
 * As a DifferData item, a line is matched by id and compared by data-class equality, which
 * includes the mutable fields. computedPrice picks the unit price from cartType and the promotion
 * fields.
 */
package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItem(
    val img: String? = null,
    val num: Int = 0,
    val pid: Int = 0,
    @Json(name = "imgurl")
    val imgUrl: String? = null,
    val price: Int = 0,
    val id: Int = 0,
    val stock: Int = 0,
    @Json(name = "Goods_id")
    val goodsId: Int = 0,
    @Json(name = "yprice")
    val yPrice: Int = 0,
    @Json(name = "Goods_num")
    var goodsNum: Int = 0,
    @Json(name = "Create_time")
    val createTime: String? = null,
    @Json(name = "product_title")
    val productTitle: String? = null,
    val skuBeanList: List<ProductSku>? = null,
    val status: Int = 0,
    @Json(name = "pro_name") val proName: String? = null,
    @Json(name = "is_selected") val selected: Int = 0,
    @Json(name = "limit_price")
    val limitPrice: Int = 0,
    @Json(name = "limit_num")
    val totalLimitNum: Int = 0,
    @Json(name = "limit_status")
    val limitStatus: Int? = null,
    @Json(name = "welfare_price")
    val welfarePrice: Int? = null,
    @Transient
    var isLastProduct: Boolean = false,
    @Transient
    var isFirstProduct: Boolean = false,
    @Transient
    var cartType: Int = 1,
    @Transient
    var isBundleDealProductLastPosition: Boolean = false,
    @Transient
    var isCommonProductLastPosition: Boolean = false,
    @Transient
    var bundledDealId: Int = 0

):DifferData {
    override fun areContentsTheSame(data: DifferData): Boolean {
        return data == this
    }


    /**
     * Identity rests on id alone, so a line whose quantity changes stays the same item and is only
     * rebound.
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is CartItem && this.id == data.id
    }


    override fun getChangePayload(data: DifferData):Any? {
        return super.getChangePayload(data)
    }

    /**
     * Needs the limit cart type, a limitStatus of exactly 1 and a nonzero limitPrice; a null
     * limitStatus turns it off.
     */
    val isLimitProduct : Boolean
        get() = cartType == CartType.CART_TYPE_LIMIT && limitStatus != null && limitStatus == 1 && limitPrice != 0

    val isWelfareProduct : Boolean
        get() = welfarePrice != null && welfarePrice > 0 && cartType == CartType.CART_TYPE_NEW_USER

    /**
     * The limit price outranks the welfare price. For example, limitPrice 800 and welfarePrice 500
     * on a limit line give 800. welfarePrice!! cannot throw because isWelfareProduct has already
     * required a value above 0.
     */
    val computedPrice: Int
        get() = if (isLimitProduct){
            //limit product price
            limitPrice
        }else if (isWelfareProduct){
            //welfare product price
            welfarePrice!!
        }else{
            price
        }

    val isBundleDealProduct : Boolean
        get() = cartType == CartType.CART_TYPE_BUNDLE_DEAL
}
