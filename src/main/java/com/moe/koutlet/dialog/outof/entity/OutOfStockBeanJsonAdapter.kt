/*
 * Converts OutOfStockBean to and from JSON objects, passing each field to an adapter for its type.
 * fromJson matches names by position in a fixed options table and records which fields appeared in
 * a bit mask. With all six present it calls the primary constructor; otherwise it uses a reflected
 * constructor that fills defaults for the missing ones. toJson writes the six fields in the same
 * order as the table.
 */
package com.moe.koutlet.dialog.outof.entity

import com.moe.koutlet.payment.entity.ProductSkuItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

/**
 * 库存不足实体类的 JSON 适配器
 */
class OutOfStockBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OutOfStockBean>() {
  /**
   * selectName returns the position in this list, so the when branches 0 to 5 in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "product", "productId", "cartId", "sizeId", "lackNum", "type")

  private val nullableProductSkuItemAdapter: JsonAdapter<ProductSkuItem?> =
      moshi.adapter(ProductSkuItem::class.java, emptySet(), "product")

  /**
   * Shared by the four non-null Int fields: productId, sizeId, lackNum and type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productId")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read into cartId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "cartId")

  @Volatile
  private var constructorRef: Constructor<OutOfStockBean>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OutOfStockBean").append(')')
  }

  override fun fromJson(reader: JsonReader): OutOfStockBean {
    var product: ProductSkuItem? = null
    var productId: Int = 0
    var cartId: Int? = null
    var sizeId: Int = 0
    var lackNum: Int = 0
    var type: Int = 0
    // A cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          product = nullableProductSkuItemAdapter.fromJson(reader)
          // product and cartId accept null, so their bit is cleared even when the JSON holds an
          // explicit null.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A JSON null for a non-null Int field throws rather than falling back to 0.
          productId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("productId",
              "productId", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          cartId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          sizeId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("sizeId", "sizeId",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          lackNum = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("lackNum", "lackNum",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are consumed together with their values and leave the mask unchanged.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 starts at -1 with every bit set, and the six fields clear bits 0 to 5 (63 in total),
    // so it equals -64 only when every field appeared. For example, a missing lackNum leaves bit 4
    // (16) set, giving -48, and the reflected constructor is used instead.
    if (mask0 == -64) {
      return OutOfStockBean(
          product = product,
          productId = productId,
          cartId = cartId,
          sizeId = sizeId,
          lackNum = lackNum,
          type = type
      )
    }
    // Missing fields: use the synthetic constructor that applies the default values.
    val localConstructor: Constructor<OutOfStockBean> = this.constructorRef
        ?: OutOfStockBean::class.java.getDeclaredConstructor(
            ProductSkuItem::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults. A missing cartId
    // keeps bit 2 set, so cartId becomes its default null. The trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(product, productId, cartId, sizeId, lackNum, type, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: OutOfStockBean?) {
    if (value_ == null) {
      // Null values are rejected; callers that need them must wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    // Fields are written in the same order as the options list, and product and cartId are passed
    // even when null.
    nullableProductSkuItemAdapter.toJson(writer, value_.product)
    writer.name("productId")
    intAdapter.toJson(writer, value_.productId)
    writer.name("cartId")
    nullableIntAdapter.toJson(writer, value_.cartId)
    writer.name("sizeId")
    intAdapter.toJson(writer, value_.sizeId)
    writer.name("lackNum")
    intAdapter.toJson(writer, value_.lackNum)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
