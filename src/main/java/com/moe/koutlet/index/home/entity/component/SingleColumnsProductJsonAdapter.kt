/*
 * Converts SingleColumnsProduct to and from JSON objects keyed isShowEdge, isShowRank,
 * backgroundColor and product, the last holding a ProductEntity. fromJson reads keys in any order
 * into locals and clears one mask bit for each of the three defaulted properties it meets. If all
 * three were seen, the primary constructor is used; otherwise a cached reflective defaults
 * constructor takes the mask. product is required on both paths.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.moe.koutlet.db.entity.ProductEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SingleColumnsProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleColumnsProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isShowEdge", "isShowRank",
      "backgroundColor", "product")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "isShowEdge")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isShowRank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColor")

  private val productEntityAdapter: JsonAdapter<ProductEntity> =
      moshi.adapter(ProductEntity::class.java, emptySet(), "product")

  @Volatile
  private var constructorRef: Constructor<SingleColumnsProduct>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "SingleColumnsProduct" + ")"

  override fun fromJson(reader: JsonReader): SingleColumnsProduct {
    // These starting values only give the casts below something non-null; when a key is absent its
    // mask bit stays set and the constructor's default replaces them.
    var isShowEdge: Int? = 0
    var isShowRank: Boolean? = false
    var backgroundColor: String? = null
    var product: ProductEntity? = null
    // Bits 0, 1 and 2 stand for isShowEdge, isShowRank and backgroundColor; when all three are
    // read, the mask is 0xfffffff8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isShowEdge = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowEdge", "isShowEdge", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // isShowRank is a JSON boolean here, read with the Boolean adapter; a JSON null is
          // rejected rather than falling back to false.
          isShowRank = booleanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowRank", "isShowRank", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // product has no default and no mask bit: a JSON null is rejected here, and a missing
          // key after the loop.
          product = productEntityAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("product", "product", reader)
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly
    if (mask0 == 0xfffffff8.toInt()) {
      return SingleColumnsProduct(isShowEdge = isShowEdge as Int, isShowRank = isShowRank as Boolean,
          backgroundColor = backgroundColor,
          product = product ?: throw MoshiUtils.missingProperty("product", "product", reader))
    }

    // Otherwise the synthetic defaults constructor fills in the properties that were absent
    val localConstructor: Constructor<SingleColumnsProduct> = this.constructorRef ?:
        SingleColumnsProduct::class.java.getDeclaredConstructor(Integer.TYPE, java.lang.Boolean.TYPE,
        String::class.java, ProductEntity::class.java, Integer.TYPE, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only product and isShowRank are read, mask0 stays 0xfffffffd, so isShowEdge and
    // backgroundColor take their defaults.
    return localConstructor.newInstance(
        isShowEdge,
        isShowRank,
        backgroundColor,
        product ?: throw MoshiUtils.missingProperty("product", "product", reader),
        mask0,
        null
    )
  }

  /**
   * Always writes the four keys in options order; backgroundColor goes through the nullable String
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: SingleColumnsProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isShowEdge")
    intAdapter.toJson(writer, value_.isShowEdge)
    writer.name("isShowRank")
    booleanAdapter.toJson(writer, value_.isShowRank)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("product")
    productEntityAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
