/*
 * Converts CartItemBean to and from a JSON object with the keys cartType, list and bundledDealId.
 * fromJson matches each key against the options table and records in a bitmask which keys it has
 * seen. It then builds the bean with the primary constructor, or, when a key is missing, with the
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * always writes all three keys in the same order.
 */
package com.moe.koutlet.index.cart.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CartItemBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItemBean>() {
  /**
   * Positions here are the indexes that selectName returns, so this list must stay in step with
   * the numbered when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartType", "list", "bundledDealId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "cartType")

  private val listOfCartItemAdapter: JsonAdapter<List<CartItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java), emptySet(), "list")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "bundledDealId")

  @Volatile
  private var constructorRef: Constructor<CartItemBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CartItemBean").append(')')
    }

  override fun fromJson(reader: JsonReader): CartItemBean {
    var cartType: Int? = 0
    var list: List<CartItem>? = null
    var bundledDealId: Int? = null
    // Starts with every bit set: bit 0 is cartType, bit 1 is list and bit 2 is bundledDealId, and
    // each key read clears its bit. Example: if only list is present, the mask becomes -1 and not
    // 2 = -3, so bits 0 and 2 stay set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its whole value, so extra keys do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for cartType or list throws rather than being stored, but bundledDealId
          // accepts null.
          cartType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("cartType", "cartType",
              reader)
          mask = mask and 1.inv()
        }
        1 -> {
          list = listOfCartItemAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("list", "list",
              reader)
          mask = mask and 2.inv()
        }
        2 -> {
          bundledDealId = nullableIntAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // every field present: call the primary constructor directly
    if (mask == 7.inv()) {
      return CartItemBean(
          cartType!!,
          list as List<CartItem>,
          bundledDealId)
    } else {
      // Kotlin's default-argument constructor takes the three values, the mask and a marker. It
      // uses the declared default for each parameter whose bit is still set, so the 0 and null
      // placeholders for missing keys are ignored. The lookup is done once and then reused.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CartItemBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          cartType,
          list,
          bundledDealId,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartItemBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartType")
    intAdapter.toJson(writer, value_.cartType)
    writer.name("list")
    listOfCartItemAdapter.toJson(writer, value_.list)
    writer.name("bundledDealId")
    nullableIntAdapter.toJson(writer, value_.bundledDealId)
    writer.endObject()
  }
}
