/*
 * Reads and writes the page response ProductListBean for Moshi, handing each list's elements to
 * adapters looked up from the Moshi instance, including the one for ProductBean. fromJson tracks
 * the keys it saw in a bit mask and calls the plain constructor only when all six keys appeared.
 * Otherwise it calls the default-argument constructor by reflection, cached in constructorRef, so
 * missing lists become empty and a missing mch_status becomes false. The three lists and
 * mch_status reject JSON null, while pro_id and inCombineIds accept it.
 */
package com.moe.koutlet.product.list.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * [ProductListBean] the generated adapter.
 */
public class ProductListBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductListBean>() {
  /**
   * Index order here fixes the when branch and mask bit for each key: brand_class_list is bit 0
   * and inCombineIds is bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand_class_list", "list",
      "mch_status", "classify", "pro_id", "inCombineIds")

  private val listOfBrandBeanAdapter: JsonAdapter<List<BrandBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandBean::class.java), emptySet(),
      "brandList")

  /**
   * The parameterized List<ProductBean> type makes Moshi resolve an element adapter for
   * ProductBean, so each product goes through that adapter's own null and default rules.
   */
  private val listOfProductBeanAdapter: JsonAdapter<List<ProductBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductBean::class.java),
      emptySet(), "list")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "mchStatus")

  private val listOfClassifyBeanAdapter: JsonAdapter<List<ClassifyBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClassifyBean::class.java),
      emptySet(), "classify")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "proId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inCombineIds")

  @Volatile
  private var constructorRef: Constructor<ProductListBean>? = null

  public override fun fromJson(reader: JsonReader): ProductListBean {
    var mask0 = -1
    var brandList: List<BrandBean>? = null
    var list: List<ProductBean>? = null
    // A primitive Boolean cannot start as null, so false fills the slot until the key is read; if
    // the key is absent, bit 2 stays set and the constructor supplies its own default.
    var mchStatus: Boolean = false
    var classify: List<ClassifyBean>? = null
    var proId: Int? = null
    var inCombineIds: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null array is an error, while an absent key leaves brandList null here with bit
          // 0 set, so the constructor substitutes emptyList().
          brandList = listOfBrandBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("brandList",
              "brand_class_list", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          list = listOfProductBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("list", "list",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // mch_status is a primitive Boolean, so a JSON null is rejected rather than mapped to
          // false.
          mchStatus = booleanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("mchStatus", "mch_status", reader)

          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          classify = listOfClassifyBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("classify",
              "classify", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          proId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          inCombineIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 equals ~0x3f, the value once bits 0 to 5 are all cleared; a body containing only
    // "list" leaves mask0 at 0xfffffffd and goes to reflection, where brandList and classify
    // become emptyList() and mchStatus false.
    return if (mask0 == 0xffffffc0.toInt()) {
      ProductListBean(
          brandList = brandList!!,
          list = list!!,
          mchStatus = mchStatus,
          classify = classify!!,
          proId = proId,
          inCombineIds = inCombineIds
      )
    } else {
      // Six property types, then Int for the mask and the marker type; this list must match
      // ProductListBean's declared parameter order and nullability or the lookup fails at runtime.
      val localConstructor: Constructor<ProductListBean> = this.constructorRef ?:
          ProductListBean::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Boolean::class.java, List::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          brandList,
          list,
          mchStatus,
          classify,
          proId,
          inCombineIds,
          mask0,
          /* DefaultConstructorMarker */null
      )
    }
  }

  /**
   * Writes the six constructor properties only; the derived classifyList and productList are not
   * emitted, since they just return classify and list.
   */
  public override fun toJson(writer: JsonWriter, `value`: ProductListBean?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand_class_list")
    listOfBrandBeanAdapter.toJson(writer, `value`.brandList)
    writer.name("list")
    listOfProductBeanAdapter.toJson(writer, `value`.list)
    writer.name("mch_status")
    booleanAdapter.toJson(writer, `value`.mchStatus)
    writer.name("classify")
    listOfClassifyBeanAdapter.toJson(writer, `value`.classify)
    writer.name("pro_id")
    nullableIntAdapter.toJson(writer, `value`.proId)
    writer.name("inCombineIds")
    nullableStringAdapter.toJson(writer, `value`.inCombineIds)
    writer.endObject()
  }

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(ProductListBean)".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductListBean").append(')') }
}
