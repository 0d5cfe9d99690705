/*
 * Converts ConfigBean to and from a JSON object keyed start, end and ratio. Reading records which
 * keys were seen in a bit mask. It then builds the object directly, or through the Kotlin defaults
 * constructor, which is found by reflection once and cached.
 */
package com.moe.koutlet.coins.other.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ConfigBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigBean>() {
  /**
   * The position of each name is the index selectName returns, so it must match the cases in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "ratio")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "start")

  /**
   * Volatile so a cached lookup is visible across threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigBean>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ConfigBean").append(')') }

  override fun fromJson(reader: JsonReader): ConfigBean {
    var localStart0:String?=null
    var localEnd0:String?=null
    var localRatio0:String?=null
    reader.beginObject()
    // Every bit starts set, and each key read clears its own bit, so any bit still set marks a
    // parameter to default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // start
          localStart0 = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("start", "start", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // end
          localEnd0 = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("end", "end", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // ratio
          localRatio0 = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("ratio", "ratio", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys clears the low three bits, giving 0xFFFFFFF8; if ratio is absent the
    // mask is 0xFFFFFFFC and the else branch runs.
    return if (mask0 == 0xFFFFFFF8.toInt()) {
        @Suppress("UNCHECKED_CAST")
        ConfigBean(
            start = localStart0 as String,
            end = localEnd0 as String,
            ratio = localRatio0 as String
        )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef =
          this.constructorRef ?:
              ConfigBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Unread locals are null, but their set mask bits make the constructor apply the property
      // defaults, e.g. ratio "0.0"; the trailing null fills the marker slot.
      localConstructorRef.newInstance(localStart0, localEnd0, localRatio0, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigBean?) = Unit.also {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    // Writes all three keys in a fixed order.
    writer.beginObject()
      writer.name("start")
      stringAdapter.toJson(writer, value_.start)
      writer.name("end")
      stringAdapter.toJson(writer, value_.end)
      writer.name("ratio")
      stringAdapter.toJson(writer, value_.ratio)
      writer.endObject()
    }
  }
