/*
 * Converts ProductBundleDealBean to and from a JSON object with the keys bundledDeal and
 * productList. Each nested object is handled by an adapter obtained from the Moshi instance at
 * construction. fromJson skips unknown keys and throws on an explicit JSON null for either key. It
 * records the keys it reads in a bit mask, which decides between the plain constructor and the
 * Kotlin defaults constructor.
 */
package com.moe.koutlet.product.bundle.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductBundleDealBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductBundleDealBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bundledDeal",
      "productList")

  /**
   * Nested adapters are resolved once, here, so the Moshi instance must be able to supply adapters
   * for BundleDealBean and ProductListBean when this adapter is built.
   */
  private val bundleDealBeanAdapter: JsonAdapter<BundleDealBean> = moshi.adapter(BundleDealBean::class.java,
      emptySet(), "bundledDeal")

  private val productListBeanAdapter: JsonAdapter<ProductListBean> = moshi.adapter(ProductListBean::class.java,
      emptySet(), "productList")

  @Volatile
  private var constructorRef: Constructor<ProductBundleDealBean>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductBundleDealBean").append(')') }

  override fun fromJson(reader: JsonReader): ProductBundleDealBean {
    reader.beginObject()
    var bundledDeal: BundleDealBean? = null
    var productList: ProductListBean? = null
    // Bit 0 tracks bundledDeal and bit 1 tracks productList; a cleared bit means that key was
    // read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bundledDeal =
              bundleDealBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundledDeal", "bundledDeal", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productList =
              productListBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productList", "productList", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: input with only productList clears bit 1, leaving -3. That value takes the defaults
    // constructor, which builds a fresh BundleDealBean for the missing field.
    return if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductBundleDealBean(
        bundledDeal = bundledDeal as BundleDealBean,
        productList = productList as ProductListBean,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductBundleDealBean> = this.constructorRef ?:
          ProductBundleDealBean::class.java.getDeclaredConstructor(BundleDealBean::class.java,
          ProductListBean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter that sets the defaults constructor's
      // signature apart from the plain one.
      localConstructor.newInstance(bundledDeal, productList,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductBundleDealBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in a fixed order, even when they hold default instances.
    writer.beginObject()
    writer.name("bundledDeal")
    bundleDealBeanAdapter.toJson(writer, value_.bundledDeal)
    writer.name("productList")
    productListBeanAdapter.toJson(writer, value_.productList)
    writer.endObject()
  }
}
