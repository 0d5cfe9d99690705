/*
 * Reads and writes CouponRulesResponse as a JSON object with one string key "rules". As in the
 * list adapter, mask0 bit 0 is cleared when "rules" is read. A missing key leads to the reflective
 * default-argument constructor, so rules becomes "".
 */
package com.moe.koutlet.coupon.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

@Suppress("unused")
class CouponRulesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CouponRulesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rules")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rules")

  @Volatile
  private var constructorRef: Constructor<CouponRulesResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CouponRulesResponse").append(')') }

  override fun fromJson(reader: JsonReader): CouponRulesResponse {
    var rules: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // rules
          rules = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("rules",
              "rules", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // The cast holds because mask0 equal to -2 means the branch above assigned a non-null
      // string.
      return CouponRulesResponse(
        rules =
            rules as String
      )
    }
    // Missing fields fall back to the constructor defaults
    val localConstructor: Constructor<CouponRulesResponse> = this.constructorRef
        ?: CouponRulesResponse::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // rules is still null in this call, but the set bit 0 in mask0 makes the constructor ignore it
    // and use "".
    return localConstructor.newInstance(rules, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CouponRulesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rules")
    stringAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }
}
