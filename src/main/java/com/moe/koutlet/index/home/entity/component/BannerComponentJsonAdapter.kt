/*
 * Converts BannerComponent to and from JSON under the keys componentType, name, isShowEdge, ratio
 * and data. fromJson collects each key into a local and rejects explicit nulls for the four
 * non-null properties at once. After the object ends, it rejects any of those four that never
 * appeared. Only name has a default, so a bit mask records whether it was read and decides between
 * the plain constructor and a default-argument constructor that is found by reflection and cached.
 * toJson writes all five keys in a fixed order, and callers that need null BannerComponent values
 * must wrap the adapter with nullSafe.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

internal class BannerComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerComponent>() {
  /**
   * Selection indices follow this order, from 0 for componentType to 4 for data; names not listed
   * return -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name", "isShowEdge",
      "ratio", "data")

  /**
   * Shared by componentType and isShowEdge, since both are non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "componentType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "ratio")

  private val listOfComponentDataAdapter: JsonAdapter<List<ComponentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComponentData::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<BannerComponent>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BannerComponent").append(')') }

  override fun fromJson(reader: JsonReader): BannerComponent {
    var componentType: Int? = null
    var name: String? = null
    var isShowEdge: Int? = null
    var ratio: Float? = null
    var data: List<ComponentData>? = null
    // Bit 1 matches name, the second constructor parameter; it stays set, meaning use the default,
    // unless the name key is read.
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
          componentType = intAdapter.fromJson(reader)
          if (componentType == null) {
            throw MoshiUtils.unexpectedNull("componentType",
                "componentType", reader)
          }
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isShowEdge = intAdapter.fromJson(reader)
          if (isShowEdge == null) {
            throw MoshiUtils.unexpectedNull("isShowEdge",
                "isShowEdge", reader)
          }
        }
        3 -> {
          ratio = floatAdapter.fromJson(reader)
          if (ratio == null) {
            throw MoshiUtils.unexpectedNull("ratio", "ratio",
                reader)
          }
        }
        4 -> {
          data = listOfComponentDataAdapter.fromJson(reader)
          // An empty JSON array is accepted here; only null is rejected.
          if (data == null) {
            throw MoshiUtils.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    // Example: {"componentType":1,"name":null,"isShowEdge":0,"ratio":2.0,"data":[]} clears bit 1,
    // giving mask0 == -3, so name is passed as null directly; if name is omitted, mask0 stays -1
    // and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      val componentType_ = componentType ?: throw MoshiUtils.missingProperty("componentType",
          "componentType", reader)
      val isShowEdge_ = isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge",
          "isShowEdge", reader)
      val ratio_ = ratio ?: throw MoshiUtils.missingProperty("ratio", "ratio", reader)
      val data_ = data ?: throw MoshiUtils.missingProperty("data_", "data", reader)
      return BannerComponent(
          componentType = componentType_,
          name = name,
          isShowEdge = isShowEdge_,
          ratio = ratio_,
          data = data_
      )
    } else {
      // The reflective signature mirrors the constructor parameters, followed by an Int mask and
      // the default-constructor marker, so any change to BannerComponent's parameters must be made
      // to this list in step.
      @Suppress("UNCHECKED_CAST") // Constructor requires use of raw type classes.
      val localConstructor: Constructor<BannerComponent> = this.constructorRef ?:
          BannerComponent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
              List::class.java, Int::class.javaPrimitiveType, MoshiUtils.defaultConstructorMarker).
          also { this.constructorRef = it }
      // The required properties have no defaults, so they are checked here the same way as in the
      // plain branch before the constructor is invoked.
      val componentType_ = componentType ?: throw MoshiUtils.missingProperty("componentType",
          "componentType", reader)
      val isShowEdge_ = isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge",
          "isShowEdge", reader)
      val ratio_ = ratio ?: throw MoshiUtils.missingProperty("ratio", "ratio", reader)
      val data_ = data ?: throw MoshiUtils.missingProperty("data_", "data", reader)
      // name may still be null here; with bit 1 still set, the constructor ignores the passed
      // value and applies name's default.
      return localConstructor.newInstance(componentType_, name, isShowEdge_, ratio_,
          data_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BannerComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("componentType")
    // The nullable name goes through the nullable string adapter, while the other values use
    // adapters for non-null types.
    intAdapter.toJson(writer, value_.componentType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isShowEdge")
    intAdapter.toJson(writer, value_.isShowEdge)
    writer.name("ratio")
    floatAdapter.toJson(writer, value_.ratio)
    writer.name("data")
    listOfComponentDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
