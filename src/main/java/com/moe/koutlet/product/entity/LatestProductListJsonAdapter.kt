/*
 * Reads and writes LatestProductList as a JSON object with the keys paramDate, showDate and list.
 * The strings and the product list go through adapters taken from the Moshi instance at
 * construction. fromJson records in a bit mask which keys appeared. It builds the object directly
 * when all three did, and otherwise through a cached default-argument constructor. toJson always
 * writes the three keys in this fixed order.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LatestProductListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LatestProductList>() {
  /**
   * selectName returns 0, 1 or 2 in the order given here, and the when branches in fromJson depend
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paramDate", "showDate", "list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "paramDate")

  private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<LatestProductList>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LatestProductList").append(')') }

  override fun fromJson(reader: JsonReader): LatestProductList {
    var paramDate: String? = null
    var showDate: String? = null
    var list: List<Product>? = null
    // Starts with every bit set, and each key read clears its own bit (paramDate bit 0, showDate
    // bit 1, list bit 2). Bits still set tell the constructor which parameters take their
    // defaults. A repeated key overwrites the earlier value, and unknown keys are skipped.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          paramDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          showDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          list = nullableListOfProductAdapter.fromJson(reader)
          mask0 = mask0 and 0x000004.inv()
        }
      }
    }
    reader.endObject()
    // This holds only when all three bits are cleared. For example, a body with just list leaves
    // -1 and the inverse of 4, so bits 0 and 1 stay set and paramDate and showDate fall back to
    // their declared defaults. A key present with null still passes null instead of the default.
    if (mask0 == 0xfffffff8.toInt()) {
      return LatestProductList(
        paramDate = paramDate,
        showDate = showDate,
        list = list
      )
    } else {
      // The constructor is found by reflection on first need and then reused from constructorRef.
      // The trailing Int receives mask0 and the marker parameter receives null.
      val localConstructor = this.constructorRef ?:
          LatestProductList::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          paramDate,
          showDate,
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LatestProductList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paramDate")
    nullableStringAdapter.toJson(writer, value.paramDate)
    writer.name("showDate")
    nullableStringAdapter.toJson(writer, value.showDate)
    writer.name("list")
    nullableListOfProductAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
