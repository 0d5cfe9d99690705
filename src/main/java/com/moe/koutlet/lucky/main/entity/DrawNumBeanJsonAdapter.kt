/*
 * Reads and writes DrawNumBean as a JSON object with one "value" key, using the same missing-key
 * bitmask scheme as the DrawLuckyBean adapter, here with a single bit.
 */
package com.moe.koutlet.lucky.main.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class DrawNumBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DrawNumBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<DrawNumBean>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DrawNumBean").append(')') }

  override fun fromJson(reader: JsonReader): DrawNumBean {
    var value_: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value_ = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("value__",
              "value", reader)
          // With only one key, mask0 can be assigned outright rather than cleared bit by bit.
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // If the key was present, the object is built directly; if it was absent, mask0 is still -1
    // and the default-argument constructor sets value to 0.
    if (mask0 == 0xfffffffe.toInt()) {
      return DrawNumBean(
          value = value_!!
      )
    }
    // Looked up once and cached; its parameters are the Int property, the Int mask and
    // MoshiUtils.markerClass.
    val localConstructor: Constructor<DrawNumBean> = this.constructorRef ?:
        DrawNumBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, MoshiUtils.markerClass).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        value_,
        mask0,
        null
    )
  }

  /**
   * Always writes the value key; a null DrawNumBean throws, so wrap the adapter with nullSafe()
   * wherever null is possible.
   */
  override fun toJson(writer: JsonWriter, value_: DrawNumBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
