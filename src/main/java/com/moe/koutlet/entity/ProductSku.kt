/*
 * Holds one SKU of a product: its prices, image, counts, coin values and attribute ids. Keys that
 * differ from the property names carry both a Jackson @JsonProperty and a Moshi @Json annotation,
 * so either library reads and writes the same JSON names. @JsonClass asks Moshi to generate an
 * adapter for the class.
 */
package com.moe.koutlet.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductSku {

	var wid: Int = 0

	var cid: Int = 0

	/** 商品价格 */
	var price: Int = 0

	/** 商品图片 */
	@JsonProperty("imgurl")
	@Json(name = "imgurl")
	var imgUrl: String? = null

	@JsonProperty("yprice")
	@Json(name = "yprice")
	var yPrice: Int = 0

	var count: Int = 0

	var limitNum: Int? = null

	/** 商品名 */
	var name: String? = null

	var coinMarketAttrName: String? = null

	/** 商品下单需要的币价格  */
	var coinPrice: Int? = null

	/** SKU的属性id */
	var attributes: MutableList<Attr>? = null

	/** 商品单位  个|袋|瓶 */
	var unit: String? = null

	/** 福利价 */
	@JsonProperty("welfare_price")
	@Json(name = "welfare_price")
	var welfarePrice: Int? = null

	@JsonProperty("min_coupon_price")
	@Json(name = "min_coupon_price")
	var minCouponPrice: Int = 0

	/** 转卖得到金币 */
	@JsonProperty("share_back")
	@Json(name = "share_back")
	var shareBack: Int? = null

	/** 购买得到金币  */
	@JsonProperty("buy_back")
	@Json(name = "buy_back")
	var buyBack: Int? = null

	var coinMarketStatus: Int? = null

	var coinSellingPrice: Int? = null

	/**
	 * Pairs an attribute id with an attribute-value id, both as strings, and gets its own
	 * generated Moshi adapter.
	 */
	@JsonClass(generateAdapter = true)
	class Attr {

		/** 商品属性id */
		var attributeId: String? = null

		/** 属性值的id */
		var attributeValId: String? = null

	}

}
