/*
 * Reads and writes the two-field EmptyComponent JSON object with Moshi. It matches the keys
 * "componentType" and "name" through a prebuilt options table and skips any other key. fromJson
 * records which fields it saw in a bit mask. When both fields arrived it calls the primary
 * constructor; otherwise it passes the mask to Kotlin's synthetic defaults constructor, which is
 * found once by reflection and then cached. toJson writes both fields in a fixed order and rejects
 * a null value.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class EmptyComponentJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyComponent>() {

  private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "componentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Holds the cached synthetic constructor. It is volatile so other threads see it once it is set,
   * and a race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EmptyComponent>? = null

  /**
   * A capacity of 36 is the exact output length: 21 characters for the prefix, 14 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EmptyComponent").append(')') }

  override fun fromJson(reader: JsonReader): EmptyComponent {
    var componentType: Int? = 0
    var name: String? = null
    // Every bit starts set, and reading a field clears its bit: componentType is bit 0 and name is
    // bit 1. A bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          componentType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
              "componentType", "componentType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. If only name is present the mask stays 0xfffffffd, so
    // bit 0 is still set and the reflective path below supplies the componentType default instead
    // of the initial 0.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every defaulted property was present, so the primary constructor is enough
      return EmptyComponent(componentType as Int, name)
    }
    val localConstructor: Constructor<EmptyComponent> = constructorRef
        ?: EmptyComponent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(componentType, name, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: EmptyComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("componentType")
    intAdapter.toJson(writer, value_.componentType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
