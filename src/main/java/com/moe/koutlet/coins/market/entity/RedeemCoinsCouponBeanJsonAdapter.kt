/*
 * Converts RedeemCoinsCouponBean to and from a JSON object with ten named fields, using Moshi.
 * fromJson matches each name to an index in options, reads the value with the adapter for its
 * type, and clears one bit of a mask per field seen. If every field was present, it calls the
 * primary constructor. Otherwise it calls a constructor found by reflection, caches it, and passes
 * the mask so absent properties take their declared defaults. toJson writes all ten fields in a
 * fixed order.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

public class RedeemCoinsCouponBeanJsonAdapter public constructor(
    moshi: Moshi
) : JsonAdapter<RedeemCoinsCouponBean>() {
  /**
   * selectName returns a position in this list, so the order must match the when branches and mask
   * bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "couponActivityId", "postageActivityId", "discountMoney", "discountRate",
      "expireTime", "name", "type", "validDay", "zcount", "zmoney")

  /**
   * Shared by couponActivityId, postageActivityId, discountMoney and zcount; a JSON null gives a
   * null property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "couponActivityId")

  /**
   * Shared by discountRate and zmoney.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "discountRate")

  /**
   * Reads expireTime and name; fromJson throws on a null result instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expireTime")

  /**
   * Primitive adapter for type and validDay; a JSON null is rejected in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  /**
   * Two threads may both find this null and both look up the constructor; either result works.
   */
  @Volatile
  private var constructorRef: Constructor<RedeemCoinsCouponBean>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" + "RedeemCoinsCouponBean" + ")"

  public override fun fromJson(reader: JsonReader): RedeemCoinsCouponBean {
    var couponActivityId: Int? = null
    var postageActivityId: Int? = null
    var discountMoney: Int? = null
    var discountRate: Double? = null
    var expireTime: String? = null
    var name: String? = null
    // The 0 is passed only when the field appeared; if absent, its mask bit stays set and the
    // constructor applies the declared default.
    var type: Int? = 0
    var validDay: Int? = 0
    var zcount: Int? = null
    var zmoney: Double? = null
    // Each bit that is still set marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          couponActivityId = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, so null counts as present and no
          // default applies.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          postageActivityId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          discountMoney = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          discountRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // A JSON null for a non-null property throws here rather than reaching the constructor.
          expireTime = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("expireTime",
              "expireTime", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          validDay = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("validDay", "validDay",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          zcount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          zmoney = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with the low ten bits cleared, so every field was read; if only zmoney is
    // missing the mask is -512 and the reflective path runs.
    if (mask0 == -1024) {
      // All four non-null properties were read and null-checked, so these casts succeed.
      return RedeemCoinsCouponBean(
          couponActivityId = couponActivityId,
          postageActivityId = postageActivityId,
          discountMoney = discountMoney,
          discountRate = discountRate,
          expireTime = expireTime as String,
          name = name as String,
          type = type as Int,
          validDay = validDay as Int,
          zcount = zcount,
          zmoney = zmoney
      )
    }
    // Some properties were absent: the synthetic constructor applies their declared defaults.
    val localConstructor: Constructor<RedeemCoinsCouponBean> = this.constructorRef
        ?: RedeemCoinsCouponBean::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Ten property values, then the mask choosing which get defaults, then null for the marker
    // parameter.
    return localConstructor.newInstance(
        couponActivityId,
        postageActivityId,
        discountMoney,
        discountRate,
        expireTime,
        name,
        type,
        validDay,
        zcount,
        zmoney,
        mask0,
        null
    )
  }

  /**
   * Null nullable properties go to their adapters unchanged; whether they appear in output depends
   * on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RedeemCoinsCouponBean?) {
    if (value_ == null) {
      // Callers needing null support wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponActivityId")
    nullableIntAdapter.toJson(writer, value_.couponActivityId)
    writer.name("postageActivityId")
    nullableIntAdapter.toJson(writer, value_.postageActivityId)
    writer.name("discountMoney")
    nullableIntAdapter.toJson(writer, value_.discountMoney)
    writer.name("discountRate")
    nullableDoubleAdapter.toJson(writer, value_.discountRate)
    writer.name("expireTime")
    stringAdapter.toJson(writer, value_.expireTime)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("validDay")
    intAdapter.toJson(writer, value_.validDay)
    writer.name("zcount")
    nullableIntAdapter.toJson(writer, value_.zcount)
    writer.name("zmoney")
    nullableDoubleAdapter.toJson(writer, value_.zmoney)
    writer.endObject()
  }
}
