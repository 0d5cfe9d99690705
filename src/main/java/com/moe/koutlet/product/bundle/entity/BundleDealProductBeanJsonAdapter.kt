/*
 * Converts BundleDealProductBean to and from JSON through Moshi. fromJson reads each known name
 * into a nullable local and skips unknown names, then builds the object. A JSON null for a field
 * fails at once with unexpectedNull, and a field never seen fails after the object with
 * missingProperty. toJson writes all five properties in a fixed order.
 */
package com.moe.koutlet.product.bundle.entity

import util.MoshiUtils.missingProperty
import util.MoshiUtils.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BundleDealProductBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BundleDealProductBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productTitle", "imgurl",
      "yprice", "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productTitle")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BundleDealProductBean").append(')') }

  override fun fromJson(reader: JsonReader): BundleDealProductBean {
    // Null here means not yet read, since there are no defaults to fall back on.
    var id: Int? = null
    var productTitle: String? = null
    var imgurl: String? = null
    var yprice: Int? = null
    var price: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> productTitle = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("productTitle", "productTitle", reader)
        2 -> imgurl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imgurl", "imgurl",
            reader)
        // If a name appears twice, the later value overwrites the earlier one.
        3 -> yprice = intAdapter.fromJson(reader) ?: throw unexpectedNull("yprice", "yprice", reader)
        4 -> price = intAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards both the unknown name and its whole value,
          // nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so when several fields are absent the error names the
    // first missing one of id, productTitle, imgurl, yprice and price.
    return BundleDealProductBean(
        id = id ?: throw missingProperty("id", "id", reader),
        productTitle = productTitle ?: throw missingProperty("productTitle", "productTitle", reader),
        imgurl = imgurl ?: throw missingProperty("imgurl", "imgurl", reader),
        yprice = yprice ?: throw missingProperty("yprice", "yprice", reader),
        price = price ?: throw missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BundleDealProductBean?) {
    // Rejects null; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("productTitle")
    stringAdapter.toJson(writer, value.productTitle)
    writer.name("imgurl")
    stringAdapter.toJson(writer, value.imgurl)
    writer.name("yprice")
    intAdapter.toJson(writer, value.yprice)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.endObject()
  }

}
