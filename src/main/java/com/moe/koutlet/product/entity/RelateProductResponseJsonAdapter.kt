/*
 * Reads and writes RelateProductResponse as a JSON object with the keys total and relateList. Each
 * value is handed to an adapter obtained from the supplied Moshi instance. While reading, each
 * field is collected into a nullable local. The object is built only after the closing brace, so
 * both keys may appear in any order, and unknown keys are skipped.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RelateProductResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelateProductResponse>() {
  /**
   * The order here fixes what selectName returns: 0 for total, 1 for relateList and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "relateList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "relateList")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RelateProductResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RelateProductResponse {
    var total: Int? = null
    var relateList: List<Product>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either key fails at once, while an absent key is caught after the loop; if
      // a key repeats, the later value wins.
      when (reader.selectName(options)) {
        0 -> total = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("total",
            "total", reader)
        1 -> relateList = listOfProductAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
            "relateList", "relateList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RelateProductResponse(
        total = total ?: throw MoshiUtils.missingProperty("total", "total", reader),
        relateList = relateList ?: throw MoshiUtils.missingProperty("relateList", "relateList",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RelateProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("relateList")
    listOfProductAdapter.toJson(writer, value_.relateList)
    writer.endObject()
  }
}
