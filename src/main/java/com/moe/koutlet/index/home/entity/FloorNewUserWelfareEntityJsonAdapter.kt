/*
 * Converts FloorNewUserWelfareEntity to and from a JSON object keyed type, newUserWelfareProducts,
 * banner and navList, with one Moshi delegate adapter per field type. Reading accepts keys in any
 * order and collects them into locals. It then builds the entity from type and
 * newUserWelfareProducts and assigns banner and navList afterwards only when their keys appeared.
 * Writing emits all four keys in a fixed order.
 */
package com.moe.koutlet.index.home.entity

import util.MoshiUtils
import com.moe.koutlet.db.entity.ProductEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FloorNewUserWelfareEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FloorNewUserWelfareEntity>() {
  /**
   * Name positions match the when branches in fromJson: 0 type, 1 newUserWelfareProducts, 2
   * banner, 3 navList; any other name selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "newUserWelfareProducts",
      "banner", "navList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  private val nullableListOfProductEntityAdapter:
      JsonAdapter<List<ProductEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductEntity::class.java),
      emptySet(), "newUserWelfareProducts")

  private val nullableListOfHomeBannerAdapter:
      JsonAdapter<List<HomeBanner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeBanner::class.java),
      emptySet(), "banner")

  private val nullableListOfHomeNavAdapter:
      JsonAdapter<List<HomeNav>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeNav::class.java), emptySet(),
      "navList")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FloorNewUserWelfareEntity").append(')') }

  override fun fromJson(reader: JsonReader): FloorNewUserWelfareEntity {
    var type: Int? = null
    var newUserWelfareProducts: List<ProductEntity>? = null
    var banner: List<HomeBanner>? = null
    var navList: List<HomeNav>? = null
    // These flags mark whether banner or navList appeared, so an absent key keeps the entity's own
    // value while an explicit JSON null still overwrites it.
    var setter2 = false
    var setter3 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null for type throws unexpectedNull here, separately from the missing-key
          // check below.
          type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type", reader)
        }
        1 -> {
          newUserWelfareProducts = nullableListOfProductEntityAdapter.fromJson(reader)
        }
        2 -> {
          banner = nullableListOfHomeBannerAdapter.fromJson(reader)
          setter2 = true
        }
        3 -> {
          navList = nullableListOfHomeNavAdapter.fromJson(reader)
          setter3 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing type key throws missingProperty; an absent newUserWelfareProducts becomes null.
    val result = FloorNewUserWelfareEntity(
        type?:throw MoshiUtils.missingProperty("type", "type", reader), newUserWelfareProducts
    )
    // Set after construction because banner and navList are not constructor parameters here.
    if (setter2){
        result.banner = banner
    }
    if (setter3){
        result.navList = navList
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: FloorNewUserWelfareEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("newUserWelfareProducts")
    nullableListOfProductEntityAdapter.toJson(writer, value_.newUserWelfareProducts)
    writer.name("banner")
    nullableListOfHomeBannerAdapter.toJson(writer, value_.banner)
    writer.name("navList")
    nullableListOfHomeNavAdapter.toJson(writer, value_.navList)
    writer.endObject()
  }
}
