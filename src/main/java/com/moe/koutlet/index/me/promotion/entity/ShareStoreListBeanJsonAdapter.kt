/*
 * Converts ShareStoreListBean to and from JSON objects with Moshi, handing each property to a
 * nested adapter obtained once at construction. fromJson reads names in any order, skips unknown
 * ones, rejects explicit nulls, and records in a bit mask which properties appeared. toJson always
 * writes all three properties. When a property is missing, the data class defaults are applied
 * through Kotlin's synthetic defaults constructor, which is looked up reflectively once and then
 * cached.
 */
package com.moe.koutlet.index.me.promotion.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ShareStoreListBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShareStoreListBean>() {
  /**
   * The order of these names fixes the indices selectName returns, and the when branches in
   * fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "shopName",
      "shareShopImg")

  private val listOfShareStoreBeanAdapter: JsonAdapter<List<ShareStoreBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShareStoreBean::class.java),
      emptySet(), "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shopName")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "shareShopImg")

  /**
   * Holds the cached defaults constructor; two threads using it for the first time at once may
   * each look it up, which only repeats equal work.
   */
  @Volatile
  private var constructorRef: Constructor<ShareStoreListBean>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShareStoreListBean").append(')') }

  override fun fromJson(reader: JsonReader): ShareStoreListBean {
    var items: List<ShareStoreBean>? = null
    var shopName: String? = null
    var shareShopImg: List<String>? = null
    // All bits start set, and reading property i clears bit i, so any bit still set tells the
    // defaults constructor to use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // items.
        0 -> {
          items = listOfShareStoreBeanAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // shopName.
        1 -> {
          shopName = stringAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("shopName", "shopName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // shareShopImg.
        2 -> {
          shareShopImg = listOfStringAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("shareShopImg", "shareShopImg", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only shopName present, mask0 ends at 0xfffffffd rather than 0xfffffff8, so
    // items and shareShopImg take their listOf() defaults through the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor.
      return ShareStoreListBean(
        items as List<ShareStoreBean>,
        shopName as String,
        shareShopImg as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ShareStoreListBean> = this.constructorRef ?:
          ShareStoreListBean::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          MoshiUtils.defaultConstructorMarker).also { this.constructorRef = it }
      // The trailing mask and null fill the synthetic constructor's int mask and marker
      // parameters; the nulls passed for missing properties are replaced by their defaults.
      return localConstructor.newInstance(
          items,
          shopName,
          shareShopImg,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean throws instead of being written as JSON null; each property is written under the
   * same name fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: ShareStoreListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfShareStoreBeanAdapter.toJson(writer, value_.items)
    writer.name("shopName")
    stringAdapter.toJson(writer, value_.shopName)
    writer.name("shareShopImg")
    listOfStringAdapter.toJson(writer, value_.shareShopImg)
    writer.endObject()
  }
}
