/*
 * Converts ProductAttribute objects to and from JSON objects with Moshi, using the five keys all,
 * attr, attrName, attrType and id. The field adapters are looked up once from the supplied Moshi
 * instance at construction, and the nested attr list is handled by whatever adapter that Moshi
 * instance provides for List<ProductAttribute.Attr>. fromJson collects values into locals with
 * matching set flags, then builds a default ProductAttribute and assigns only the keys that
 * appeared. toJson writes all five names in a fixed order.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAttribute>() {
  /**
   * Option indexes follow this order (0 all, 1 attr, 2 attrName, 3 attrType, 4 id), and the when
   * branches in fromJson match on those positions, so reordering names here means reordering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all", "attr",
      "attrName", "attrType", "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "all")

  private val nullableListOfAttrAdapter:
      JsonAdapter<List<ProductAttribute.Attr>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductAttribute.Attr::class.java),
      emptySet(), "attr")

  /**
   * One String adapter serves attrName, attrType and id, both when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "attrName")

  public override fun toString(): String =
      buildString(38) {
          append("GeneratedJsonAdapter(")
          append("ProductAttribute")
          append(')')
      }

  public override fun fromJson(reader: JsonReader): ProductAttribute {
    var all: List<String>? = null
    var attr: List<ProductAttribute.Attr>? = null
    var attrName: String? = null
    var attrType: String? = null
    var id: String? = null
    // The set flags separate an absent key from an explicit JSON null: {"id":null} sets idSet to 1
    // and assigns null, while {} leaves id at whatever ProductAttribute() gives it.
    var allSet = 0
    var attrSet = 0
    var attrNameSet = 0
    var attrTypeSet = 0
    var idSet = 0

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options; if a key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well, otherwise the reader would meet it where the next
          // name is expected.
          reader.skipValue()
        }
        0 -> {
          all = nullableListOfStringAdapter.fromJson(reader)
          allSet = 1
        }
        1 -> {
          attr = nullableListOfAttrAdapter.fromJson(reader)
          attrSet = 1
        }
        2 -> {
          attrName = nullableStringAdapter.fromJson(reader)
          attrNameSet = 1
        }
        3 -> {
          attrType = nullableStringAdapter.fromJson(reader)
          attrTypeSet = 1
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = 1
        }
      }
    }
    reader.endObject()
    val result = ProductAttribute()
    if (allSet != 0) {
      result.all = all
    }
    if (attrSet != 0) {
      result.attr = attr
    }
    if (attrNameSet != 0) {
      result.attrName = attrName
    }
    if (attrTypeSet != 0) {
      result.attrType = attrType
    }
    if (idSet != 0) {
      result.id = id
    }
    return result
  }

  /**
   * A null value is rejected here instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("all")
    nullableListOfStringAdapter.toJson(writer, value_.all)

    writer.name("attr")
    nullableListOfAttrAdapter.toJson(writer, value_.attr)

    writer.name("attrName")
    nullableStringAdapter.toJson(writer, value_.attrName)

    writer.name("attrType")
    nullableStringAdapter.toJson(writer, value_.attrType)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }
}
