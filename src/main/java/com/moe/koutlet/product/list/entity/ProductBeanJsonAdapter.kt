/*
 * Converts between JSON objects and ProductBean for Moshi, reading 21 named keys into local
 * variables and writing all 21 back out. fromJson records which keys it saw in a 32-bit mask, with
 * one cleared bit per key in the order of options. When every key was seen it calls the
 * constructor directly. Otherwise it calls ProductBean's default-argument constructor through
 * reflection, so absent keys take the class's own defaults, and that constructor is resolved once
 * and kept in constructorRef. Four Int fields reject JSON null while the other 17 accept it, and
 * toJson writes every key in the same order.
 */
package com.moe.koutlet.product.list.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * [ProductBean] the generated adapter.
 */
public class ProductBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductBean>() {
  /**
   * The position of each name here is both the index selectName returns in fromJson and the bit
   * that branch clears, so reordering or inserting names means changing the when branches and the
   * masks together; the JSON keys "imgurl", "limit_num" and "yprice" feed imgUrl, totalLimitNum
   * and yPrice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imgurl",
      "keyword", "name", "price", "product_title", "volume", "yprice", "corner_mark",
      "limit_price", "limit_num", "limit_status", "product_class", "classId", "is_new_welfare",
      "welfare_price", "video", "cid", "s_type", "commissionAward", "maxCommissionAwardNum")

  /**
   * Serves the four non-null fields id, price, volume and yPrice; a JSON null read through it is
   * turned into an error in fromJson rather than stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This one instance is shared by every String? field, not only imgUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imgUrl")

  /**
   * The boxed Integer type lets a JSON null come back as null instead of failing, unlike
   * intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limitPrice")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "commissionAward")

  @Volatile
  private var constructorRef: Constructor<ProductBean>? = null

  public override fun fromJson(reader: JsonReader): ProductBean {
    // Starts with all 32 bits set; each key read clears its own bit, so any bit still set at the
    // end marks a parameter whose default the constructor must supply.
    var mask0 = -1
    // The 0 starting values of the non-null Ints only fill argument slots on the reflective path;
    // the constructor ignores them whenever their bit is still set.
    var id: Int? = 0
    var imgUrl: String? = null
    var keyword: String? = null
    var name: String? = null
    var price: Int? = 0
    var productTitle: String? = null
    var volume: Int? = 0
    var yPrice: Int? = 0
    var cornerMark: String? = null
    var limitPrice: Int? = null
    var totalLimitNum: Int? = null
    var limitStatus: Int? = null
    var productClass: String? = null
    var classId1: String? = null
    var isNewWelfare: Int? = null
    var welfarePrice: Int? = null
    var video: String? = null
    var cid: Int? = null
    var sType: String? = null
    var commissionAward: Double? = null
    var maxCommissionAwardNum: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null field throws the exception built by
          // MoshiUtils.unexpectedNull, naming both the property and the JSON key, whereas a
          // missing key does not throw.
          id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
          // Clears bit 0; a repeated key overwrites the earlier value and clears the same bit
          // again, so the last occurrence wins.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          keyword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          price = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("price", "price", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          productTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          volume = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("volume", "volume", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          yPrice = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("yPrice", "yprice", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          cornerMark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // Unlike price, limit_price may be JSON null and then stays null in the bean.
          limitPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          totalLimitNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          limitStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          productClass = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          classId1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          isNewWelfare = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          welfarePrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          video = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          cid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          sType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          commissionAward = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          maxCommissionAwardNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key not in options is skipped along with its whole value, nested objects included,
          // so extra fields in the response do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x1fffff has only the low 21 bits clear, which happens only when all 21 keys appeared; for
    // example an object holding just id and name leaves mask0 at ~0x9 and takes the reflective
    // branch.
    return if (mask0 == 0x1fffff.inv()) {
      // Reached only when every key was present, and the four non-null Ints were already checked
      // for null as they were read, so these !! cannot fail.
      ProductBean(
          id = id!!,
          imgUrl = imgUrl,
          keyword = keyword,
          name = name,
          price = price!!,
          productTitle = productTitle,
          volume = volume!!,
          yPrice = yPrice!!,
          cornerMark = cornerMark,
          limitPrice = limitPrice,
          totalLimitNum = totalLimitNum,
          limitStatus = limitStatus,
          productClass = productClass,
          classId = classId1,
          isNewWelfare = isNewWelfare,
          welfarePrice = welfarePrice,
          video = video,
          cid = cid,
          sType = sType,
          commissionAward = commissionAward,
          maxCommissionAwardNum = maxCommissionAwardNum
      )
    } else {
      // The parameter list is the 21 property types, then Int for the mask, then the marker type
      // of Kotlin's default-argument constructor; primitive Int matches non-null properties and
      // javaObjectType matches nullable ones, and the order must follow ProductBean's declared
      // parameters.
      val localConstructor: Constructor<ProductBean> = this.constructorRef ?:
          ProductBean::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.java, String::class.java,
          Int::class.java, Int::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 tells the constructor which arguments to replace with defaults; with only id and
      // name present, the bits of the other 19 properties stay set.
      localConstructor.newInstance(
          id,
          imgUrl,
          keyword,
          name,
          price,
          productTitle,
          volume,
          yPrice,
          cornerMark,
          limitPrice,
          totalLimitNum,
          limitStatus,
          productClass,
          classId1,
          isNewWelfare,
          welfarePrice,
          video,
          cid,
          sType,
          commissionAward,
          maxCommissionAwardNum,
          mask0,
          /* DefaultConstructorMarker */null
      )
    }
  }

  /**
   * Writes all 21 keys in options order with the same adapters used for reading; whether
   * null-valued keys appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, `value`: ProductBean?) {
    if (`value` == null) {
      // A null bean is rejected here, so callers that must write null need to wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, `value`.id)
    writer.name("imgurl")
    nullableStringAdapter.toJson(writer, `value`.imgUrl)
    writer.name("keyword")
    nullableStringAdapter.toJson(writer, `value`.keyword)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("price")
    intAdapter.toJson(writer, `value`.price)
    writer.name("product_title")
    nullableStringAdapter.toJson(writer, `value`.productTitle)
    writer.name("volume")
    intAdapter.toJson(writer, `value`.volume)
    writer.name("yprice")
    intAdapter.toJson(writer, `value`.yPrice)
    writer.name("corner_mark")
    nullableStringAdapter.toJson(writer, `value`.cornerMark)
    writer.name("limit_price")
    nullableIntAdapter.toJson(writer, `value`.limitPrice)
    writer.name("limit_num")
    nullableIntAdapter.toJson(writer, `value`.totalLimitNum)
    writer.name("limit_status")
    nullableIntAdapter.toJson(writer, `value`.limitStatus)
    writer.name("product_class")
    nullableStringAdapter.toJson(writer, `value`.productClass)
    writer.name("classId")
    nullableStringAdapter.toJson(writer, `value`.classId)
    writer.name("is_new_welfare")
    nullableIntAdapter.toJson(writer, `value`.isNewWelfare)
    writer.name("welfare_price")
    nullableIntAdapter.toJson(writer, `value`.welfarePrice)
    writer.name("video")
    nullableStringAdapter.toJson(writer, `value`.video)
    writer.name("cid")
    nullableIntAdapter.toJson(writer, `value`.cid)
    writer.name("s_type")
    nullableStringAdapter.toJson(writer, `value`.sType)
    writer.name("commissionAward")
    nullableDoubleAdapter.toJson(writer, `value`.commissionAward)
    writer.name("maxCommissionAwardNum")
    nullableIntAdapter.toJson(writer, `value`.maxCommissionAwardNum)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(ProductBean)", so the builder never has to
   * grow.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductBean").append(')') }
}
