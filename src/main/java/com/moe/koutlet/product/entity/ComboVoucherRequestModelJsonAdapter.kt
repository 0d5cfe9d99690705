/*
 * Converts ComboVoucherRequestModel to and from a JSON object keyed pid, cid, num and useType.
 * fromJson uses the same bitmask scheme as the bean adapter: each key read clears a bit, and the
 * primary constructor is called only when all four keys arrived. Otherwise a cached reflective
 * default-argument constructor supplies the missing fields. These fields are non-null, so an
 * explicit JSON null throws instead of being stored.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [ComboVoucherRequestModel].
 */
class ComboVoucherRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComboVoucherRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "pid",
      "cid",
      "num",
      "useType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pid")

  @Volatile
  private var constructorRef: Constructor<ComboVoucherRequestModel>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ComboVoucherRequestModel").append(')')
    }

  override fun fromJson(reader: JsonReader): ComboVoucherRequestModel {
    var pid: Int = 0
    var cid: Int = 0
    var num: Int = 0
    var useType: Int = 0
    // For example, {"pid":3,"num":1} clears bits 0 and 2, which gives 0xfffffffa, so cid and
    // useType take their declared defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws the error built by MoshiUtils.unexpectedNull for pid; the following
          // branches do the same for their own keys.
          pid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("pid", "pid", reader)
          mask = mask and 0x00000001.inv()
        }

        1 -> {
          cid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("cid", "cid", reader)
          mask = mask and 0x00000002.inv()
        }

        2 -> {
          num = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("num", "num", reader)
          mask = mask and 0x00000004.inv()
        }

        3 -> {
          useType = intAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("useType", "useType", reader)
          mask = mask and 0x00000008.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low four bits are clear only when all four keys were read.
    if (mask == 0xfffffff0.toInt()) {
      return ComboVoucherRequestModel(
        pid = pid,
        cid = cid,
        num = num,
        useType = useType,
      )
    } else {
      // The parameters are four ints, the mask and the marker; the 0 placeholders in the locals
      // are ignored wherever the mask bit is set.
      val localConstructor: Constructor<ComboVoucherRequestModel> = constructorRef ?:
          ComboVoucherRequestModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it}
      return localConstructor.newInstance(
          pid,
          cid,
          num,
          useType,
          mask,
          null
      )
    }
  }

  /**
   * Writes all four keys, including ones that were absent on input and filled from defaults.
   */
  override fun toJson(writer: JsonWriter, value_: ComboVoucherRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pid")
    intAdapter.toJson(writer, value_.pid)
    writer.name("cid")
    intAdapter.toJson(writer, value_.cid)
    writer.name("num")
    intAdapter.toJson(writer, value_.num)
    writer.name("useType")
    intAdapter.toJson(writer, value_.useType)
    writer.endObject()
  }
}
