/*
 * Converts ProductSku objects to and from JSON objects with Moshi. fromJson walks the object key
 * by key and matches each name against the options table, whose index order must agree with the
 * when branches. Each value is decoded by one of four delegate adapters, obtained once from the
 * Moshi instance. Values are held in locals until the object closes, then copied onto a freshly
 * built ProductSku, so keys that never appear leave the constructor's defaults in place. toJson
 * writes every property back under the same keys, in the same order.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProductSkuJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSku>() {
  /**
   * selectName returns the position of a matched key in this list, or -1. The keys "buy_back",
   * "imgurl", "min_coupon_price", "share_back", "welfare_price" and "yprice" differ from their
   * property names, so renaming a key here also means changing its when branch and toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "buy_back", "cid",
      "coinMarketAttrName", "coinMarketStatus", "coinPrice", "coinSellingPrice", "count", "imgurl",
      "limitNum", "min_coupon_price", "name", "price", "share_back", "unit", "welfare_price", "wid",
      "yprice")

  /**
   * Decodes the attributes array as a List of ProductSku.Attr, with each element going through
   * whatever adapter this Moshi instance holds for Attr.
   */
  private val nullableListOfAttrAdapter: JsonAdapter<MutableList<ProductSku.Attr>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSku.Attr::class.java),
      emptySet(), "attributes")

  /**
   * A boxed Int adapter that accepts JSON null; it serves every nullable integer field, not only
   * buyBack.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "buyBack")

  /**
   * A primitive Int adapter used for the six fields that may not be null: cid, count,
   * min_coupon_price, price, wid and yprice.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coinMarketAttrName")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ProductSku").append(')') }

  /**
   * Each nullable field pairs its value with a _set flag, because a decoded null is a legitimate
   * value and must still be told apart from an absent key. The six required fields need no flag: a
   * null there throws, so their local stays null only when the key was missing.
   */
  public override fun fromJson(reader: JsonReader): ProductSku {
    var attributes: MutableList<ProductSku.Attr>? = null
    var attributes_set = false
    var buyBack: Int? = null
    var buyBack_set = false
    var cid: Int? = null
    var coinMarketAttrName: String? = null
    var coinMarketAttrName_set = false
    var coinMarketStatus: Int? = null
    var coinMarketStatus_set = false
    var coinPrice: Int? = null
    var coinPrice_set = false
    var coinSellingPrice: Int? = null
    var coinSellingPrice_set = false
    var count: Int? = null
    var imgUrl: String? = null
    var imgUrl_set = false
    var limitNum: Int? = null
    var limitNum_set = false
    var minCouponPrice: Int? = null
    var name: String? = null
    var name_set = false
    var price: Int? = null
    var shareBack: Int? = null
    var shareBack_set = false
    var unit: String? = null
    var unit_set = false
    var welfarePrice: Int? = null
    var welfarePrice_set = false
    var wid: Int? = null
    var yPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attributes = nullableListOfAttrAdapter.fromJson(reader)
          attributes_set = true
        }
        1 -> {
          buyBack = nullableIntAdapter.fromJson(reader)
          buyBack_set = true
        }
        2 -> {
          // A JSON null for cid raises the exception built by MoshiUtils.unexpectedNull, which
          // names both the property and the JSON key, so decoding stops instead of storing null.
          cid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("cid", "cid", reader)
        }
        3 -> {
          coinMarketAttrName = nullableStringAdapter.fromJson(reader)
          coinMarketAttrName_set = true
        }
        4 -> {
          coinMarketStatus = nullableIntAdapter.fromJson(reader)
          coinMarketStatus_set = true
        }
        5 -> {
          coinPrice = nullableIntAdapter.fromJson(reader)
          coinPrice_set = true
        }
        6 -> {
          coinSellingPrice = nullableIntAdapter.fromJson(reader)
          coinSellingPrice_set = true
        }
        7 -> {
          count = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("count", "count", reader)
        }
        8 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          imgUrl_set = true
        }
        9 -> {
          limitNum = nullableIntAdapter.fromJson(reader)
          limitNum_set = true
        }
        10 -> {
          minCouponPrice = intAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("minCouponPrice", "min_coupon_price", reader)
        }
        11 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        12 -> {
          price = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("price", "price", reader)
        }
        13 -> {
          shareBack = nullableIntAdapter.fromJson(reader)
          shareBack_set = true
        }
        14 -> {
          unit = nullableStringAdapter.fromJson(reader)
          unit_set = true
        }
        15 -> {
          welfarePrice = nullableIntAdapter.fromJson(reader)
          welfarePrice_set = true
        }
        16 -> {
          wid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("wid", "wid", reader)
        }
        17 -> {
          yPrice = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("yPrice", "yprice",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"cid":5,"name":null,"extra":1} sets cid to 5, sets name to null because name_set
    // is true, and skips extra. Every other property keeps the value ProductSku() gave it.
    return ProductSku().apply {
      if (attributes_set) {
        this.attributes = attributes
      }
      if (buyBack_set) {
        this.buyBack = buyBack
      }
      // cid can only be null here when the key was absent, and in that case the default is kept.
      this.cid = cid ?: this.cid
      if (coinMarketAttrName_set) {
        this.coinMarketAttrName = coinMarketAttrName
      }
      if (coinMarketStatus_set) {
        this.coinMarketStatus = coinMarketStatus
      }
      if (coinPrice_set) {
        this.coinPrice = coinPrice
      }
      if (coinSellingPrice_set) {
        this.coinSellingPrice = coinSellingPrice
      }
      this.count = count ?: this.count
      if (imgUrl_set) {
        this.imgUrl = imgUrl
      }
      if (limitNum_set) {
        this.limitNum = limitNum
      }
      this.minCouponPrice = minCouponPrice ?: this.minCouponPrice
      if (name_set) {
        this.name = name
      }
      this.price = price ?: this.price
      if (shareBack_set) {
        this.shareBack = shareBack
      }
      if (unit_set) {
        this.unit = unit
      }
      if (welfarePrice_set) {
        this.welfarePrice = welfarePrice
      }
      this.wid = wid ?: this.wid
      this.yPrice = yPrice ?: this.yPrice
    }
  }

  /**
   * Emits the eighteen keys in the same order as options, and null properties are passed to their
   * nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductSku?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    nullableListOfAttrAdapter.toJson(writer, value_.attributes)
    writer.name("buy_back")
    nullableIntAdapter.toJson(writer, value_.buyBack)
    writer.name("cid")
    // The required fields go through the primitive adapter, matching the non-null rule that
    // fromJson enforces.
    intAdapter.toJson(writer, value_.cid)
    writer.name("coinMarketAttrName")
    nullableStringAdapter.toJson(writer, value_.coinMarketAttrName)
    writer.name("coinMarketStatus")
    nullableIntAdapter.toJson(writer, value_.coinMarketStatus)
    writer.name("coinPrice")
    nullableIntAdapter.toJson(writer, value_.coinPrice)
    writer.name("coinSellingPrice")
    nullableIntAdapter.toJson(writer, value_.coinSellingPrice)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("imgurl")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("limitNum")
    nullableIntAdapter.toJson(writer, value_.limitNum)
    writer.name("min_coupon_price")
    intAdapter.toJson(writer, value_.minCouponPrice)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("share_back")
    nullableIntAdapter.toJson(writer, value_.shareBack)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("welfare_price")
    nullableIntAdapter.toJson(writer, value_.welfarePrice)
    writer.name("wid")
    intAdapter.toJson(writer, value_.wid)
    writer.name("yprice")
    intAdapter.toJson(writer, value_.yPrice)
    writer.endObject()
  }
}
