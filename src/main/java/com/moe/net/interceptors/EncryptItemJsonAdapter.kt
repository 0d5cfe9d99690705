/*
 * Converts EncryptItem to and from a JSON object with the keys time and randomStr, passing each
 * value to the Long and String adapters taken from the Moshi instance at construction. Reading
 * matches keys by index against a fixed options table, skips unknown keys, and builds the item
 * only after the whole object has been read.
 */
package com.moe.net.interceptors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EncryptItemJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptItem>() {
  /**
   * The indexes here must match the when branches in fromJson: 0 is time and 1 is randomStr.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time", "randomStr")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "randomStr")

  public override fun fromJson(reader: JsonReader): EncryptItem {
    var time: Long? = null
    var randomStr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; -1 means the key is
      // not in options.
      when (reader.selectName(options)) {
        0 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        1 -> randomStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("randomStr",
            "randomStr", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null has already failed with unexpectedNull; a key that never appeared
    // fails here with missingProperty.
    return EncryptItem(
        time = time ?: throw Util.missingProperty("time", "time", reader),
        randomStr = randomStr ?: throw Util.missingProperty("randomStr", "randomStr", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EncryptItem?) {
    // Null items are rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("randomStr")
    stringAdapter.toJson(writer, value_.randomStr)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EncryptItem").append(')') } 
}
