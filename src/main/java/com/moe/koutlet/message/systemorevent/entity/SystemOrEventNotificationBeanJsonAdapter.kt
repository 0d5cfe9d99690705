/*
 * Reads and writes SystemOrEventNotificationBean as a JSON object through Moshi, handing each
 * property to a nullable-string, int or string adapter taken from the supplied Moshi instance.
 * fromJson records in a bit mask which of the seven keys appeared. When any key is missing, it
 * builds the object through the Kotlin default-argument constructor, so the data class defaults
 * fill the gaps. toJson writes the name of all seven properties in a fixed order.
 */
package com.moe.koutlet.message.systemorevent.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SystemOrEventNotificationBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SystemOrEventNotificationBean>() {
  /**
   * The position of each key here is the index selectName returns, and the when branches and mask
   * bits in fromJson depend on it, so reordering keys means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cover", "textForm",
      "id", "time", "title", "content", "htmlContent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "textForm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "time")

  /**
   * Reflective default-argument constructor, looked up on the first partial object and cached;
   * volatile so other threads see it, though concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<SystemOrEventNotificationBean>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SystemOrEventNotificationBean").append(')')
  }

  override fun fromJson(reader: JsonReader): SystemOrEventNotificationBean {
    var cover: String? = null
    var textForm: Int? = 0
    var id: Int? = 0
    var time: String? = null
    var title: String? = null
    var content: String? = null
    var htmlContent: String? = null
    // Starts with every bit set, and each key found clears its own bit (cover is bit 0 through
    // htmlContent bit 6), so a bit still set marks a property left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cover = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // An explicit JSON null for textForm, id or time throws, whereas an absent key falls
          // back to the data class default of 0 or "".
          textForm = intAdapter.fromJson(reader)
              ?: throw MoshiUtils.unexpectedNull("textForm", "textForm", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          id = intAdapter.fromJson(reader)
              ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          time = stringAdapter.fromJson(reader)
              ?: throw MoshiUtils.unexpectedNull("time", "time", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          content = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          htmlContent = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // All seven properties were present, so the primary constructor can be used directly
    if (mask0 == 0xffffff80.toInt()) {
      return SystemOrEventNotificationBean(
          cover = cover,
          textForm = textForm!!,
          id = id!!,
          time = time!!,
          title = title,
          content = content,
          htmlContent = htmlContent
      )
    } else {
      // Parameter types match the synthetic constructor Kotlin generates for default arguments:
      // the seven properties, an int mask and a marker. For example, if only id and time arrived,
      // mask0 is 0xfffffff3, so cover, textForm, title, content and htmlContent take their
      // defaults.
      val localConstructor: Constructor<SystemOrEventNotificationBean> =
          this.constructorRef ?:
          SystemOrEventNotificationBean::class.java.getDeclaredConstructor(
              String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              MoshiUtils.defaultConstructorMarker).also { this.constructorRef = it }
      // Absent properties arrive here as null or 0, and the set bits in mask0 make the constructor
      // ignore those and use the defaults.
      return localConstructor.newInstance(
          cover,
          textForm,
          id,
          time,
          title,
          content,
          htmlContent,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SystemOrEventNotificationBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("textForm")
    intAdapter.toJson(writer, value_.textForm)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("htmlContent")
    nullableStringAdapter.toJson(writer, value_.htmlContent)
    writer.endObject()
  }
}
