/*
 * Converts a VoucherPostageEntity to and from a JSON object with snake_case keys using Moshi.
 * fromJson matches each key by its position in options, stores the value in a local variable, and
 * skips unknown keys. It then builds the entity with its no-arg constructor and overwrites only
 * the properties whose keys appeared in the input. toJson writes all seventeen keys in a fixed
 * order. The discount, hid, id and point_type keys may be omitted but reject an explicit null.
 */
package com.moe.koutlet.voucher.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class VoucherPostageEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VoucherPostageEntity>() {
  /**
   * The index of each name here is the branch number in the fromJson when block, so
   * "activity_type" is 0 and "z_money" is 16. Adding, removing or reordering a name means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_type", "discount", 
      "discount_type", "end_time", "hid", "id", "limit", "money", "name", "point_type", "start_time",
      "sub_title", "title", "type", "usage_range", "z_count", "z_money")

  /**
   * The nullable adapters let a JSON null become a Kotlin null. The non-null int and double
   * adapters are paired in fromJson with a ?: throw, so a null for those fields becomes an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activityType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "discount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "hid")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "money")

  /**
   * The capacity of 42 only pre-sizes the builder. The resulting text is
   * "GeneratedJsonAdapter(VoucherPostageEntity)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VoucherPostageEntity").append(')')
  }

  /**
   * Each nullable property has a value variable and a Set flag. The flag separates a key that was
   * absent from a key given an explicit null.
   */
  override fun fromJson(reader: JsonReader): VoucherPostageEntity {
    var discount: Double? = null
    var hid: Int? = null
    var id: Int? = null
    var pointType: Int? = null
    var activityType: Int? = null
    var activityTypeSet = false
    var discountType: Int? = null
    var discountTypeSet = false
    var endTime: String? = null
    var endTimeSet = false
    var limit: String? = null
    var limitSet = false
    var money: Double? = null
    var moneySet = false
    var name: String? = null
    var nameSet = false
    var startTime: String? = null
    var startTimeSet = false
    var subTitle: String? = null
    var subTitleSet = false
    var title: String? = null
    var titleSet = false
    var type: Int? = null
    var typeSet = false
    var usageRange: Int? = null
    var usageRangeSet = false
    var zCount: Int? = null
    var zCountSet = false
    var zMoney: Double? = null
    var zMoneySet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activityType = nullableIntAdapter.fromJson(reader)
          activityTypeSet = true
        }
        1 -> {
          // An explicit "discount": null throws through MoshiUtils.unexpectedNull, which is passed
          // the property name, the JSON name and the reader.
          discount = doubleAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("discount",
              "discount", reader)
        }
        2 -> {
          discountType = nullableIntAdapter.fromJson(reader)
          discountTypeSet = true
        }
        3 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          endTimeSet = true
        }
        4 -> hid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("hid", "hid",
            reader)

        5 -> id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
        6 -> {
          limit = nullableStringAdapter.fromJson(reader)
          limitSet = true
        }
        7 -> {
          money = nullableDoubleAdapter.fromJson(reader)
          moneySet = true
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        // The property name and the JSON name differ here, so both are passed for the error
        // message.
        9 -> pointType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("pointType",
            "point_type", reader)

        10 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          startTimeSet = true
        }
        11 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          subTitleSet = true
        }
        12 -> { 
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        13 -> {
          type = nullableIntAdapter.fromJson(reader)
          typeSet = true
        }
        14 -> {
          usageRange = nullableIntAdapter.fromJson(reader)
          usageRangeSet = true
        }
        15 -> {
          zCount = nullableIntAdapter.fromJson(reader)
          zCountSet = true
        }
        16 -> {
          zMoney = nullableDoubleAdapter.fromJson(reader)
          zMoneySet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property whose key is missing keeps the default the entity's constructor gives it.
    val result = VoucherPostageEntity()
    // For example, {"activity_type": null} sets activityType to null, while input that lacks the
    // key leaves the default untouched.
    if (activityTypeSet) {
      result.activityType = activityType
    }
    // The four required fields fall back to their current value when absent. Input without
    // "discount" does not fail; it keeps result.discount as constructed.
    result.discount = discount ?: result.discount
    if (discountTypeSet) {
      result.discountType = discountType
    }
    if (endTimeSet) {
      result.endTime = endTime
    }
    result.hid = hid ?: result.hid
    result.id = id ?: result.id
    if (limitSet) {
      result.limit = limit
    }
    if (moneySet) {
      result.money = money
    }
    if (nameSet) {
      result.name = name
    }
    result.pointType = pointType ?: result.pointType
    if (startTimeSet) {
      result.startTime = startTime
    }
    if (subTitleSet) {
      result.subTitle = subTitle
    }
    if (titleSet) {
      result.title = title
    }
    if (typeSet) {
      result.type = type
    }
    if (usageRangeSet) {
      result.usageRange = usageRange
    }
    if (zCountSet) {
      result.zCount = zCount
    }
    if (zMoneySet) {
      result.zMoney = zMoney
    }
    return result
  }

  /**
   * All keys are written even when the value is null. Whether a null pair appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VoucherPostageEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("activity_type")
    nullableIntAdapter.toJson(writer, value_.activityType)
    writer.name("discount")
    // The non-null adapters write the primitive values of discount, hid, id and pointType
    // directly.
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
