/*
 * Reads and writes VoucherEntity with Moshi by matching 17 snake_case keys by position against a
 * prebuilt options table. fromJson gathers values into locals and records which nullable keys were
 * present. It then builds a fresh VoucherEntity and assigns only what the JSON supplied, so absent
 * keys keep the class defaults. The four non-null properties discount, hid, id and pointType
 * reject an explicit JSON null. toJson writes the same 17 keys in the same order, and isSelected
 * and subclass fields are never read or written.
 */
package com.moe.koutlet.voucher.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [VoucherEntity].
 */
internal class VoucherEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherEntity>() {
  /**
   * Order matters: selectName returns an index into this list, and fromJson's branches 0 to 16
   * rely on it, so inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_type", "discount", "discount_type",
      "end_time", "hid", "id", "limit", "money", "name", "point_type", "start_time", "sub_title",
      "title", "type", "usage_range", "z_count", "z_money")

  /**
   * The last argument only names the property in Moshi error messages. This one nullable Int
   * adapter is shared by activityType, discountType, type, usageRange and zCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activityType")

  /**
   * Primitive adapter for discount, the only non-null Double.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "discount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endTime")

  /**
   * Shared by hid, id and pointType, the non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "hid")

  /**
   * Shared by money and zMoney.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "money")

  /**
   * Capacity 35 is exactly the length of GeneratedJsonAdapter(VoucherEntity): 21 + 13 + 1
   * characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VoucherEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): VoucherEntity {
    // Every local starts as null, even for non-null properties, so null after the loop means the
    // key never appeared.
    var activityType: Int? = null
    var discount: Double? = null
    var discountType: Int? = null
    var endTime: String? = null
    var hid: Int? = null
    var id: Int? = null
    var limit: String? = null
    var money: Double? = null
    var name: String? = null
    var pointType: Int? = null
    var startTime: String? = null
    var subTitle: String? = null
    var title: String? = null
    var type: Int? = null
    var usageRange: Int? = null
    var zCount: Int? = null
    var zMoney: Double? = null
    // These flags tell an absent key apart from one present with an explicit null. Only nullable
    // properties need them, because for the others null already means absent.
    var activityType_set = false
    var discountType_set = false
    var endTime_set = false
    var limit_set = false
    var money_set = false
    var name_set = false
    var startTime_set = false
    var subTitle_set = false
    var title_set = false
    var type_set = false
    var usageRange_set = false
    var zCount_set = false
    var zMoney_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name matched nothing in options.
      when (reader.selectName(options)) {
        0 -> {
          activityType = nullableIntAdapter.fromJson(reader)
          activityType_set = true
        }
        1 -> {
          // An explicit null for a non-null property fails here through Util.unexpectedNull, which
          // names both the property and the JSON key.
          discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
              "discount", reader)
        }
        2 -> {
          discountType = nullableIntAdapter.fromJson(reader)
          discountType_set = true
        }
        3 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          endTime_set = true
        }
        4 -> {
          hid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hid", "hid", reader)
        }
        5 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        6 -> {
          limit = nullableStringAdapter.fromJson(reader)
          limit_set = true
        }
        7 -> {
          money = nullableDoubleAdapter.fromJson(reader)
          money_set = true
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        9 -> {
          // The property name and JSON key differ here, so the error names pointType and
          // point_type.
          pointType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointType",
              "point_type", reader)
        }
        10 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          startTime_set = true
        }
        11 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          subTitle_set = true
        }
        12 -> {
          title = nullableStringAdapter.fromJson(reader)
          title_set = true
        }
        13 -> {
          type = nullableIntAdapter.fromJson(reader)
          type_set = true
        }
        14 -> {
          usageRange = nullableIntAdapter.fromJson(reader)
          usageRange_set = true
        }
        15 -> {
          zCount = nullableIntAdapter.fromJson(reader)
          zCount_set = true
        }
        16 -> {
          zMoney = nullableDoubleAdapter.fromJson(reader)
          zMoney_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: the name, then its whole value including any nested content, so
          // the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built through the no-argument constructor, so the result is a plain VoucherEntity rather
    // than a VoucherExclusiveEntity, and isSelected stays false.
    return VoucherEntity().apply {
      // Assigned only when the key was present, so "activity_type": null stores null while a
      // missing key leaves the default.
      if (activityType_set) {
        this.activityType = activityType
      }
      // For a non-null property a missing key keeps the constructor default, for example discount
      // 0.0 or hid 0.
      this.discount = discount ?: this.discount
      if (discountType_set) {
        this.discountType = discountType
      }
      if (endTime_set) {
        this.endTime = endTime
      }
      this.hid = hid ?: this.hid
      this.id = id ?: this.id
      if (limit_set) {
        this.limit = limit
      }
      if (money_set) {
        this.money = money
      }
      if (name_set) {
        this.name = name
      }
      this.pointType = pointType ?: this.pointType
      if (startTime_set) {
        this.startTime = startTime
      }
      if (subTitle_set) {
        this.subTitle = subTitle
      }
      if (title_set) {
        this.title = title
      }
      if (type_set) {
        this.type = type
      }
      if (usageRange_set) {
        this.usageRange = usageRange
      }
      if (zCount_set) {
        this.zCount = zCount
      }
      if (zMoney_set) {
        this.zMoney = zMoney
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: VoucherEntity?) {
    // Refuses a null value; the message points callers to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes keys in the same order as options. Null fields are passed to the writer, and its
    // serializeNulls setting decides whether they appear.
    writer.beginObject()
    writer.name("activity_type")
    nullableIntAdapter.toJson(writer, value_.activityType)
    writer.name("discount")
    // Non-null fields are always written, so a default discount appears as 0.0.
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("discount_type")
    nullableIntAdapter.toJson(writer, value_.discountType)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("hid")
    intAdapter.toJson(writer, value_.hid)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("limit")
    nullableStringAdapter.toJson(writer, value_.limit)
    writer.name("money")
    nullableDoubleAdapter.toJson(writer, value_.money)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("point_type")
    intAdapter.toJson(writer, value_.pointType)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("usage_range")
    nullableIntAdapter.toJson(writer, value_.usageRange)
    writer.name("z_count")
    nullableIntAdapter.toJson(writer, value_.zCount)
    writer.name("z_money")
    nullableDoubleAdapter.toJson(writer, value_.zMoney)
    writer.endObject()
  }
}
