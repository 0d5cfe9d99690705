/*
 * Converts ProductListBean to and from a JSON object whose single key, items, holds an array of
 * BundleDealProductBean. fromJson skips unknown keys and throws on an explicit null array. A
 * one-bit mask then picks the direct constructor when items was read, or the defaults constructor
 * when it was absent; the defaults constructor supplies an empty list.
 */
package com.moe.koutlet.product.bundle.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductListBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductListBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * The type is requested as a parameterized MutableList, so Moshi's collection adapter builds the
   * list and passes each element to the BundleDealProductBean adapter.
   */
  private val listOfBundleDealProductBeanAdapter: JsonAdapter<List<BundleDealProductBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BundleDealProductBean::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<ProductListBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductListBean").append(')') }

  override fun fromJson(reader: JsonReader): ProductListBean {
    reader.beginObject()
    var items: List<BundleDealProductBean>? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          items = listOfBundleDealProductBeanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("items", "items", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, which happens only when items was read. An object such as {}
    // keeps -1 and takes the reflective path.
    return if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductListBean(
        items = items as List<BundleDealProductBean>,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductListBean> = this.constructorRef ?:
          ProductListBean::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(items, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    // An empty list is written as an empty JSON array, not omitted.
    listOfBundleDealProductBeanAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
