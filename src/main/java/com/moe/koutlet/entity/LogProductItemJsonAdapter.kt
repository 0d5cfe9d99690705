/*
 * Converts LogProductItem to and from JSON with the keys item_id, item_name, price and quantity.
 * One nullable String adapter serves both text keys, and one Int adapter serves both number keys.
 * fromJson has no default-arguments path: it gathers values in nullable locals and then builds the
 * object directly. It throws when price or quantity is a JSON null or is missing. toJson writes
 * all four keys in a fixed order.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [LogProductItem]
 */
public class LogProductItemJsonAdapter(moshi: Moshi) : JsonAdapter<LogProductItem>() {
  /**
   * Indices 0 to 3 follow this order and must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "item_name", "price",
      "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "itemId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LogProductItem").append(')') }

  public override fun fromJson(reader: JsonReader): LogProductItem {
    var itemId: String? = null
    var itemName: String? = null
    // Kept nullable so that a key absent from the input can be detected after the loop.
    var price: Int? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> itemId = nullableStringAdapter.fromJson(reader)
        1 -> itemName = nullableStringAdapter.fromJson(reader)
        // An explicit null fails at once with unexpectedNull, separately from a missing key, which
        // is checked after the loop.
        2 -> price = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("price", "price",
            reader)
        3 -> quantity = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("quantity",
            "quantity", reader)
      }
    }
    reader.endObject()
    // A missing item_id or item_name simply stays null. For {"price":5}, quantity is still null,
    // so missingProperty is thrown.
    return LogProductItem(
        itemId = itemId,
        itemName = itemName,
        price = price ?: throw MoshiUtils.missingProperty("price", "price", reader),
        quantity = quantity ?: throw MoshiUtils.missingProperty("quantity", "quantity", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogProductItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value_.itemId)
    writer.name("item_name")
    nullableStringAdapter.toJson(writer, value_.itemName)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
