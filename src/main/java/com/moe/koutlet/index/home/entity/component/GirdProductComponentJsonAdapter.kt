/*
 * Parses and writes GirdProductComponent JSON with Moshi. One Int adapter serves componentType,
 * isShowEdge and isShowRank, and one nullable String adapter serves name and backgroundColor.
 * fromJson accepts keys in any order and skips unknown ones. It throws on a null in a non-null
 * field, and on a missing required field once the object ends. Only name and backgroundColor have
 * defaults, so only they carry mask bits: with both present the primary constructor is used,
 * otherwise the cached synthetic defaults constructor.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class GirdProductComponentJsonAdapter(moshi: Moshi) : JsonAdapter<GirdProductComponent>() {

  private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name", "isShowEdge",
      "isShowRank", "backgroundColor", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "componentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The List<Product> adapter is built from a parameterized type so that Moshi resolves the
   * element type.
   */
  private val listOfProductAdapter: JsonAdapter<List<com.moe.koutlet.entity.Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, com.moe.koutlet.entity.Product::class.java), emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<GirdProductComponent>? = null

  /**
   * The capacity is 42: 21 prefix characters, 20 for "GirdProductComponent" and 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GirdProductComponent").append(')') }

  override fun fromJson(reader: JsonReader): GirdProductComponent {
    var componentType: Int? = null
    var name: String? = null
    var isShowEdge: Int? = null
    var isShowRank: Int? = null
    var backgroundColor: String? = null
    var data_: List<com.moe.koutlet.entity.Product>? = null
    // Mask bits follow constructor parameter positions. name is position 1 and backgroundColor is
    // position 4, so reading them clears 0x2 and 0x10; the required fields never touch the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws at once, rather than waiting for the missing-property check
          // after the loop.
          componentType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
              "componentType", "componentType", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isShowEdge = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowEdge",
              "isShowEdge", reader)
        }
        3 -> {
          isShowRank = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowRank",
              "isShowRank", reader)
        }
        4 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          data_ = listOfProductAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("data_", "data",
              reader)
        }
      }
    }
    reader.endObject()
    // 0xffffffed is -1 with bits 1 and 4 cleared, which means name and backgroundColor both
    // appeared. If only name appeared the mask is 0xffffffef, and the defaults constructor fills
    // in backgroundColor.
    if (mask0 == 0xffffffed.toInt()) {
      // Every defaulted property was present, so the primary constructor is enough
      return GirdProductComponent(
          componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
          name,
          isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
          isShowRank ?: throw MoshiUtils.missingProperty("isShowRank", "isShowRank", reader),
          backgroundColor,
          data_ ?: throw MoshiUtils.missingProperty("data_", "data", reader))
    }
    // The parameter list is the six properties, then the Int mask, then the marker type that tells
    // the synthetic constructor apart from the primary one.
    val localConstructor: Constructor<GirdProductComponent> = constructorRef
        ?: GirdProductComponent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Required fields are still checked here, so a missing componentType, isShowEdge, isShowRank
    // or data fails on this path too. The trailing null fills the marker argument.
    return localConstructor.newInstance(
        componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
        name,
        isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
        isShowRank ?: throw MoshiUtils.missingProperty("isShowRank", "isShowRank", reader),
        backgroundColor,
        data_ ?: throw MoshiUtils.missingProperty("data_", "data", reader),
        mask0, null)
  }

  /**
   * Writes all six fields in declaration order, with null values handed to the nullable String
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: GirdProductComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("componentType")
    intAdapter.toJson(writer, value_.componentType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isShowEdge")
    intAdapter.toJson(writer, value_.isShowEdge)
    writer.name("isShowRank")
    intAdapter.toJson(writer, value_.isShowRank)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("data")
    listOfProductAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
