/*
 * Reads and writes ComponentRect as a JSON object with x, y, width and height. Each known key is
 * read through one shared Int adapter into a nullable local, so a missing key can be told apart
 * from a value. After the object closes, any key still null raises a missing-property error.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComponentRectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComponentRect>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "width", "height")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "x")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ComponentRect").append(')')
    }

  override fun fromJson(reader: JsonReader): ComponentRect {
    // These nullable locals act as presence flags because the constructor has no defaults to fall
    // back on.
    var x: Int? = null
    var y: Int? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here fails at once with unexpectedNull, apart from the missing-key check
        // after endObject.
        0 -> x = this.intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("x", "x", reader)
        1 -> y = this.intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("y", "y", reader)
        2 -> width = this.intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("width", "width",
            reader)
        3 -> height = this.intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("height",
            "height", reader)
      }
    }
    reader.endObject()
    // The checks run in parameter order, so an object lacking both y and height reports y.
    return ComponentRect(
        x = x ?: throw MoshiUtils.missingProperty("x", "x", reader),
        y = y ?: throw MoshiUtils.missingProperty("y", "y", reader),
        width = width ?: throw MoshiUtils.missingProperty("width", "width", reader),
        height = height ?: throw MoshiUtils.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComponentRect?) {
    // Null is rejected; wrap this adapter with nullSafe to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    this.intAdapter.toJson(writer, value_.x)
    writer.name("y")
    this.intAdapter.toJson(writer, value_.y)
    writer.name("width")
    this.intAdapter.toJson(writer, value_.width)
    writer.name("height")
    this.intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
