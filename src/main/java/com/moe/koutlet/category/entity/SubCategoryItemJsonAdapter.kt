/*
 * Converts SubCategoryItem to and from JSON using the keys declared on the data class. fromJson
 * accepts keys in any order, skips unknown ones, and records in a bit mask which of the five
 * properties appeared. When all five appear it calls the normal constructor; otherwise it calls
 * the synthetic defaults constructor by reflection, so absent properties take their Kotlin
 * defaults. toJson writes each key in a fixed order and rejects a null item.
 */
package com.moe.koutlet.category.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SubCategoryItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubCategoryItem>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson (0 is cate_id, 4 is isSelected).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cate_id",
      "cate_name", "cate_img", "isTag", "isSelected")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cateId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cateName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isTag")

  @Volatile
  private var constructorRef: Constructor<SubCategoryItem>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubCategoryItem").append(')')
    }

  override fun fromJson(reader: JsonReader): SubCategoryItem {
    reader.beginObject()
    var cateId: Int? = null
    var cateName: String? = null
    var cateImg: String? = null
    var isTag: Boolean? = false
    var isSelected: Boolean? = false
    // Starts with every bit set, and each recognized key clears its own bit (bit 0 for cate_id
    // through bit 4 for isSelected); for example, an object with only cate_id and isTag leaves
    // 0xfffffff6.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cateId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          cateName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          cateImg = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null here throws instead of falling back to false, because the property is
          // non-nullable.
          isTag = booleanAdapter.fromJson(reader)
              ?: throw MoshiUtils.unexpectedNull("isTag", "isTag", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isSelected = booleanAdapter.fromJson(reader)
              ?: throw MoshiUtils.unexpectedNull("isSelected", "isSelected", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits were cleared, so every key was present.
    @Suppress("UNCHECKED_CAST")
    return if (mask == 0xffffffe0.toInt()) {
      // All parameters set with a non-null value, use constructor
      SubCategoryItem(
          cateId = cateId,
          cateName = cateName,
          cateImg = cateImg,
          isTag = isTag!!,
          isSelected = isSelected!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then copy in all values from the
      // mask and constructor call
      val localConstructor: Constructor<SubCategoryItem> =
          this.constructorRef ?: SubCategoryItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For each parameter whose mask bit is still set, the constructor uses the default instead
      // of the passed value, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          cateId,
          cateName,
          cateImg,
          isTag,
          isSelected,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubCategoryItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These keys match the options list, so this output reads back through fromJson.
    writer.name("cate_id")
    nullableIntAdapter.toJson(writer, value_.cateId)
    writer.name("cate_name")
    nullableStringAdapter.toJson(writer, value_.cateName)
    writer.name("cate_img")
    nullableStringAdapter.toJson(writer, value_.cateImg)
    writer.name("isTag")
    booleanAdapter.toJson(writer, value_.isTag)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
