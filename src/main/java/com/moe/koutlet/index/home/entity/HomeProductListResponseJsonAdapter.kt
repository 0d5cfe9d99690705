/*
 * Converts HomeProductListResponse to and from JSON, requiring total and letting productList fall
 * back to its constructor default when the key is missing. fromJson records in a bit mask whether
 * the defaultable key arrived. It then picks either the normal constructor or Kotlin's
 * default-argument constructor, which is found by reflection and cached. toJson writes both keys
 * in a fixed order.
 */
package com.moe.koutlet.index.home.entity

import util.MoshiUtils

import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

internal class HomeProductListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeProductListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "productList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "total")

  private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "productList")

  @Volatile
  private var constructorRef: Constructor<HomeProductListResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HomeProductListResponse").append(')') }

  override fun fromJson(reader: JsonReader): HomeProductListResponse {
    var total: Int? = null
    var productList: List<Product>? = null
    // All bits start set, meaning every defaultable parameter uses its default; bit 1 stands for
    // productList, the second parameter, and is cleared once that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          total = intAdapter.fromJson(reader)
          // An explicit JSON null for total fails here, while a total that never appears fails
          // later as a missing property.
          if (total == null) {
            throw MoshiUtils.unexpectedNull("total", "total", reader)
          }
        }
        1 -> {
          productList = nullableListOfProductAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, so equality means productList was present, even as
    // null, and the plain constructor can take it as it is.
    if (mask0 == 0xfffffffd.toInt()) {
      val total_ = total ?: throw MoshiUtils.missingProperty("total", "total", reader)
      return HomeProductListResponse(total_, productList)
    } else {
      @Suppress("UNCHECKED_CAST") // Constructor requires use of raw type classes.
      val localConstructor: Constructor<HomeProductListResponse> = this.constructorRef ?:
          HomeProductListResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              List::class.java, Int::class.javaPrimitiveType, MoshiUtils.defaultConstructorMarker).
          also { this.constructorRef = it }
      val total_ = total ?: throw MoshiUtils.missingProperty("total", "total", reader)
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(total_, productList, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: HomeProductListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("productList")
    nullableListOfProductAdapter.toJson(writer, value_.productList)
    writer.endObject()
  }
}
