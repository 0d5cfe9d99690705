/*
 * Converts RecommendProductsResponse to and from JSON for Moshi. fromJson walks the object's keys
 * and parses productList through a delegated list adapter. It records in a bitmask whether that
 * key was seen, and the mask then chooses between the primary constructor and a reflective
 * constructor that applies the default.
 */
package com.moe.koutlet.index.recommend.entity

import util.MoshiUtils
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class RecommendProductsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendProductsResponse>() {
  /**
   * Precomputed name table, so selectName reports productList as index 0 and anything else as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productList")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "productList")

  @Volatile
  private var constructorRef: Constructor<RecommendProductsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RecommendProductsResponse)"

  override fun fromJson(reader: JsonReader): RecommendProductsResponse {
    var productList: List<Product>? = null
    // -1 sets every bit; bit 0 stays set until productList is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          productList = listOfProductAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("productList", "productList", reader)
          // Clears bit 0, so -1 becomes 0xfffffffe (-2).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For example, "{}" leaves the mask at -1, so the reflective branch receives null with bit 0
    // still set.
    return if (mask0 == 0xfffffffe.toInt()) {
      RecommendProductsResponse(
          productList = productList!!
      )
    } else {
      // productList was absent: use the synthetic constructor that applies the default value
      val localConstructor: Constructor<RecommendProductsResponse> = this.constructorRef ?:
          RecommendProductsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          productList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecommendProductsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productList")
    listOfProductAdapter.toJson(writer, value_.productList)
    writer.endObject()
  }
}
