/*
 * Converts ExpressWrapper to and from JSON, handing the nested express object to a Moshi-supplied
 * Express adapter and maxPostageAmount to a nullable Int adapter. No property has a default, so
 * fromJson needs no presence mask and calls the constructor directly.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.MoshiUtils

internal class ExpressWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("express",
      "maxPostageAmount")

  private val expressAdapter: JsonAdapter<Express> = moshi.adapter(Express::class.java, emptySet(),
      "express")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxPostageAmount")

  override fun toString(): String {
    // 36 = 21 for the prefix + 14 for ExpressWrapper + 1 for the parenthesis.
    val sb = StringBuilder(36)
    sb.append("GeneratedJsonAdapter(").append("ExpressWrapper").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): ExpressWrapper {
    var express: Express? = null
    var maxPostageAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for express throws here, while a missing express key is caught after the
        // loop.
        0 -> express = expressAdapter.fromJson(reader)
            ?: throw MoshiUtils.unexpectedNull("express", "express", reader)
        // Whether absent or null in the JSON, maxPostageAmount stays null.
        1 -> maxPostageAmount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpressWrapper(
        express = express ?: throw MoshiUtils.missingProperty("express", "express", reader),
        maxPostageAmount = maxPostageAmount
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpressWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("express")
    expressAdapter.toJson(writer, value_.express)
    writer.name("maxPostageAmount")
    nullableIntAdapter.toJson(writer, value_.maxPostageAmount)
    writer.endObject()
  }
}
