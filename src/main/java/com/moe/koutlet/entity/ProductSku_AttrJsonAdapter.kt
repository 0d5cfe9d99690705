/*
 * Converts ProductSku.Attr to and from a JSON object with two string keys, attributeId and
 * attributeValId, using one shared nullable string adapter. fromJson records each value with a
 * _set flag and applies it to a new Attr only when the key was seen. A missing key therefore keeps
 * the default, while an explicit null overwrites it; unknown keys are skipped.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProductSku_AttrJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSku.Attr>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributeId", "attributeValId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attributeId")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductSku.Attr").append(')') }

  public override fun fromJson(reader: JsonReader): ProductSku.Attr {
    var attributeId: String? = null
    var attributeId_set = false
    var attributeValId: String? = null
    var attributeValId_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 or 1 follows the order in options, and -1 means no name matched.
      when (reader.selectName(options)) {
        0 -> {
          attributeId = nullableStringAdapter.fromJson(reader)
          attributeId_set = true
        }
        1 -> {
          attributeValId = nullableStringAdapter.fromJson(reader)
          attributeValId_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductSku.Attr().apply {
      if (attributeId_set) {
        this.attributeId = attributeId
      }
      if (attributeValId_set) {
        this.attributeValId = attributeValId
      }
    }
  }

  /**
   * Writes both keys in the options order; passing a null Attr throws instead of emitting null.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductSku.Attr?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributeId")
    nullableStringAdapter.toJson(writer, value_.attributeId)
    writer.name("attributeValId")
    nullableStringAdapter.toJson(writer, value_.attributeValId)
    writer.endObject()
  }
}
