/*
 * Converts FreightRulesResponse to and from JSON, mapping the single property rules to the key
 * rules_str. fromJson tracks in mask0 whether that key appeared, building the object directly if
 * it did and otherwise through a cached reflective constructor that applies the property's
 * default.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

internal class FreightRulesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FreightRulesResponse>() {
  @Volatile
  private var constructorRef: Constructor<FreightRulesResponse>? = null

  /**
   * Index 0 from selectName means rules_str; the Kotlin name rules is not matched.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rules_str")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rules")

  override fun toString(): String {
    val sb = StringBuilder(42)
    sb.append("GeneratedJsonAdapter(").append("FreightRulesResponse").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): FreightRulesResponse {
    var rules: String? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rules = nullableStringAdapter.fromJson(reader)
          // -2 is -1 with bit 0 cleared; with only one property, assigning it directly gives the
          // same result as clearing the bit. A JSON null still counts as present and yields a null
          // rules.
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return FreightRulesResponse(
          rules = rules
      )
    }
    // The property is missing: use the constructor that fills in the default.
    val localConstructor: Constructor<FreightRulesResponse> = this.constructorRef
        ?: FreightRulesResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Here mask0 is still -1, so bit 0 tells the constructor to use the default for rules.
    return localConstructor.newInstance(rules, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FreightRulesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rules_str")
    nullableStringAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }
}
