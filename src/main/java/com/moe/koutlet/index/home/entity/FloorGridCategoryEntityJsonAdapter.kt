/*
 * Converts FloorGridCategoryEntity to and from a JSON object keyed type, navList, banner and
 * newUserWelfareProducts, with one Moshi delegate adapter per field type. Reading accepts keys in
 * any order and collects them into locals. It then builds the entity from type and navList and
 * assigns banner and newUserWelfareProducts afterwards only when their keys appeared. Writing
 * emits all four keys in a fixed order.
 */
package com.moe.koutlet.index.home.entity

import util.MoshiUtils
import com.moe.koutlet.db.entity.ProductEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FloorGridCategoryEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FloorGridCategoryEntity>() {
  /**
   * Name positions match the when branches in fromJson: 0 type, 1 navList, 2 banner, 3
   * newUserWelfareProducts; any other name selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "navList", "banner",
      "newUserWelfareProducts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  private val nullableListOfHomeNavAdapter:
      JsonAdapter<List<HomeNav>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeNav::class.java), emptySet(),
      "navList")

  private val nullableListOfHomeBannerAdapter:
      JsonAdapter<List<HomeBanner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeBanner::class.java),
      emptySet(), "banner")

  private val nullableListOfProductEntityAdapter:
      JsonAdapter<List<ProductEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductEntity::class.java),
      emptySet(), "newUserWelfareProducts")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FloorGridCategoryEntity").append(')') }

  override fun fromJson(reader: JsonReader): FloorGridCategoryEntity {
    var type: Int? = null
    var navList: List<HomeNav>? = null
    var banner: List<HomeBanner>? = null
    var newUserWelfareProducts: List<ProductEntity>? = null
    // These flags mark whether banner or newUserWelfareProducts appeared, so an absent key leaves
    // the entity's own value untouched while an explicit JSON null still overwrites it.
    var setter2 = false
    var setter3 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null for type throws unexpectedNull here rather than being treated as a
          // missing key.
          type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type", reader)
        }
        1 -> {
          navList = nullableListOfHomeNavAdapter.fromJson(reader)
        }
        2 -> {
          banner = nullableListOfHomeBannerAdapter.fromJson(reader)
          setter2 = true
        }
        3 -> {
          newUserWelfareProducts = nullableListOfProductEntityAdapter.fromJson(reader)
          setter3 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An object without a type key throws missingProperty, while an absent navList simply becomes
    // null.
    val result = FloorGridCategoryEntity(
        type?:throw MoshiUtils.missingProperty("type","type",reader), navList
    )
    // Assigned only after construction because these properties are not constructor parameters of
    // this entity.
    if (setter2){
        result.banner = banner
    }
    if (setter3){
        result.newUserWelfareProducts = newUserWelfareProducts
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: FloorGridCategoryEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("navList")
    nullableListOfHomeNavAdapter.toJson(writer, value_.navList)
    writer.name("banner")
    nullableListOfHomeBannerAdapter.toJson(writer, value_.banner)
    writer.name("newUserWelfareProducts")
    nullableListOfProductEntityAdapter.toJson(writer, value_.newUserWelfareProducts)
    writer.endObject()
  }
}
