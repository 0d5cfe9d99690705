/*
 * Converts ProductAttribute.Attr objects to and from JSON objects with twelve keys. The four id
 * and value strings, plus id, accept JSON null, while count, isEnable, isSelect, orderNum, price,
 * wid and yprice are read through non-nullable Int and Boolean adapters and reject null. fromJson
 * skips unknown keys, then builds a default Attr and overwrites only the fields whose keys
 * appeared, so missing keys keep the constructor's defaults. toJson writes all twelve names in a
 * fixed order.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductAttribute_AttrJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductAttribute.Attr>() {
  /**
   * Indexes 0 to 11 follow this list, and the when branches in fromJson depend on it: the Int keys
   * sit at 4, 8, 9, 10 and 11, and the Boolean keys sit at 6 and 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attrId",
      "attributeId", "attributeValId", "attributeValue", "count", "id",
      "isEnable", "isSelect", "orderNum", "price", "wid", "yprice")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "attrId")

  /**
   * A single Int adapter and a single Boolean adapter are shared by every numeric field and every
   * flag field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnable")

  public override fun toString(): String =
      buildString(43) {
          append("GeneratedJsonAdapter(")
          append("ProductAttribute.Attr")
          append(')')
      }

  public override fun fromJson(reader: JsonReader): ProductAttribute.Attr {
    var attrId: String? = null
    var attributeId: String? = null
    var attributeValId: String? = null
    var attributeValue: String? = null
    // For the Int and Boolean fields, the nullable local also records presence: null can only mean
    // the key never appeared, because a JSON null for these keys throws below instead of being
    // stored.
    var count: Int? = null
    var id: String? = null
    var isEnable: Boolean? = null
    var isSelect: Boolean? = null
    var orderNum: Int? = null
    var price: Int? = null
    var wid: Int? = null
    var yprice: Int? = null
    // Only the five String fields need separate set flags, because for them a stored null is a
    // legitimate parsed value.
    var attrIdSet = 0
    var attributeIdSet = 0
    var attributeValIdSet = 0
    var attributeValueSet = 0
    var idSet = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader positioned at the next name.
          reader.skipValue()
        }
        0 -> {
          attrId = nullableStringAdapter.fromJson(reader)
          attrIdSet = 1
        }
        1 -> {
          attributeId = nullableStringAdapter.fromJson(reader)
          attributeIdSet = 1
        }
        2 -> {
          attributeValId = nullableStringAdapter.fromJson(reader)
          attributeValIdSet = 1
        }
        3 -> {
          attributeValue = nullableStringAdapter.fromJson(reader)
          attributeValueSet = 1
        }
        // A JSON null for count throws the exception built by MoshiUtils.unexpectedNull rather
        // than falling back to the default. The same pattern applies to the six branches below.
        4 -> count = intAdapter.fromJson(reader) ?: throw
            MoshiUtils.unexpectedNull("count", "count", reader)
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = 1
        }
        6 -> isEnable = booleanAdapter.fromJson(reader) ?: throw
            MoshiUtils.unexpectedNull("isEnable", "isEnable", reader)
        7 -> isSelect = booleanAdapter.fromJson(reader) ?: throw
            MoshiUtils.unexpectedNull("isSelect", "isSelect", reader)
        8 -> orderNum = intAdapter.fromJson(reader) ?: throw
            MoshiUtils.unexpectedNull("orderNum", "orderNum", reader)
        9 -> price = intAdapter.fromJson(reader) ?: throw
            MoshiUtils.unexpectedNull("price", "price", reader)
        10 -> wid = intAdapter.fromJson(reader) ?: throw
            MoshiUtils.unexpectedNull("wid", "wid", reader)
        11 -> yprice = intAdapter.fromJson(reader) ?: throw
            MoshiUtils.unexpectedNull("yprice", "yprice", reader)
      }
    }
    reader.endObject()
    // Requires a no-argument constructor whose property values act as defaults for missing keys.
    val result = ProductAttribute.Attr()
    if (attrIdSet != 0) {
      result.attrId = attrId
    }
    if (attributeIdSet != 0) {
      result.attributeId = attributeId
    }
    if (attributeValIdSet != 0) {
      result.attributeValId = attributeValId
    }
    if (attributeValueSet != 0) {
      result.attributeValue = attributeValue
    }
    // The elvis keeps the default when the key is absent: {"count":3} yields count 3, while {}
    // leaves count as Attr() set it.
    result.count = count ?: result.count
    if (idSet != 0) {
      result.id = id
    }
    result.isEnable = isEnable ?: result.isEnable
    result.isSelect = isSelect ?: result.isSelect
    result.orderNum = orderNum ?: result.orderNum
    result.price = price ?: result.price
    result.wid = wid ?: result.wid
    result.yprice = yprice ?: result.yprice
    return result
  }

  /**
   * A null value is rejected instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductAttribute.Attr?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("attrId")
    nullableStringAdapter.toJson(writer, value_.attrId)

    writer.name("attributeId")
    nullableStringAdapter.toJson(writer, value_.attributeId)

    writer.name("attributeValId")
    nullableStringAdapter.toJson(writer, value_.attributeValId)

    writer.name("attributeValue")
    nullableStringAdapter.toJson(writer, value_.attributeValue)

    writer.name("count")
    intAdapter.toJson(writer, value_.count)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("isEnable")
    booleanAdapter.toJson(writer, value_.isEnable)

    writer.name("isSelect")
    booleanAdapter.toJson(writer, value_.isSelect)

    writer.name("orderNum")
    intAdapter.toJson(writer, value_.orderNum)

    writer.name("price")
    intAdapter.toJson(writer, value_.price)

    writer.name("wid")
    intAdapter.toJson(writer, value_.wid)

    writer.name("yprice")
    intAdapter.toJson(writer, value_.yprice)

    writer.endObject()
  }
}
