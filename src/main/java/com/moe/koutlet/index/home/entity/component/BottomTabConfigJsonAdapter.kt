/*
 * Converts BottomTabConfig to and from JSON objects with Moshi, following the same scheme as the
 * component adapter but with two nullable String keys. fromJson reads img and selectedImg through
 * one shared adapter and skips unknown keys. It clears a mask bit for each key it sees, and the
 * mask then picks direct or reflective construction. toJson always writes both keys.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BottomTabConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BottomTabConfig>() {
  @Volatile
  private var constructorRef: Constructor<BottomTabConfig>? = null

  /**
   * Index 0 is img and 1 is selectedImg, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("img", "selectedImg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "img")

  override fun toString(): String = "GeneratedJsonAdapter(BottomTabConfig)"

  override fun fromJson(reader: JsonReader): BottomTabConfig {
    var img: String? = null
    var selectedImg: String? = null
    // A bit stays set for each parameter missing from the JSON, so its default is used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          img = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          selectedImg = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0x1 and 0x2 cleared, so both keys were present.
    if (mask == -4) {
      return BottomTabConfig(
          img = img,
          selectedImg = selectedImg
      )
    }
    // For example, JSON with only img gives mask -2, so bit 0x2 stays set. The defaults
    // constructor, found once and cached in constructorRef, then leaves selectedImg at its default
    // null.
    val localConstructor: Constructor<BottomTabConfig> = this.constructorRef
        ?: BottomTabConfig::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        img,
        selectedImg,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BottomTabConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("selectedImg")
    nullableStringAdapter.toJson(writer, value_.selectedImg)
    writer.endObject()
  }
}
