/*
 * Converts RecentlyViewedItem to and from a JSON object with six named fields. Reading stores each
 * field in a local and throws when id, productId or price is missing or null. It also records in a
 * bit mask which of the three defaulted fields appeared. When all three appear, the constructor is
 * called directly; otherwise a cached reflective defaults constructor receives the mask so the
 * absent fields take their defaults. Writing emits all six names in a fixed order, nulls included.
 */
package com.moe.koutlet.recently.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class RecentlyViewedItemJsonAdapter(moshi: Moshi) : JsonAdapter<RecentlyViewedItem>() {
  /**
   * Each name's index here is the value selectName returns and the case handled in fromJson, so
   * this order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "productTitle",
      "img", "clickCount", "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productTitle")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "clickCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "price")

  /**
   * Looked up on the first use of the defaults path and reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<RecentlyViewedItem>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RecentlyViewedItem").append(')') }

  override fun fromJson(reader: JsonReader): RecentlyViewedItem {
    var id: Int? = null
    var productId: Int? = null
    var productTitle: String? = null
    var img: String? = null
    var clickCount: Int? = null
    var price: String? = null
    // One bit per parameter with a default; a bit is cleared once its value has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
        }
        1 -> productId = intAdapter.fromJson(reader) ?:
            throw MoshiUtils.unexpectedNull("productId", "productId", reader)
        2 -> {
            productTitle = nullableStringAdapter.fromJson(reader)
            // Clears bit 2, the position of the productTitle parameter; an explicit JSON null
            // still clears it, so the field counts as given.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            img = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            clickCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            price = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("price", "price", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared. For example, JSON with productTitle and img
    // but no clickCount leaves bit 4 set, giving 0xfffffff3, so it takes the reflective branch.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecentlyViewedItem(
          id = id ?: throw MoshiUtils.missingProperty("id", "id", reader),
          productId = productId ?: throw MoshiUtils.missingProperty("productId", "productId", reader),
          productTitle = productTitle,
          img = img,
          clickCount = clickCount,
          price = price ?: throw MoshiUtils.missingProperty("price", "price", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<RecentlyViewedItem> = this.constructorRef ?:
          RecentlyViewedItem::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType,
              MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw MoshiUtils.missingProperty("id", "id", reader),
          productId ?: throw MoshiUtils.missingProperty("productId", "productId", reader),
          productTitle,
          img,
          clickCount,
          price ?: throw MoshiUtils.missingProperty("price", "price", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RecentlyViewedItem?) {
    if (value == null) {
      // A null value is never written as JSON null here; callers must wrap the adapter with
      // nullSafe to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("productId")
    intAdapter.toJson(writer, value.productId)
    writer.name("productTitle")
    nullableStringAdapter.toJson(writer, value.productTitle)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value.img)
    writer.name("clickCount")
    nullableIntAdapter.toJson(writer, value.clickCount)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
