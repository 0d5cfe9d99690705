/*
 * Reads and writes AvailableCouponResponse as a JSON object with the single key "list", passing
 * the list body to a Moshi adapter for List<AvailableCouponEntity>. fromJson records in mask0
 * whether "list" was seen. It then calls the constructor directly, or, when the key is missing,
 * calls the Kotlin default-argument constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package com.moe.koutlet.coupon.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import util.MoshiUtils

@Suppress("unused")
class AvailableCouponResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableCouponResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableListOfAvailableCouponEntityAdapter: JsonAdapter<List<AvailableCouponEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AvailableCouponEntity::class.java),
      emptySet(), "couponList")

  @Volatile
  private var constructorRef: Constructor<AvailableCouponResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AvailableCouponResponse").append(')') }

  override fun fromJson(reader: JsonReader): AvailableCouponResponse {
    var couponList: List<AvailableCouponEntity>? = null
    // All bits start set (-1), and clearing bit 0 on "list" leaves -2, meaning no default is
    // needed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // list
          couponList = nullableListOfAvailableCouponEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return AvailableCouponResponse(
        couponList = couponList
      )
    }
    // Missing fields fall back to the constructor defaults
    val localConstructor: Constructor<AvailableCouponResponse> = this.constructorRef
        ?: AvailableCouponResponse::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The still-set bit 0 tells the constructor to use the default null for couponList.
    return localConstructor.newInstance(couponList, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AvailableCouponResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfAvailableCouponEntityAdapter.toJson(writer, value_.couponList)
    writer.endObject()
  }
}
