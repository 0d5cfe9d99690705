/*
 * Maps PrizeModel to and from a JSON object with time and prize keys, passing the nested prize to
 * whatever PrizeBean adapter the Moshi instance supplies. As in the bean adapter, a two-bit mask
 * records which keys appeared and chooses between the plain constructor and a cached, reflectively
 * found defaults constructor.
 */
package com.moe.koutlet.lucky.myprize.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class PrizeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrizeModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("time", "prize")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "time")

  private val nullablePrizeBeanAdapter: JsonAdapter<PrizeBean?> = moshi.adapter(PrizeBean::class.java,
      emptySet(), "prize")

  @Volatile
  private var constructorRef: Constructor<PrizeModel>? = null

  /**
   * 32 is the length of GeneratedJsonAdapter(PrizeModel).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PrizeModel").append(')')
  }

  override fun fromJson(reader: JsonReader): PrizeModel {
    reader.beginObject()
    // Starts null, but if time is absent the defaults constructor substitutes the declared empty
    // string, so a missing key and an explicit JSON null give different results.
    var time: String? = null
    var prize: PrizeBean? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          prize = nullablePrizeBeanAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present. With only prize
    // present, the mask is 0xfffffffd and time takes its default.
    if (mask == 0xfffffffc.toInt()) {
      return PrizeModel(
        time,
        prize
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PrizeModel::class.java.getDeclaredConstructor(String::class.java, PrizeBean::class.java,
          Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      return localConstructor.newInstance(
        time,
        prize,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrizeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("prize")
    nullablePrizeBeanAdapter.toJson(writer, value_.prize)
    writer.endObject()
  }
}
