/*
 * Converts CombineLocationInfo to and from a JSON object with the keys x, y, width, height and
 * remark. fromJson looks up each key's index in options, reads the value with the shared int
 * adapter or the nullable string adapter, and skips any unknown key together with its value. Once
 * the object is closed, it builds the result. It throws if any of the four ints is absent; remark
 * may be absent or null. toJson writes all five keys in a fixed order.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CombineLocationInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CombineLocationInfo>() {
  /**
   * The order of these names sets the indices that selectName returns (x is 0 and remark is 4), so
   * the when branches in fromJson must change together with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "width", "height",
      "remark")

  /**
   * One primitive Int adapter serves all four numeric fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "x")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "remark")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CombineLocationInfo").append(')') }

  override fun fromJson(reader: JsonReader): CombineLocationInfo {
    var x: Int? = null
    var y: Int? = null
    var width: Int? = null
    var height: Int? = null
    var remark: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for an int field fails here at once, rather than at the
        // missing-property check. If a key appears twice, its later value overwrites the earlier
        // one.
        0 -> x = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("x", "x", reader)
        1 -> y = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("y", "y", reader)
        2 -> width = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("width", "width", reader)
        3 -> height = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("height", "height", reader)
        // An explicit null and an absent key both leave remark null.
        4 -> remark = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been read, so {"x":1,"y":2,"width":3} fails
    // on height.
    return CombineLocationInfo(
        x = x ?: throw MoshiUtils.missingProperty("x", "x", reader),
        y = y ?: throw MoshiUtils.missingProperty("y", "y", reader),
        width = width ?: throw MoshiUtils.missingProperty("width", "width", reader),
        height = height ?: throw MoshiUtils.missingProperty("height", "height", reader),
        remark = remark
    )
  }

  override fun toJson(writer: JsonWriter, value_: CombineLocationInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    intAdapter.toJson(writer, value_.x)
    writer.name("y")
    intAdapter.toJson(writer, value_.y)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
