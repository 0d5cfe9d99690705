/*
 * Converts RandomExtraProductBean to and from JSON with Moshi, mapping property names to wire keys
 * such as product_title and attribute_list. Reading walks the object once and hands each known key
 * to a nested adapter. It also records in a bit mask which keys appeared. If any key is missing, a
 * cached reflective default-argument constructor takes the mask so absent properties get their
 * declared defaults.
 */
package com.moe.koutlet.payment.entity

import util.MoshiUtils
import com.moe.koutlet.entity.ProductAttribute
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class RandomExtraProductBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RandomExtraProductBean>() {

  /**
   * The position of each name is the index selectName returns, so it must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hid", "pid",
      "imgUrl", "product_title", "price", "attribute_list", "skuBeanList", "attrList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imgUrl")

  /**
   * Boxed Int type, so a JSON null for price is read as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

  private val nullableListOfMapOfStringNullableAnyAdapter: JsonAdapter<List<Map<String, Any?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
          emptySet(), "attributeList")

  private val nullableListOfProductSkuAdapter: JsonAdapter<List<ProductSku>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ProductSku::class.java), emptySet(), "skuBeanList")

  private val nullableListOfProductAttributeAdapter: JsonAdapter<List<ProductAttribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ProductAttribute::class.java), emptySet(), "productAttrList")

  /**
   * Filled lazily on the first read that lacks some key; volatile so other threads see it once
   * written, though two first reads may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<RandomExtraProductBean>? = null

  override fun toString(): String =
      buildString(44) {
        append("GeneratedJsonAdapter(").append("RandomExtraProductBean").append(')') }

  override fun fromJson(reader: JsonReader): RandomExtraProductBean {
    var hid: Int = 0
    var pid: Int = 0
    var imgUrl: String? = null
    var productName: String? = null
    var price: Int? = null
    var attributeList: List<Map<String, Any?>>? = null
    var skuBeanList: List<ProductSku>? = null
    var productAttrList: List<ProductAttribute>? = null

    // All bits start set and each key read clears its own bit, so a set bit in the low eight marks
    // an absent property. A repeated key overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // hid and pid are non-null Ints, so an explicit JSON null fails here rather than falling
          // back to 0.
          hid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("hid",
              "hid", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          pid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("pid",
              "pid", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          // A JSON null stores null, while an absent price keeps bit 4 set and later gets the
          // class default of 0.
          price = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          attributeList = nullableListOfMapOfStringNullableAnyAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          skuBeanList = nullableListOfProductSkuAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          productAttrList = nullableListOfProductAttributeAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Low eight bits all cleared means every key was present, so no defaults are needed.
    if (mask == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RandomExtraProductBean(hid, pid, imgUrl, productName, price, attributeList, skuBeanList,
          productAttrList)
    } else {
      // Parameter types mirror the default-argument constructor: the eight properties, with boxed
      // Integer for price, then the int mask and the marker.
      val localConstructor: Constructor<RandomExtraProductBean> = this.constructorRef ?:
      RandomExtraProductBean::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: a body with only hid and pid leaves mask 0xfffffffc, so price becomes 0 and the
      // other properties null.
      return localConstructor.newInstance(hid, pid, imgUrl, productName, price, attributeList,
          skuBeanList, productAttrList, mask, null)
    }
  }

  /**
   * A null bean is rejected here; nullSafe handles nulls before this is reached.
   */
  override fun toJson(writer: JsonWriter, value_: RandomExtraProductBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hid")
    intAdapter.toJson(writer, value_.hid)
    writer.name("pid")
    intAdapter.toJson(writer, value_.pid)
    writer.name("imgUrl")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("product_title")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("attribute_list")
    nullableListOfMapOfStringNullableAnyAdapter.toJson(writer, value_.attributeList)
    writer.name("skuBeanList")
    nullableListOfProductSkuAdapter.toJson(writer, value_.skuBeanList)
    writer.name("attrList")
    nullableListOfProductAttributeAdapter.toJson(writer, value_.productAttrList)
    writer.endObject()
  }
}
