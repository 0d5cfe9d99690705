/*
 * Reads and writes HomeNav JSON objects with the keys app_img, image, name and url, each a
 * nullable string handled by one shared string adapter. Reading first builds a HomeNav with its
 * no-argument constructor. It then sets only the properties whose keys appeared, so absent keys
 * keep whatever HomeNav starts with. Writing emits all four keys in a fixed order.
 */
package com.moe.koutlet.index.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HomeNavJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeNav>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson: 0 is app_img, 1 is
   * image, 2 is name and 3 is url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_img", "image", "name", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appImg")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("HomeNav").append(')') }

  override fun fromJson(reader: JsonReader): HomeNav {
    var appImg: String? = null
    var image: String? = null
    var name: String? = null
    var url: String? = null
    // The isSet flags tell an absent key apart from one given as JSON null: {"name": null} sets
    // name to null, while {} leaves name as HomeNav starts it.
    var appImg_isSet: Boolean = false
    var image_isSet: Boolean = false
    var name_isSet: Boolean = false
    var url_isSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appImg = nullableStringAdapter.fromJson(reader)
          appImg_isSet = true
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          image_isSet = true
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_isSet = true
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          url_isSet = true
        }
      }
    }
    reader.endObject()
    val result = HomeNav()
    if (appImg_isSet) {
      result.appImg = appImg
    }
    if (image_isSet) {
      result.image = image
    }
    if (name_isSet) {
      result.name = name
    }
    if (url_isSet) {
      result.url = url
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: HomeNav?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_img")
    nullableStringAdapter.toJson(writer, value_.appImg)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
