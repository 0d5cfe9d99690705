/*
 * Converts a ShortUrlBean to and from a JSON object whose only recognised key is shortUrl, passing
 * the string value to an adapter taken from the supplied Moshi.
 */
package com.moe.koutlet.index.me.zensanex.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ShortUrlBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ShortUrlBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shortUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shortUrl")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShortUrlBean").append(')')
      }

  override fun fromJson(reader: JsonReader): ShortUrlBean {
    var shortUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key, whose name and value
      // are both skipped so unknown fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> shortUrl = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("shortUrl",
            "shortUrl", reader)
      }
    }
    reader.endObject()
    // A shortUrl key that never appeared throws missingProperty here, while an explicit JSON null
    // already threw unexpectedNull while reading.
    return ShortUrlBean(
      shortUrl = shortUrl ?: throw MoshiUtils.missingProperty("shortUrl", "shortUrl", reader)
    )
  }

  /**
   * A null bean is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ShortUrlBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shortUrl")
    stringAdapter.toJson(writer, value_.shortUrl)
    writer.endObject()
  }
}
