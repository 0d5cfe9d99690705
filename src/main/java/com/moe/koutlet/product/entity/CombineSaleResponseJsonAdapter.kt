/*
 * Reads and writes CombineSaleResponse as a JSON object with one required "list" key, handing each
 * element to the Moshi adapter for CombineSaleEntity lists. fromJson scans every key, keeps the
 * last "list" value it sees, skips all other keys, and builds the object only after the closing
 * brace.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CombineSaleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CombineSaleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfCombineSaleEntityAdapter: JsonAdapter<List<CombineSaleEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CombineSaleEntity::class.java), emptySet(), "list")

  /**
   * The capacity 41 is the exact length of "GeneratedJsonAdapter(CombineSaleResponse)": 21 + 19 +
   * 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CombineSaleResponse").append(')') }

  override fun fromJson(reader: JsonReader): CombineSaleResponse {
    var list_: List<CombineSaleEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "list" fails right here, while an absent key fails only after
        // endObject below.
        0 -> list_ = listOfCombineSaleEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CombineSaleResponse(
        list = list_ ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CombineSaleResponse?) {
    // Null input is rejected rather than written; callers who want JSON null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfCombineSaleEntityAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
