/*
 * Converts DrawLuckyBean to and from a JSON object through Moshi. fromJson accepts keys in any
 * order, looks each up in options and clears that key's bit in a mask. If all twelve keys are
 * present it calls the normal constructor. Otherwise it looks up, by reflection, the constructor
 * Kotlin adds for default arguments and caches it, so missing keys take the class defaults. toJson
 * writes all twelve keys in declaration order, using three delegate adapters taken from the Moshi
 * passed in.
 */
package com.moe.koutlet.lucky.main.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class DrawLuckyBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DrawLuckyBean>() {
  /**
   * Key order here fixes the index selectName returns and so the bit cleared in mask0: id is index
   * 0, coinAmount index 11; adding a key means extending the when and the masks as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recordId", "prizeName",
      "prizeType", "prizeImg", "validTime", "collectedStatus", "productId", "configureId",
      "couponActivityId", "postageActivityId", "coinAmount")

  /**
   * Serves the three non-null Int properties id, prizeType and collectedStatus.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Serves the four nullable Int properties, recordId, productId, configureId and coinAmount, so a
   * JSON null is kept as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "recordId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prizeName")

  /**
   * Caches the default-argument constructor after the first object with missing keys; concurrent
   * first calls may each look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<DrawLuckyBean>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DrawLuckyBean").append(')') }

  override fun fromJson(reader: JsonReader): DrawLuckyBean {
    var id: Int? = 0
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
    var coinAmount: Int? = null
    // Starts with all bits set; each key read clears its own bit, so any bit still set afterwards
    // marks a key that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property throws the exception built by
          // MoshiUtils.unexpectedNull instead of falling back to the default.
          id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id",
              "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          recordId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          prizeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          prizeType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("prizeType",
              "prizeType", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          prizeImg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          validTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          collectedStatus = intAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("collectedStatus", "collectedStatus", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          configureId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          couponActivityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          postageActivityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          coinAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // Clearing all twelve low bits leaves 0xfffff000, meaning every value came from the JSON, so
    // the primary constructor can be called directly.
    if (mask0 == 0xfffff000.toInt()) {
      return DrawLuckyBean(
          id = id!!,
          recordId = recordId,
          prizeName = prizeName,
          prizeType = prizeType!!,
          prizeImg = prizeImg,
          validTime = validTime,
          collectedStatus = collectedStatus!!,
          productId = productId,
          configureId = configureId,
          couponActivityId = couponActivityId,
          postageActivityId = postageActivityId,
          coinAmount = coinAmount
      )
    }
    // Parameters are the twelve property types, then the Int mask, then MoshiUtils.markerClass;
    // order and primitive versus object types must match the class exactly or the lookup fails.
    val localConstructor: Constructor<DrawLuckyBean> = this.constructorRef ?:
        DrawLuckyBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        MoshiUtils.markerClass).also {
          this.constructorRef = it
        }
    // mask0 tells the constructor which arguments to replace with defaults; e.g. JSON with only id
    // and prizeName gives 0xfffffffa, so recordId becomes 0, not null, while an explicit recordId
    // null stays null.
    return localConstructor.newInstance(
        id,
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
        coinAmount,
        mask0,
        null
    )
  }

  /**
   * Writes every property in the same order as options, handing nulls to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: DrawLuckyBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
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
    writer.name("coinAmount")
    nullableIntAdapter.toJson(writer, value_.coinAmount)
    writer.endObject()
  }
}
