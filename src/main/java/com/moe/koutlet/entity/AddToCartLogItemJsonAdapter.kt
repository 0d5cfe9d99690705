/*
 * Converts AddToCartLogItem to and from JSON objects with the keys currency, value and items,
 * handing each value to a Moshi adapter for its type. fromJson reads the keys in any order into
 * nullable locals, then builds the item only if all three were present. toJson always writes all
 * three keys in a fixed order. Unknown keys are skipped, and an explicit JSON null for any key
 * fails at once.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AddToCartLogItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddToCartLogItem>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 is currency, 1 is value and 2 is
   * items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "value", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  private val listOfLogProductItemAdapter: JsonAdapter<List<LogProductItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LogProductItem::class.java),
      emptySet(), "items")

  /**
   * The capacity of 38 is the exact length of the returned text: 21 + 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AddToCartLogItem").append(')') }

  public override fun fromJson(reader: JsonReader): AddToCartLogItem {
    var currency: String? = null
    var value_: Double? = null
    var items: List<LogProductItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and -1 means the name is not in options.
      when (reader.selectName(options)) {
        0 -> {
          // currency
          currency = stringAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("currency", "currency", reader)
        }
        1 -> {
          // value_
          value_ = doubleAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("value__", "value", reader)
        }
        2 -> {
          // items
          items = listOfLogProductItemAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("items", "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, which is separate from unexpectedNull for a key
    // whose value was null.
    return AddToCartLogItem(
        currency = currency ?: throw MoshiUtils.missingProperty("currency", "currency", reader),
        value = value_ ?: throw MoshiUtils.missingProperty("value__", "value", reader),
        items = items ?: throw MoshiUtils.missingProperty("items", "items", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: AddToCartLogItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("items")
    listOfLogProductItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
