/*
 * Converts CombineSkuList to and from a JSON object whose three keys are all optional and
 * nullable. fromJson records which keys appeared in a bit mask. When all three appeared, it calls
 * the primary constructor. Otherwise it calls the Kotlin default-argument constructor, which it
 * finds by reflection and caches, so absent keys take their declared defaults. toJson always
 * writes the three names in a fixed order.
 */
package com.moe.koutlet.product.entity

import com.moe.koutlet.entity.ProductAttribute
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CombineSkuListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CombineSkuList>() {
  /**
   * Option indexes 0, 1 and 2 map to mask bits 0x1, 0x2 and 0x4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_list", "skuBeanList",
      "attrList")

  private val nullableListOfMapOfStringNullableAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java,
      String::class.java, Any::class.javaObjectType)), emptySet(), "attributeList")

  private val nullableListOfProductSkuAdapter: JsonAdapter<List<ProductSku>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSku::class.java),
      emptySet(), "skuBeanList")

  private val nullableListOfProductAttributeAdapter: JsonAdapter<List<ProductAttribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductAttribute::class.java),
      emptySet(), "productAttrList")

  /**
   * Reflective constructor, looked up lazily and cached; concurrent first calls may each look it
   * up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CombineSkuList>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CombineSkuList").append(')') }

  override fun fromJson(reader: JsonReader): CombineSkuList {
    var attributeList: List<Map<String, Any>>? = null
    var skuBeanList: List<ProductSku>? = null
    var productAttrList: List<ProductAttribute>? = null
    // The mask starts with every bit set, and each key seen clears its bit, so a set bit means the
    // field uses its default. Seeing only "skuBeanList" gives -1 and not 2, which is 0xfffffffd,
    // leaving bits 0 and 2 set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attributeList = nullableListOfMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          skuBeanList = nullableListOfProductSkuAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          productAttrList = nullableListOfProductAttributeAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present, even if some of them
    // held JSON null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters are present
      return CombineSkuList(
          attributeList = attributeList,
          skuBeanList = skuBeanList,
          productAttrList = productAttrList
      )
    }
    // This signature matches Kotlin's default-argument constructor: the three lists, the Int mask,
    // and a DefaultConstructorMarker that is passed as null.
    val localConstructor: Constructor<CombineSkuList> = this.constructorRef ?:
        CombineSkuList::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        attributeList,
        skuBeanList,
        productAttrList,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CombineSkuList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_list")
    nullableListOfMapOfStringNullableAnyAdapter.toJson(writer, value_.attributeList)
    writer.name("skuBeanList")
    nullableListOfProductSkuAdapter.toJson(writer, value_.skuBeanList)
    writer.name("attrList")
    nullableListOfProductAttributeAdapter.toJson(writer, value_.productAttrList)
    writer.endObject()
  }
}
