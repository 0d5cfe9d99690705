/*
 * Converts ComboVoucherBean to and from a JSON object with five keys, each of which may be null.
 * fromJson reads the keys in any order into locals and clears one bit of mask for each key it
 * sees. It then builds the bean in one of two ways: through the primary constructor when all five
 * keys were present, or through a cached reflective default-argument constructor that fills in the
 * missing ones. toJson writes all five keys in a fixed order.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [ComboVoucherBean].
 */
class ComboVoucherBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComboVoucherBean>() {
  /**
   * selectName returns the index of a name in this list, so the when branches in fromJson must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "consumptionThreshold",
      "discount",
      "discountAmount",
      "id",
      "purchaseAmount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "consumptionThreshold")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<ComboVoucherBean>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ComboVoucherBean").append(')')
    }

  override fun fromJson(reader: JsonReader): ComboVoucherBean {
    var consumptionThreshold: Double? = null
    var discount: Double? = null
    var discountAmount: Double? = null
    var id: Int? = null
    var purchaseAmount: Int? = null
    // Starts with all 32 bits set. Reading key n clears bit n, so a bit still set means that
    // parameter was absent from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          consumptionThreshold = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }

        1 -> {
          discount = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }

        2 -> {
          discountAmount = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }

        3 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }

        4 -> {
          purchaseAmount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits clear, so every key appeared, even if only as JSON null.
    // For example, an object with only "id" and "discount" gives -1 & ~8 & ~2 = 0xfffffff5, and
    // the else branch runs.
    if (mask == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ComboVoucherBean(
        consumptionThreshold = consumptionThreshold as Double?,
        discount = discount as Double?,
        discountAmount = discountAmount as Double?,
        id = id as Int?,
        purchaseAmount = purchaseAmount as Int?,
      )
    } else {
      // Kotlin's synthetic constructor takes the five values, an int mask and a marker; each
      // parameter whose bit is still set gets its declared default instead of the null passed
      // here.
      val localConstructor: Constructor<ComboVoucherBean> = constructorRef ?:
          ComboVoucherBean::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it}
      return localConstructor.newInstance(
          consumptionThreshold,
          discount,
          discountAmount,
          id,
          purchaseAmount,
          mask,
          null
      )
    }
  }

  /**
   * A null bean is rejected rather than written as JSON null; null properties are still handed to
   * their adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ComboVoucherBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumptionThreshold")
    nullableDoubleAdapter.toJson(writer, value_.consumptionThreshold)
    writer.name("discount")
    nullableDoubleAdapter.toJson(writer, value_.discount)
    writer.name("discountAmount")
    nullableDoubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("purchaseAmount")
    nullableIntAdapter.toJson(writer, value_.purchaseAmount)
    writer.endObject()
  }
}
