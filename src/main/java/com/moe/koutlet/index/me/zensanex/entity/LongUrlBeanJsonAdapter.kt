/*
 * Reads and writes LongUrlBean as a JSON object with one required string key, "longUrl". Unknown
 * keys are skipped. The property has no default, so no mask or reflective constructor is needed
 * and the object is built directly.
 */
package com.moe.koutlet.index.me.zensanex.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for LongUrlBean
 */
@Suppress("ClassName")
internal class LongUrlBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LongUrlBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("longUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "longUrl")

  override fun toString(): String = "GeneratedJsonAdapter(LongUrlBean)"

  override fun fromJson(reader: JsonReader): LongUrlBean {
    return reader.run {
      beginObject()
      var longUrl: String? = null
      while (hasNext()) {
        when (selectName(options)) {
          // A JSON null fails immediately, and a repeated key keeps the last value.
          0 -> longUrl = stringAdapter.fromJson(this) ?: throw MoshiUtils.unexpectedNull("longUrl", "longUrl", this)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // An absent key leaves longUrl null and is reported as a missing property, which is a
      // separate error from the explicit-null case.
      LongUrlBean(longUrl = longUrl ?: throw MoshiUtils.missingProperty("longUrl", "longUrl", this))
    }
  }

  override fun toJson(writer: JsonWriter, value_: LongUrlBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("longUrl")
      stringAdapter.toJson(this, value_.longUrl)
      endObject()
    }
  }
}
