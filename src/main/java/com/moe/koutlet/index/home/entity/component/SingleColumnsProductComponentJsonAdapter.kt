/*
 * Converts SingleColumnsProductComponent to and from JSON objects keyed componentType, name,
 * isShowEdge, isShowRank, backgroundColor and data. fromJson routes each value to a per-type
 * adapter and records in a bit mask whether name and backgroundColor appeared. If both did, the
 * primary constructor runs. Otherwise a defaults constructor found by reflection, cached in
 * constructorRef, gets the mask so absent properties take their defaults. toJson writes all six
 * keys in the same order.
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

class SingleColumnsProductComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleColumnsProductComponent>() {
  /**
   * selectName returns a key's index in this list, so this order fixes the branch numbers in
   * fromJson; unlisted keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name", "isShowEdge",
      "isShowRank", "backgroundColor", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "componentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "data")

  /**
   * Defaults constructor, looked up by reflection on the first fromJson call that needs it and
   * reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<SingleColumnsProductComponent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "SingleColumnsProductComponent" +
      ")"

  override fun fromJson(reader: JsonReader): SingleColumnsProductComponent {
    var componentType: Int? = null
    var name: String? = null
    var isShowEdge: Int? = null
    var isShowRank: Int? = null
    var backgroundColor: String? = null
    var data_: List<Product>? = null
    // Bit n set means constructor parameter n was not read and should take its default; only bits
    // 1 (name) and 4 (backgroundColor) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, skip both the name and its whole value, nested or not, so the
          // reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required Int is rejected here; an absent key is only detected after
        // the loop ends.
        0 -> componentType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("componentType",
            "componentType", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 makes name keep the value read, even a JSON null, instead of its
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isShowEdge = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowEdge", "isShowEdge", reader)
        }
        3 -> {
          isShowRank = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowRank", "isShowRank", reader)
        }
        4 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          // Clearing bit 4 is the second half of the check below: with backgroundColor present but
          // name absent, mask0 ends as 0xffffffef, which fails the check and leaves name to its
          // default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          data_ = listOfProductAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("data_", "data", reader)
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly
    if (mask0 == 0xffffffed.toInt()) {
      return SingleColumnsProductComponent(
          componentType = componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
          name = name,
          isShowEdge = isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
          isShowRank = isShowRank ?: throw MoshiUtils.missingProperty("isShowRank", "isShowRank", reader),
          backgroundColor = backgroundColor,
          data = data_?.toMutableList() ?: throw MoshiUtils.missingProperty("data_", "data", reader))
    }
    // Otherwise the synthetic defaults constructor fills in the properties that were absent
    val localConstructor: Constructor<SingleColumnsProductComponent> = this.constructorRef ?:
        SingleColumnsProductComponent::class.java.getDeclaredConstructor(Integer.TYPE,
        String::class.java, Integer.TYPE, Integer.TYPE, String::class.java, List::class.java,
        Integer.TYPE, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments go in declaration order, then the mask, then null for the marker slot; required
    // properties still throw if their keys were absent.
    return localConstructor.newInstance(
        componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
        name,
        isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
        isShowRank ?: throw MoshiUtils.missingProperty("isShowRank", "isShowRank", reader),
        backgroundColor,
        data_ ?: throw MoshiUtils.missingProperty("data_", "data", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleColumnsProductComponent?) {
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
