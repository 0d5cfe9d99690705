/*
 * Converts PopImage to and from a JSON object with Moshi. fromJson reads keys by their index in
 * options. The four Int keys must be present and non-null, while action and imageUrl may be null
 * or absent. Only those two nullable keys clear bits in a mask, and the mask selects either the
 * primary constructor or a cached reflective constructor that fills absent ones with their
 * defaults. toJson always writes all six keys, nulls included.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PopImageJsonAdapter(moshi: Moshi) : JsonAdapter<PopImage>() {
  /**
   * Indices 0 to 5 follow this order; mask bits 1 and 8 belong to action (index 0) and imageUrl
   * (index 3).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "height", "id",
      "imageUrl", "popId", "width")

  /**
   * Shared by action and imageUrl; it is typed to pass JSON null through rather than fail.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

  @Volatile
  private var constructorRef: Constructor<PopImage>? = null

  /**
   * 30 = 21 + 8 + 1 characters of the result.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PopImage").append(')')
  }

  override fun fromJson(reader: JsonReader): PopImage {
    var action: String? = null
    // Required Ints start as null so an absent key can be detected and reported.
    var height: Int? = null
    var id: Int? = null
    var imageUrl: String? = null
    var popId: Int? = null
    var width: Int? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          action = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // present.
          mask = mask and 1.inv()
        }
        1 -> {
          height = intAdapter.fromJson(reader)
          // An explicit null fails here with unexpectedNull; a missing key fails later with
          // missingProperty.
          if (height == null) {
            throw Util.unexpectedNull("height", "height", reader)
          }
        }
        2 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          popId = intAdapter.fromJson(reader)
          if (popId == null) {
            throw Util.unexpectedNull("popId", "popId", reader)
          }
        }
        5 -> {
          width = intAdapter.fromJson(reader)
          if (width == null) {
            throw Util.unexpectedNull("width", "width", reader)
          }
        }
      }
    }
    reader.endObject()
    // Example: every key except action gives mask = -1 and ~8 = 0xfffffff7, so the reflective path
    // runs and action takes its default. Bits for the Int keys are never cleared, so the target
    // keeps bits 2, 4, 16 and 32 set.
    if (mask == 0xfffffff6.toInt()) {
      // All parameters present, call the primary constructor directly.
      return PopImage(
          action = action,
          height = height ?: throw Util.missingProperty("height", "height", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          imageUrl = imageUrl,
          popId = popId ?: throw Util.missingProperty("popId", "popId", reader),
          width = width ?: throw Util.missingProperty("width", "width", reader)
      )
    } else {
      // At least one parameter is absent, so we fall back to Java reflection for the synthetic
      // constructor that knows how to deal with omitted parameters.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Parameter list is the six properties in declaration order, then the Int mask and the
        // marker type.
        localConstructor = PopImage::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          )
          .also { constructorRef = it }
      }
      return localConstructor.newInstance(
          action,
          height ?: throw Util.missingProperty("height", "height", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          imageUrl,
          popId ?: throw Util.missingProperty("popId", "popId", reader),
          width ?: throw Util.missingProperty("width", "width", reader),
          mask, /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PopImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("popId")
    intAdapter.toJson(writer, value_.popId)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
