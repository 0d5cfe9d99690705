/*
 * Reads and writes IndexPopResponse as a JSON object with the keys "numOfOpen" and "pops". It uses
 * a non-null Int adapter and a List<Pop> adapter built from a parameterized type. fromJson clears
 * one mask bit per key seen. When both keys are present it calls the constructor directly.
 * Otherwise it uses a cached reflective constructor that takes the mask, so numOfOpen defaults to
 * 0 and pops to null.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [IndexPopResponse]
 */
public class IndexPopResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IndexPopResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("numOfOpen", "pops")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numOfOpen")

  private val nullableListOfPopAdapter: JsonAdapter<List<Pop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Pop::class.java), emptySet(),
      "pops")

  @Volatile
  private var constructorRef: Constructor<IndexPopResponse>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IndexPopResponse").append(')') }

  public override fun fromJson(reader: JsonReader): IndexPopResponse {
    // The initial 0 is only a placeholder; while bit 0 of the mask stays set, the
    // default-arguments constructor supplies numOfOpen itself.
    var numOfOpen: Int? = 0
    var pops: List<Pop>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to 0, because the property
          // is a non-null Int.
          numOfOpen = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("numOfOpen",
              "numOfOpen", reader)
          mask0 = mask0 and (1.inv().toInt())
        }
        1 -> {
          pops = nullableListOfPopAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv().toInt())
        }
      }
    }
    reader.endObject()
    // Equals -4 only when bits 0 and 1 are both cleared. A body with only "pops" leaves -2 and
    // goes to the reflective path, which yields numOfOpen 0.
    if (mask0 == 0xfffffffc.toInt()) {
      return IndexPopResponse(
          numOfOpen = numOfOpen!!,
          pops = pops
      )
    }
    // List::class.java is the erased parameter type of the default-arguments constructor; the last
    // two parameters are the mask and the marker.
    val localConstructor = this.constructorRef ?:
        IndexPopResponse::class.java.getDeclaredConstructor(Int::class.java,
        List::class.java, Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
        numOfOpen,
        pops,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IndexPopResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numOfOpen")
    intAdapter.toJson(writer, value_.numOfOpen)
    writer.name("pops")
    nullableListOfPopAdapter.toJson(writer, value_.pops)
    writer.endObject()
  }
}
