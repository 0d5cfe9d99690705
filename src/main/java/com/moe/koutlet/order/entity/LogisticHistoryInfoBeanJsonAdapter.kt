/*
 * Converts LogisticHistoryInfoBean to and from JSON with Moshi. fromJson matches each key to an
 * index in options, reads the value through one shared String adapter, and clears that field's bit
 * in mask0. After the object ends, the mask chooses between a direct constructor call and a
 * reflective call to the synthetic defaults constructor, which is looked up once and cached in
 * constructorRef. toJson always writes all four fields in a fixed order.
 */
package com.moe.koutlet.order.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LogisticHistoryInfoBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<LogisticHistoryInfoBean>() {
  /**
   * The index of each name here must match the when branches in fromJson (0 is dateTime, 3 is
   * content). Reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "nextSiteName",
      "currentCityName", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  @Volatile
  private var constructorRef: Constructor<LogisticHistoryInfoBean>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LogisticHistoryInfoBean").append(')')
      }

  public override fun fromJson(reader: JsonReader): LogisticHistoryInfoBean {
    var dateTime: String? = null
    var nextSiteName: String? = null
    var currentCityName: String? = null
    var content: String? = null
    // Starts with all bits set. Bit i is cleared when field i is read, so any bit still set tells
    // the defaults constructor to use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // dateTime
          dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
              "dateTime", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // nextSiteName
          nextSiteName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextSiteName",
              "nextSiteName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // currentCityName
          currentCityName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentCityName", "currentCityName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // content
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, when all four keys are present, bits 0 to 3 are cleared, leaving 0xfffffff0,
    // and the !! casts cannot fail. If content is missing, bit 3 stays set and the reflective path
    // runs instead.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LogisticHistoryInfoBean(
          dateTime = dateTime!!,
          nextSiteName = nextSiteName!!,
          currentCityName = currentCityName!!,
          content = content!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LogisticHistoryInfoBean> = this.constructorRef ?:
          LogisticHistoryInfoBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing fields are passed as null next to mask0. The trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          dateTime,
          nextSiteName,
          currentCityName,
          content,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean throws instead of writing JSON null. Callers needing null must wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: LogisticHistoryInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("nextSiteName")
    stringAdapter.toJson(writer, value_.nextSiteName)
    writer.name("currentCityName")
    stringAdapter.toJson(writer, value_.currentCityName)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
