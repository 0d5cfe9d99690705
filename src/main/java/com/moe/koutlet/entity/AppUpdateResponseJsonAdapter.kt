/*
 * Converts AppUpdateResponse to and from JSON and keeps the data class defaults for keys the JSON
 * leaves out. fromJson clears one bit of mask0 for each key it reads. If all three keys arrived,
 * it calls the plain constructor. Otherwise it calls the Kotlin defaults constructor through
 * reflection and passes the mask, so the missing fields take their defaults. toJson always writes
 * all three keys.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "DEPRECATION")
public class AppUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppUpdateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updateType", "content",
      "androidVersion")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "updateType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppUpdateResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<AppUpdateResponse>? = null

  public override fun fromJson(reader: JsonReader): AppUpdateResponse {
    var updateType: Int? = 0
    var content: String? = null
    var androidVersion: String? = null
    // Starts with all bits set. Bits 0x1, 0x2 and 0x4 stand for updateType, content and
    // androidVersion.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // updateType
          updateType = intAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("updateType", "updateType", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // content
          content = stringAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("content", "content", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // androidVersion
          androidVersion = stringAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("androidVersion", "androidVersion", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, so it matches only when every key was
    // read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppUpdateResponse(
          updateType = updateType as Int,
          content = content as String,
          androidVersion = androidVersion as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val constructor = this.constructorRef ?:
          AppUpdateResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set mask bits tell the constructor to use defaults. For example, JSON with only updateType
      // gives mask0 0xfffffffe, so content and androidVersion become empty strings. The trailing
      // null fills the marker parameter.
      return constructor.newInstance(
          updateType,
          content,
          androidVersion,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AppUpdateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateType")
    intAdapter.toJson(writer, value_.updateType)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("androidVersion")
    stringAdapter.toJson(writer, value_.androidVersion)
    writer.endObject()
  }
}
