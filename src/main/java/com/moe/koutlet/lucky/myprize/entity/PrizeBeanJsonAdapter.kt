/*
 * Maps PrizeBean to and from a JSON object with eleven named fields. fromJson looks up each key in
 * one options table, reads the value with one of three shared adapters, and clears that field's
 * bit in a mask. If every field appeared, it calls the plain constructor; otherwise it passes the
 * mask to a cached, reflectively found constructor so that absent fields take their declared
 * defaults. toJson writes all eleven fields in the same order.
 */
package com.moe.koutlet.lucky.myprize.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class PrizeBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrizeBean>() {
  /**
   * Position in this list is both the index selectName returns and the bit number cleared in
   * fromJson, so reordering names means updating the when branches and the masks together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prizeId", "recordId",
      "prizeName", "prizeType", "prizeImg", "validTime", "collectedStatus", "productId",
      "configureId", "couponActivityId", "postageActivityId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "prizeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prizeName")

  /**
   * Used only for prizeType and collectedStatus, the two fields read as non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "prizeType")

  /**
   * Filled on first use by the defaults path; volatile so other threads see it, and a race between
   * threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PrizeBean>? = null

  /**
   * 31 is the exact length of GeneratedJsonAdapter(PrizeBean): 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PrizeBean").append(')')
  }

  override fun fromJson(reader: JsonReader): PrizeBean {
    reader.beginObject()
    var prizeId: Int? = null
    var recordId: Int? = null
    var prizeName: String? = null
    var prizeType: Int? = 0
    var prizeImg: String? = null
    var validTime: String? = null
    var collectedStatus: Int? = 0
    var productId: Int? = null
    var configureId: Int? = null
    var couponActivityId: String? = null
    var postageActivityId: String? = null
    // All bits start set; bit i is cleared when field i is read, so a bit still set marks a field
    // missing from the JSON.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prizeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          recordId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          prizeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          // A JSON null for prizeType is rejected with the error from MoshiUtils.unexpectedNull
          // rather than stored; collectedStatus follows the same rule.
          prizeType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("prizeType",
              "prizeType", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          prizeImg = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          validTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          collectedStatus = intAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("collectedStatus", "collectedStatus", reader)

          mask = mask and 0x00000040.inv()
        }
        7 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          configureId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          couponActivityId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          postageActivityId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly bits 0 to 10 cleared, meaning all eleven fields appeared and the
    // casts below cannot fail. Example: JSON lacking only validTime leaves bit 5 set, so mask is
    // 0xfffff820 and the else path runs.
    if (mask == 0xfffff800.toInt()) {
      return PrizeBean(
        prizeId,
        recordId,
        prizeName,
        prizeType as Int,
        prizeImg,
        validTime,
        collectedStatus as Int,
        productId,
        configureId,
        couponActivityId,
        postageActivityId
      )
    } else {
      // Parameter types must match PrizeBean's constructor exactly: boxed Int where the property
      // is nullable, primitive int for prizeType and collectedStatus, then the int mask and the
      // marker type. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PrizeBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.java, String::class.java,
          String::class.java, Int::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.java,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each parameter whose mask bit is still set receives its declared default instead of the
      // value passed here, so the 0 or null given for a missing field is ignored; the trailing
      // null fills the marker slot.
      return localConstructor.newInstance(
        prizeId,
        recordId,
        prizeName,
        prizeType,
        prizeImg,
        validTime,
        collectedStatus,
        productId,
        configureId,
        couponActivityId,
        postageActivityId,
        mask,
        null
      )
    }
  }

  /**
   * Callers with possibly-null values must wrap this adapter in nullSafe(); every field is written
   * under the same name that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: PrizeBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prizeId")
    nullableIntAdapter.toJson(writer, value_.prizeId)
    writer.name("recordId")
    nullableIntAdapter.toJson(writer, value_.recordId)
    writer.name("prizeName")
    nullableStringAdapter.toJson(writer, value_.prizeName)
    writer.name("prizeType")
    intAdapter.toJson(writer, value_.prizeType)
    writer.name("prizeImg")
    nullableStringAdapter.toJson(writer, value_.prizeImg)
    writer.name("validTime")
    nullableStringAdapter.toJson(writer, value_.validTime)
    writer.name("collectedStatus")
    intAdapter.toJson(writer, value_.collectedStatus)
    writer.name("productId")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("configureId")
    nullableIntAdapter.toJson(writer, value_.configureId)
    writer.name("couponActivityId")
    nullableStringAdapter.toJson(writer, value_.couponActivityId)
    writer.name("postageActivityId")
    nullableStringAdapter.toJson(writer, value_.postageActivityId)
    writer.endObject()
  }
}
