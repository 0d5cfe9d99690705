/*
 * Reads and writes MultiImagesComponent as a JSON object with Moshi. fromJson matches each key
 * against options and decodes its value with one of four delegate adapters, created once per
 * adapter instance. For each defaulted parameter it sees, it clears a bit in mask0. When all six
 * defaulted keys were present it calls the constructor directly; otherwise it calls the defaults
 * constructor through reflection, cached in constructorRef, so absent keys take the data class
 * defaults. toJson writes all fourteen properties in a fixed order.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class MultiImagesComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiImagesComponent>() {
  /**
   * selectName returns the position of a key in this list, or -1 for an unknown key, so this order
   * must match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name",
      "isShowEdge", "rows", "ratio", "imgPerScreen", "isShowScroll", "data", "itemMargin",
      "interItemSpacing", "lineSpacing", "backgroundColor", "isShowTopRadius", "isShowBottomRadius")

  /**
   * One Int adapter serves every Int property, not only componentType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "componentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "ratio")

  private val listOfComponentDataAdapter: JsonAdapter<List<ComponentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComponentData::class.java),
      emptySet(), "data")

  /**
   * The capacity 42 is the exact length of the result: 21 characters of prefix, 20 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MultiImagesComponent").append(')') }

  @Volatile
  private var constructorRef: Constructor<MultiImagesComponent>? = null

  /**
   * A non-null property given an explicit JSON null fails with unexpectedNull, and a required key
   * that never appears fails with missingProperty. A duplicate key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): MultiImagesComponent {
    // Locals start null so that, after the loop, null means the key never appeared.
    var componentType: Int? = null
    var name: String? = null
    var isShowEdge: Int? = null
    var rows: Int? = null
    var ratio: Float? = null
    var imgPerScreen: Float? = null
    // Defaulted Int properties start at their class defaults, so they are never null after the
    // loop even when their keys are absent.
    var isShowScroll: Int? = 0
    var data_: List<ComponentData>? = null
    var itemMargin: Int? = 0
    var interItemSpacing: Int? = 0
    var lineSpacing: Int? = 0
    // Stays null rather than "#FFFFFF". When the key is absent, its mask bit stays set and the
    // constructor supplies the default, while an explicit JSON null is kept as null.
    var backgroundColor: String? = null
    var isShowTopRadius: Int? = null
    var isShowBottomRadius: Int? = null
    // Each bit stands for a constructor parameter by position, and a set bit means use that
    // parameter's default. Starting at -1 sets every bit, and each defaulted key clears its own
    // bit, e.g. name clears bit 1 (0xfffffffd) and backgroundColor bit 11 (0xfffff7ff).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          componentType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("componentType",
              "componentType", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Both an explicit null and an absent key leave name null, but only a present key clears
          // bit 1.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isShowEdge = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowEdge",
              "isShowEdge", reader)
        }
        3 -> {
          rows = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("rows", "rows", reader)
        }
        4 -> {
          ratio = floatAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("ratio", "ratio", reader)
        }
        5 -> {
          imgPerScreen = floatAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("imgPerScreen",
              "imgPerScreen", reader)
        }
        6 -> {
          isShowScroll = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowScroll",
              "isShowScroll", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          data_ = listOfComponentDataAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("data_",
              "data", reader)
        }
        8 -> {
          itemMargin = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("itemMargin",
              "itemMargin", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          interItemSpacing = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("interItemSpacing",
              "interItemSpacing", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          lineSpacing = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("lineSpacing",
              "lineSpacing", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isShowTopRadius = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowTopRadius",
              "isShowTopRadius", reader)
        }
        13 -> {
          isShowBottomRadius = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowBottomRadius",
              "isShowBottomRadius", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, nested arrays or
          // objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff0bd is -1 with bits 1, 6, 8, 9, 10 and 11 cleared, which holds only when all six
    // defaulted keys were read. Required properties still throw below if missing.
    if (mask0 == 0xfffff0bd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MultiImagesComponent(
          componentType = componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType",
              reader),
          name = name,
          isShowEdge = isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
          rows = rows ?: throw MoshiUtils.missingProperty("rows", "rows", reader),
          ratio = ratio ?: throw MoshiUtils.missingProperty("ratio", "ratio", reader),
          imgPerScreen = imgPerScreen ?: throw MoshiUtils.missingProperty("imgPerScreen", "imgPerScreen",
              reader),
          isShowScroll = isShowScroll!!,
          data = data_ ?: throw MoshiUtils.missingProperty("data_", "data", reader),
          itemMargin = itemMargin!!,
          interItemSpacing = interItemSpacing!!,
          lineSpacing = lineSpacing!!,
          backgroundColor = backgroundColor,
          isShowTopRadius = isShowTopRadius ?: throw MoshiUtils.missingProperty("isShowTopRadius",
              "isShowTopRadius", reader),
          isShowBottomRadius = isShowBottomRadius ?: throw MoshiUtils.missingProperty("isShowBottomRadius",
              "isShowBottomRadius", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        MultiImagesComponent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow constructor order, then mask0 to pick defaults and null for the marker
    // parameter. With only itemMargin absent, mask0 is 0xfffff1bd, so bit 8 makes the constructor
    // use its default 0 for itemMargin, whatever value is passed.
    return localConstructor.newInstance(
        componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
        name,
        isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
        rows ?: throw MoshiUtils.missingProperty("rows", "rows", reader),
        ratio ?: throw MoshiUtils.missingProperty("ratio", "ratio", reader),
        imgPerScreen ?: throw MoshiUtils.missingProperty("imgPerScreen", "imgPerScreen", reader),
        isShowScroll,
        data_ ?: throw MoshiUtils.missingProperty("data_", "data", reader),
        itemMargin,
        interItemSpacing,
        lineSpacing,
        backgroundColor,
        isShowTopRadius ?: throw MoshiUtils.missingProperty("isShowTopRadius", "isShowTopRadius", reader),
        isShowBottomRadius ?: throw MoshiUtils.missingProperty("isShowBottomRadius", "isShowBottomRadius", reader),
        mask0,
        null
    )
  }

  /**
   * Requires a non-null value; wrapping this adapter with nullSafe() handles null before this
   * method runs.
   */
  override fun toJson(writer: JsonWriter, value_: MultiImagesComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nullable name and backgroundColor; whether a null value
    // appears in the output depends on the writer's null setting.
    writer.beginObject()
    writer.name("componentType")
    intAdapter.toJson(writer, value_.componentType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isShowEdge")
    intAdapter.toJson(writer, value_.isShowEdge)
    writer.name("rows")
    intAdapter.toJson(writer, value_.rows)
    writer.name("ratio")
    floatAdapter.toJson(writer, value_.ratio)
    writer.name("imgPerScreen")
    floatAdapter.toJson(writer, value_.imgPerScreen)
    writer.name("isShowScroll")
    intAdapter.toJson(writer, value_.isShowScroll)
    writer.name("data")
    listOfComponentDataAdapter.toJson(writer, value_.data)
    writer.name("itemMargin")
    intAdapter.toJson(writer, value_.itemMargin)
    writer.name("interItemSpacing")
    intAdapter.toJson(writer, value_.interItemSpacing)
    writer.name("lineSpacing")
    intAdapter.toJson(writer, value_.lineSpacing)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("isShowTopRadius")
    intAdapter.toJson(writer, value_.isShowTopRadius)
    writer.name("isShowBottomRadius")
    intAdapter.toJson(writer, value_.isShowBottomRadius)
    writer.endObject()
  }
}
