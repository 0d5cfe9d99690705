/*
 * Maps the cart item JSON object, whose keys mix lower case, snake case and capitalised names,
 * onto CartItem and back. fromJson reads each key with the adapter for its type and clears one bit
 * of mask0 per key seen. The mask then chooses between a direct named-argument constructor call
 * and the reflective default-argument constructor cached in constructorRef. toJson writes the same
 * 20 keys in table order, and six constructor parameters never appear in JSON, so a round trip
 * resets them to their defaults.
 */
package com.moe.koutlet.index.cart.entity

import util.MoshiUtils
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CartItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItem>() {
  /**
   * Each key's index is both its when branch and its mask bit, so index n clears bit n (value 2 to
   * the power n). Key order, branch numbers and bit values must therefore change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("img", "num", "pid", "imgurl",
      "price", "id", "stock", "Goods_id", "yprice", "Goods_num", "Create_time", "product_title",
      "skuBeanList", "status", "pro_name", "is_selected", "limit_price", "limit_num",
      "limit_status", "welfare_price")

  /**
   * Shared by img, imgurl, Create_time, product_title and pro_name; a JSON null is stored as null
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "img")

  /**
   * Used for every non-null Int key. A JSON null on any of them throws through
   * MoshiUtils.unexpectedNull, which is given the Kotlin name and the JSON key, for example
   * goodsId and Goods_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "num")

  private val nullableListOfProductSkuAdapter: JsonAdapter<List<ProductSku>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSku::class.java), emptySet(),
      "skuBeanList")

  /**
   * Used for limit_status and welfare_price, the only Int keys that accept null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limitStatus")

  @Volatile
  private var constructorRef: Constructor<CartItem>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CartItem").append(')')
    }

  override fun fromJson(reader: JsonReader): CartItem {
    // The 0 starting values are placeholders. They reach the constructor only when their key was
    // absent, and then the set mask bit makes the declared default win.
    var num: Int? = 0
    var pid: Int? = 0
    var price: Int? = 0
    var id: Int? = 0
    var stock: Int? = 0
    var goodsId: Int? = 0
    var yPrice: Int? = 0
    var goodsNum: Int? = 0
    var status: Int? = 0
    var selected: Int? = 0
    var limitPrice: Int? = 0
    var totalLimitNum: Int? = 0
    var img: String? = null
    // Bits 0 to 19 follow the 20 keys. Bits 20 and above are never cleared here, which keeps the
    // defaults for the parameters that JSON does not carry.
    var mask0 = -1
    var imgUrl: String? = null
    var createTime: String? = null
    var productTitle: String? = null
    var skuBeanList: List<ProductSku>? = null
    var proName: String? = null
    var limitStatus: Int? = null
    var welfarePrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra keys do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          img = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          num = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("num", "num", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          pid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("pid", "pid", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          price = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("price", "price", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          stock = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("stock", "stock", reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          goodsId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("goodsId", "Goods_id",
              reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          yPrice = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("yPrice", "yprice", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          goodsNum = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("goodsNum", "Goods_num",
              reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          productTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          skuBeanList = nullableListOfProductSkuAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          status = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          proName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          // The JSON key is is_selected, but the value is read as an Int, not a Boolean.
          selected = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("selected",
              "is_selected", reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          limitPrice = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("limitPrice",
              "limit_price", reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          // The JSON key limit_num fills the totalLimitNum parameter.
          totalLimitNum = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("totalLimitNum",
              "limit_num", reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          limitStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          welfarePrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
      }
    }
    reader.endObject()
    // all 20 JSON fields present: the remaining parameters take their defaults
    if (mask0 == 1048575.inv()) {
      // Reached only when mask0 equals the complement of 1048575 (2 to the 20 minus 1), meaning
      // bits 0 to 19 were all cleared. The !! here cannot fail, because each Int key either stored
      // a value or threw.
      return CartItem(
          img = img,
          num = num!!,
          pid = pid!!,
          imgUrl = imgUrl,
          price = price!!,
          id = id!!,
          stock = stock!!,
          goodsId = goodsId!!,
          yPrice = yPrice!!,
          goodsNum = goodsNum!!,
          createTime = createTime,
          productTitle = productTitle,
          skuBeanList = skuBeanList,
          status = status!!,
          proName = proName,
          selected = selected!!,
          limitPrice = limitPrice!!,
          totalLimitNum = totalLimitNum!!,
          limitStatus = limitStatus,
          welfarePrice = welfarePrice)
    } else {
      // Parameter types follow the CartItem primary constructor: 20 parameters backed by JSON,
      // then six more (Boolean, Boolean, Int, Boolean, Boolean, Int) with no JSON key, then the
      // Int mask and the marker type of Kotlin's default-argument constructor. The constructor is
      // looked up on first need and stored in constructorRef for later calls.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CartItem::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      // The false and 0 values fill the six parameters that have no JSON key; their bits are still
      // set in mask0, so the declared defaults replace them. Example: an object lacking only
      // welfare_price leaves bit 19 set, so welfarePrice also takes its default instead of the
      // null placeholder.
      return localConstructor.newInstance(
          img,
          num,
          pid,
          imgUrl,
          price,
          id,
          stock,
          goodsId,
          yPrice,
          goodsNum,
          createTime,
          productTitle,
          skuBeanList,
          status,
          proName,
          selected,
          limitPrice,
          totalLimitNum,
          limitStatus,
          welfarePrice,
          false,
          false,
          0,
          false,
          false,
          0,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, nullable ones included, in the same order as the options
    // table. Nothing is written for the six constructor parameters outside JSON.
    writer.beginObject()
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("num")
    intAdapter.toJson(writer, value_.num)
    writer.name("pid")
    intAdapter.toJson(writer, value_.pid)
    writer.name("imgurl")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("stock")
    intAdapter.toJson(writer, value_.stock)
    writer.name("Goods_id")
    intAdapter.toJson(writer, value_.goodsId)
    writer.name("yprice")
    intAdapter.toJson(writer, value_.yPrice)
    writer.name("Goods_num")
    intAdapter.toJson(writer, value_.goodsNum)
    writer.name("Create_time")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("product_title")
    nullableStringAdapter.toJson(writer, value_.productTitle)
    writer.name("skuBeanList")
    nullableListOfProductSkuAdapter.toJson(writer, value_.skuBeanList)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("pro_name")
    nullableStringAdapter.toJson(writer, value_.proName)
    writer.name("is_selected")
    intAdapter.toJson(writer, value_.selected)
    writer.name("limit_price")
    intAdapter.toJson(writer, value_.limitPrice)
    writer.name("limit_num")
    intAdapter.toJson(writer, value_.totalLimitNum)
    writer.name("limit_status")
    nullableIntAdapter.toJson(writer, value_.limitStatus)
    writer.name("welfare_price")
    nullableIntAdapter.toJson(writer, value_.welfarePrice)
    writer.endObject()
  }
}
