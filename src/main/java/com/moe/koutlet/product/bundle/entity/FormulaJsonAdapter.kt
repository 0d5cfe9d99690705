/*
 * Converts Formula to and from a JSON object with the keys threshold and value. fromJson reads the
 * keys in any order and skips unknown ones. It records which fields arrived in a bit mask. When
 * both arrived it calls the constructor directly; otherwise it uses the Kotlin defaults
 * constructor, so absent fields keep their declared defaults.
 */
package com.moe.koutlet.product.bundle.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class FormulaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Formula>() {
  private val options: JsonReader.Options = JsonReader.Options.of("threshold",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "threshold")

  @Volatile
  private var constructorRef: Constructor<Formula>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Formula").append(')') }

  override fun fromJson(reader: JsonReader): Formula {
    reader.beginObject()
    var threshold: String? = null
    var value_: String? = null
    // Every bit starts set. Bit 0 is cleared when threshold is read and bit 1 when value is read,
    // so a set bit marks a field the defaults constructor must fill.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          threshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold", "threshold", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared. Example: if only threshold is present, clearing bit
    // 0 of -1 gives -2, which takes the reflective branch and leaves value at its default.
    return if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      Formula(
        threshold = threshold as String,
        value = value_ as String,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Formula> = this.constructorRef ?:
          Formula::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The constructor is cached after the first reflective lookup. Concurrent first
              // calls may each look it up, which only repeats the same result.
              this.constructorRef = it }
      localConstructor.newInstance(threshold, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Formula?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threshold")
    stringAdapter.toJson(writer, value_.threshold)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
