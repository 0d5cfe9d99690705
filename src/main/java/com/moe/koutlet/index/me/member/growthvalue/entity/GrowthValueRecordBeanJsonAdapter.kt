/*
 * Converts GrowthValueRecordBean to and from a JSON object with Moshi. fromJson matches each key
 * against options and reads known values through intAdapter or listOfRecordBeanAdapter. It skips
 * unknown keys and clears one bit of mask0 for each field it finds. If all three fields were
 * present, it calls the constructor directly; otherwise a cached reflective constructor fills in
 * the Kotlin defaults. toJson always writes all three fields in a fixed order.
 */
package com.moe.koutlet.index.me.member.growthvalue.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class GrowthValueRecordBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GrowthValueRecordBean>() {
  /**
   * The index order must match the when branches in fromJson: 0 is total, 1 is currentGrowthValue,
   * 2 is list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total",
      "currentGrowthValue", "list")

  /**
   * Shared by total and currentGrowthValue; a JSON null for either makes fromJson throw instead of
   * storing null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  private val listOfRecordBeanAdapter: JsonAdapter<List<RecordBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecordBean::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<GrowthValueRecordBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "GrowthValueRecordBean" + ")"

  override fun fromJson(reader: JsonReader): GrowthValueRecordBean {
    var total: Int? = 0
    var currentGrowthValue: Int? = 0
    var list: List<RecordBean>? = null
    // All bits start set; bits 0, 1 and 2 are cleared when total, currentGrowthValue and list are
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // total.unwrapped is non-null
          total = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("total", "total", reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // currentGrowthValue.unwrapped is non-null
          currentGrowthValue = intAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("currentGrowthValue", "currentGrowthValue", reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          // list.unwrapped is non-null
          list = listOfRecordBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("list",
              "list", reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means the low three bits are all clear, so every field was read. Example: JSON
    // with only total leaves mask0 = -2, so the else path runs and the other fields get 0 and an
    // empty list.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present
      return GrowthValueRecordBean(
        total = total!!,
        currentGrowthValue = currentGrowthValue!!,
        list = list as List<RecordBean>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GrowthValueRecordBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, so an unread null
      // list is not used; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        total,
        currentGrowthValue,
        list,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GrowthValueRecordBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("currentGrowthValue")
    intAdapter.toJson(writer, value_.currentGrowthValue)
    writer.name("list")
    listOfRecordBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
