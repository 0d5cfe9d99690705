/*
 * Converts PromoterStatusBean to and from a JSON object with data and admission keys. fromJson
 * reads each known name through its delegate adapter, skips unknown names, and clears one bit of
 * mask0 per field found. When both fields are present it calls the constructor directly. Otherwise
 * it calls the cached default-arguments constructor, so absent fields take their Kotlin defaults.
 * toJson writes both keys in a fixed order, including a null data.
 */
package com.moe.koutlet.setting.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Moshi adapter that serializes and deserializes instances of [PromoterStatusBean].
 */
internal class PromoterStatusBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PromoterStatusBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "admission")

  private val nullablePromoterStatusDataBeanAdapter: JsonAdapter<PromoterStatusDataBean?> =
      moshi.adapter<PromoterStatusDataBean?>(PromoterStatusDataBean::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "admission")

  @Volatile
  private var constructorRef: Constructor<PromoterStatusBean>? = null

  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("PromoterStatusBean").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): PromoterStatusBean {
    var data: PromoterStatusDataBean? = null
    var admission: Int? = 0
    reader.beginObject()
    // Bit 0 tracks data and bit 1 tracks admission; a bit still set when reading ends selects that
    // parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here because the property is nullable, and it still counts as
          // present.
          data = nullablePromoterStatusDataBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Unlike data, a null admission throws instead of defaulting to 0.
          admission = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("admission",
              "admission", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. For {"data":{}} mask0 ends at 0xfffffffe, so the
    // reflective path runs with admission defaulting to 0.
    return if (mask0 == 0xfffffffc.toInt()) {
      PromoterStatusBean(
        data = data,
        admission = admission!!
      )
    } else {
      // The signature is the two properties, the Int mask and the marker slot; it must match the
      // order passed to newInstance below.
      val localConstructor = this.constructorRef ?:
          PromoterStatusBean::class.java.getDeclaredConstructor(PromoterStatusDataBean::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      localConstructor.newInstance(
          data,
          admission,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: PromoterStatusBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePromoterStatusDataBeanAdapter.toJson(writer, value.data)
    writer.name("admission")
    intAdapter.toJson(writer, value.admission)
    writer.endObject()
  }
}
