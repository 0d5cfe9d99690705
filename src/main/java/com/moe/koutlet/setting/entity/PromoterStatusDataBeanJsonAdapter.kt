/*
 * Serializes PromoterStatusDataBean using the snake_case keys apply_status and rejected_reason.
 * fromJson matches each name by index in options, delegates to the Int or nullable String adapter,
 * and clears that field's mask0 bit. It then picks the direct constructor or the cached
 * default-arguments constructor. toJson writes both keys every time.
 */
package com.moe.koutlet.setting.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Moshi adapter that serializes and deserializes instances of [PromoterStatusDataBean].
 */
internal class PromoterStatusDataBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromoterStatusDataBean>() {
  /**
   * Index 0 and 1 here are the branch numbers in fromJson's when, so the order must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apply_status", "rejected_reason")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "applyStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "rejectedReason")

  @Volatile
  private var constructorRef: Constructor<PromoterStatusDataBean>? = null

  override fun toString(): String {
    return buildString(44) {
      append("GeneratedJsonAdapter(").append("PromoterStatusDataBean").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): PromoterStatusDataBean {
    var applyStatus: Int? = 0
    var rejectedReason: String? = null
    reader.beginObject()
    // All bits start set, meaning every parameter defaults until its key appears.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error names both the property and the JSON key; a null apply_status is rejected
          // rather than defaulting to 0.
          applyStatus = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("applyStatus",
              "apply_status", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is stored as null and still clears bit 1, so the default is not used.
          rejectedReason = nullableStringAdapter.fromJson(reader)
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
    // Only when both keys were read. With just {"apply_status":2}, bit 1 remains set and
    // reflection lets rejectedReason default to null.
    return if (mask0 == 0xfffffffc.toInt()) {
      PromoterStatusDataBean(
        applyStatus = applyStatus!!,
        rejectedReason = rejectedReason
      )
    } else {
      // Looked up once and kept in constructorRef; arguments are the properties, mask0, then null
      // for the marker.
      val localConstructor = this.constructorRef ?:
          PromoterStatusDataBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      localConstructor.newInstance(
          applyStatus,
          rejectedReason,
          mask0,
          null
          )
    }
  }

  /**
   * Null values are refused; callers wanting null output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: PromoterStatusDataBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apply_status")
    intAdapter.toJson(writer, value.applyStatus)
    writer.name("rejected_reason")
    nullableStringAdapter.toJson(writer, value.rejectedReason)
    writer.endObject()
  }
}
