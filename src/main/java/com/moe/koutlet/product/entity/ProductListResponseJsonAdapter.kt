/*
 * Reads and writes ProductListResponse as a JSON object with one required "list" array of Product,
 * using Moshi's adapter for List<Product>. Unknown keys are skipped. A missing or null list throws
 * an exception instead of falling back to a default.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ProductListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "list")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductListResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductListResponse {
    reader.beginObject()
    var list: List<Product>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "list": null fails here, and the error names both the property and the
          // JSON key. A repeated key overwrites the earlier value.
          list = listOfProductAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("list", "list", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductListResponse(
        list = list ?: throw MoshiUtils.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfProductAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
