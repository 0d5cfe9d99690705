/*
 * Converts ProductSubmitItem to and from JSON using the keys pid, cid, num, use_type, hid, wid and
 * lotteryRecordId. The four non-null Int fields share one adapter and reject JSON null, while the
 * three nullable fields share another. fromJson tracks the keys it reads in a bit mask. It uses
 * the primary constructor only when all seven keys appear; otherwise a reflected default-argument
 * constructor fills the absent ones from the class defaults.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ProductSubmitItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSubmitItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pid", "cid", "num", "use_type",
      "hid", "wid", "lotteryRecordId")

  /**
   * Serves productId, skuId, quantity and useType, although its lookup names only productId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hid")

  @Volatile
  private var constructorRef: Constructor<ProductSubmitItem>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductSubmitItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductSubmitItem {
    reader.beginObject()
    // The 0 is a placeholder. An absent key leaves its mask bit set, so the constructor ignores
    // this value and uses the declared default.
    var productId: Int? = 0
    var mask0 = -1
    var skuId: Int? = 0
    var quantity: Int? = 0
    var useType: Int? = 0
    var hid: Int? = null
    var wid: Int? = null
    var lotteryRecordId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
              "productId", "pid", reader)
          // Bits 0 to 6 follow the options order, one bit per key.
          mask0 = mask0 and 0x0000000000000001.inv()
        }
        1 -> {
          skuId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("skuId",
              "cid", reader)
          mask0 = mask0 and 0x0000000000000002.inv()
        }
        2 -> {
          quantity = intAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("quantity", "num", reader)
          mask0 = mask0 and 0x0000000000000004.inv()
        }
        3 -> {
          useType = intAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("useType", "use_type", reader)
          mask0 = mask0 and 0x0000000000000008.inv()
        }
        4 -> {
          hid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000010.inv()
        }
        5 -> {
          wid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000020.inv()
        }
        6 -> {
          lotteryRecordId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x7F equals 0xFFFFFF80, so this branch runs only when all seven keys were read. The casts
    // then cannot fail, because each non-null field was assigned from a non-null read. For
    // example, {"pid":5,"cid":7,"num":1} clears only bits 0 to 2, giving 0xFFFFFFF8. The
    // reflective path then runs with useType 0 and with hid, wid and lotteryRecordId null.
    if (mask0 == 0xFFFFFF80.toInt()) {
        return ProductSubmitItem(productId as Int, skuId as Int, quantity as Int, useType as Int,
            hid, wid, lotteryRecordId)
    } else {
      // The parameter types mirror the synthetic constructor: four primitive ints, three boxed
      // Integers, then the mask int and the marker.
      val localConstructor: Constructor<ProductSubmitItem> = this.constructorRef ?: ProductSubmitItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(productId, skuId, quantity, useType, hid, wid, lotteryRecordId, mask0, null)
    }
  }

  /**
   * Every call writes all seven keys in options order, and null nullable fields still go through
   * the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ProductSubmitItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pid")
    intAdapter.toJson(writer, value_.productId)
    writer.name("cid")
    intAdapter.toJson(writer, value_.skuId)
    writer.name("num")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("use_type")
    intAdapter.toJson(writer, value_.useType)
    writer.name("hid")
    nullableIntAdapter.toJson(writer, value_.hid)
    writer.name("wid")
    nullableIntAdapter.toJson(writer, value_.wid)
    writer.name("lotteryRecordId")
    nullableIntAdapter.toJson(writer, value_.lotteryRecordId)
    writer.endObject()
  }
}
