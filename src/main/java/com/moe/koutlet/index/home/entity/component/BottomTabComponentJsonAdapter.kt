/*
 * Converts BottomTabComponent to and from JSON objects with Moshi. fromJson walks the object's
 * keys and matches each one by its index in options. It reads each value with the int, String or
 * BottomTabConfig adapter and clears one bit of mask for each key it finds. When the object ends,
 * the mask decides whether to call the constructor directly or through a reflective constructor
 * that fills in defaults. toJson writes all ten keys in a fixed order.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BottomTabComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BottomTabComponent>() {
  /**
   * Reflective defaults constructor, cached after it is first looked up for an object that lacks a
   * key. Concurrent first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<BottomTabComponent>? = null

  /**
   * The order must match the fromJson branches: selectName returns the position in this list, so
   * reordering it alone would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name",
      "textColor", "selectedTextColor", "tabBgImg", "tabBgColor", "home", "category", "cart", "me")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "componentType")

  /**
   * One adapter is shared by all five nullable String fields, and nullableBottomTabConfigAdapter
   * is shared by the four tabs in the same way.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBottomTabConfigAdapter: JsonAdapter<BottomTabConfig?> =
      moshi.adapter(BottomTabConfig::class.java, emptySet(), "home")

  override fun toString(): String = "GeneratedJsonAdapter(BottomTabComponent)"

  override fun fromJson(reader: JsonReader): BottomTabComponent {
    // This placeholder 0 is not the class default -1: if the key is missing, its mask bit stays
    // set and the defaults constructor substitutes -1.
    var componentType: Int = 0
    var name: String? = null
    var textColor: String? = null
    var selectedTextColor: String? = null
    var tabBgImg: String? = null
    var tabBgColor: String? = null
    var home: BottomTabConfig? = null
    var category: BottomTabConfig? = null
    var cart: BottomTabConfig? = null
    var me: BottomTabConfig? = null
    // A bit stays set for each parameter missing from the JSON, so its default is used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // componentType is a non-null Int, so a JSON null throws unexpectedNull instead of
          // falling back to -1. A repeated key just overwrites the earlier value.
          componentType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("componentType", "componentType", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          textColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          selectedTextColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          tabBgImg = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          tabBgColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          home = nullableBottomTabConfigAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          category = nullableBottomTabConfigAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          cart = nullableBottomTabConfigAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          me = nullableBottomTabConfigAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with its low ten bits cleared, which means every key was seen, so the primary
    // constructor is called directly with no defaults.
    if (mask == -1024) {
      return BottomTabComponent(
          componentType = componentType,
          name = name,
          textColor = textColor,
          selectedTextColor = selectedTextColor,
          tabBgImg = tabBgImg,
          tabBgColor = tabBgColor,
          home = home,
          category = category,
          cart = cart,
          me = me
      )
    }
    // Some key was missing. For example, JSON without componentType and me leaves bits 0x1 and
    // 0x200 set, so mask is -1024 | 0x201 = -511. The synthetic constructor then uses -1 and null
    // for those two parameters.
    val localConstructor: Constructor<BottomTabComponent> = this.constructorRef
        ?: BottomTabComponent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, BottomTabConfig::class.java, BottomTabConfig::class.java,
            BottomTabConfig::class.java, BottomTabConfig::class.java, Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The last two arguments are the mask, which marks the parameters that take defaults, and null
    // for the marker parameter.
    return localConstructor.newInstance(
        componentType,
        name,
        textColor,
        selectedTextColor,
        tabBgImg,
        tabBgColor,
        home,
        category,
        cart,
        me,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BottomTabComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order, whether or not its value is null.
    writer.beginObject()
    writer.name("componentType")
    intAdapter.toJson(writer, value_.componentType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("textColor")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("selectedTextColor")
    nullableStringAdapter.toJson(writer, value_.selectedTextColor)
    writer.name("tabBgImg")
    nullableStringAdapter.toJson(writer, value_.tabBgImg)
    writer.name("tabBgColor")
    nullableStringAdapter.toJson(writer, value_.tabBgColor)
    writer.name("home")
    nullableBottomTabConfigAdapter.toJson(writer, value_.home)
    writer.name("category")
    nullableBottomTabConfigAdapter.toJson(writer, value_.category)
    writer.name("cart")
    nullableBottomTabConfigAdapter.toJson(writer, value_.cart)
    writer.name("me")
    nullableBottomTabConfigAdapter.toJson(writer, value_.me)
    writer.endObject()
  }
}
