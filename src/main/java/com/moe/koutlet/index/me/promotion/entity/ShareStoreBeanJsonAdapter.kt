/*
 * Converts ShareStoreBean objects to and from JSON objects through Moshi. Decoding reads names in
 * any order and matches them against a fixed option table. Each value is stored in a local through
 * one of a small set of delegate adapters, and a bit mask records which defaultable properties
 * were actually present. Once the object closes, the bean is built by its plain constructor when
 * all such properties were seen. Otherwise it is built by a cached, reflectively found Kotlin
 * defaults constructor that receives the mask. Encoding writes the properties back in the same
 * name order.
 */
package com.moe.koutlet.index.me.promotion.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once from the given Moshi when the adapter is built; the only
 * field written afterwards is the cached constructor.
 */
class ShareStoreBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ShareStoreBean>() {
  /**
   * Positions in this table are the case numbers used in fromJson, so adding or reordering a name
   * requires renumbering those cases to match; selectName returns -1 for any name not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityType", "afterDiscount",
      "applyStatus", "applyTime", "commissionAward", "discount", "endTime", "hid", "imgurl",
      "maxCommissionAwardNum", "money", "pid", "price", "productTitle", "skuList", "startTime",
      "zmoney", "redeemCode", "shortLink", "point", "countDownMillis")

  /**
   * Shared by all eight required Int properties, not only activityType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activityType")

  /**
   * Boxed Int type so that null can be read and written; used for afterDiscount and
   * maxCommissionAwardNum.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "afterDiscount")

  /**
   * Used for the five required String properties: applyTime, endTime, imgurl, productTitle and
   * startTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "applyTime")

  /**
   * Used for both commissionAward and discount.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "commissionAward")

  /**
   * Built from a parameterized List<Sku> type, so Moshi's adapter for Sku is applied to each list
   * entry.
   */
  private val listOfSkuAdapter: JsonAdapter<List<Sku>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Sku::class.java), emptySet(), "skuList")

  /**
   * Used for redeemCode and shortLink, which accept an explicit JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redeemCode")

  /**
   * Boxed Long so that countDownMillis may be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "countDownMillis")

  @Volatile
  private var constructorRef: Constructor<ShareStoreBean>? = null

  /**
   * Fixed label naming the adapted type; 36 is only the initial StringBuilder capacity.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShareStoreBean").append(')')
  }

  /**
   * Every property starts as null, so after the loop a null required property means its name never
   * appeared and leads to missingProperty. A JSON null for a required property fails at once with
   * unexpectedNull. A name repeated in the input overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): ShareStoreBean {
    var activityType: Int? = null
    var afterDiscount: Int? = null
    var applyStatus: Int? = null
    var applyTime: String? = null
    var commissionAward: Double? = null
    var discount: Double? = null
    var endTime: String? = null
    var hid: Int? = null
    var imgurl: String? = null
    var maxCommissionAwardNum: Int? = null
    var money: Int? = null
    var pid: Int? = null
    var price: Int? = null
    var productTitle: String? = null
    var skuList: List<Sku>? = null
    var startTime: String? = null
    var zmoney: Int? = null
    var redeemCode: String? = null
    var shortLink: String? = null
    var point: Int? = null
    var countDownMillis: Long? = null
    // All 32 bits start set, and each defaultable property that appears clears the bit at its
    // parameter position: afterDiscount 1, maxCommissionAwardNum 9, skuList 14, redeemCode 17,
    // shortLink 18, countDownMillis 20. A bit still set later tells the defaults constructor to
    // use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Cases for required properties only store and null-check the value; cases for defaultable
      // properties also clear their mask bit.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, otherwise the reader would still sit on
          // the unknown value when the next name is read.
          reader.skipValue()
        }
        0 -> {
          activityType = intAdapter.fromJson(reader)
          // Reached when the JSON holds null for a required property; the reader supplies the path
          // used in the error.
          if (activityType == null) {
            throw MoshiUtils.unexpectedNull("activityType", "activityType", reader)
          }
        }
        1 -> {
          afterDiscount = nullableIntAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null replaces the default
          // instead of falling back to it.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          applyStatus = intAdapter.fromJson(reader)
          if (applyStatus == null) {
            throw MoshiUtils.unexpectedNull("applyStatus", "applyStatus", reader)
          }
        }
        3 -> {
          applyTime = stringAdapter.fromJson(reader)
          if (applyTime == null) {
            throw MoshiUtils.unexpectedNull("applyTime", "applyTime", reader)
          }
        }
        4 -> {
          commissionAward = doubleAdapter.fromJson(reader)
          if (commissionAward == null) {
            throw MoshiUtils.unexpectedNull("commissionAward", "commissionAward", reader)
          }
        }
        5 -> {
          discount = doubleAdapter.fromJson(reader)
          if (discount == null) {
            throw MoshiUtils.unexpectedNull("discount", "discount", reader)
          }
        }
        6 -> {
          endTime = stringAdapter.fromJson(reader)
          if (endTime == null) {
            throw MoshiUtils.unexpectedNull("endTime", "endTime", reader)
          }
        }
        7 -> {
          hid = intAdapter.fromJson(reader)
          if (hid == null) {
            throw MoshiUtils.unexpectedNull("hid", "hid", reader)
          }
        }
        8 -> {
          imgurl = stringAdapter.fromJson(reader)
          if (imgurl == null) {
            throw MoshiUtils.unexpectedNull("imgurl", "imgurl", reader)
          }
        }
        9 -> {
          maxCommissionAwardNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          money = intAdapter.fromJson(reader)
          if (money == null) {
            throw MoshiUtils.unexpectedNull("money", "money", reader)
          }
        }
        11 -> {
          pid = intAdapter.fromJson(reader)
          if (pid == null) {
            throw MoshiUtils.unexpectedNull("pid", "pid", reader)
          }
        }
        12 -> {
          price = intAdapter.fromJson(reader)
          if (price == null) {
            throw MoshiUtils.unexpectedNull("price", "price", reader)
          }
        }
        13 -> {
          productTitle = stringAdapter.fromJson(reader)
          if (productTitle == null) {
            throw MoshiUtils.unexpectedNull("productTitle", "productTitle", reader)
          }
        }
        14 -> {
          skuList = listOfSkuAdapter.fromJson(reader)
          if (skuList == null) {
            throw MoshiUtils.unexpectedNull("skuList", "skuList", reader)
          }
          // Cleared only after the null check, so a present skuList is always non-null here; the
          // bit stays set only when the name is absent.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          startTime = stringAdapter.fromJson(reader)
          if (startTime == null) {
            throw MoshiUtils.unexpectedNull("startTime", "startTime", reader)
          }
        }
        16 -> {
          zmoney = intAdapter.fromJson(reader)
          if (zmoney == null) {
            throw MoshiUtils.unexpectedNull("zmoney", "zmoney", reader)
          }
        }
        17 -> {
          redeemCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          shortLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          point = intAdapter.fromJson(reader)
          if (point == null) {
            throw MoshiUtils.unexpectedNull("point", "point", reader)
          }
        }
        20 -> {
          countDownMillis = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
      }
    }
    // Construction waits until the whole object is consumed, because names may arrive in any
    // order.
    reader.endObject()
    // The constant is -1 with bits 1, 9, 14, 17, 18 and 20 cleared, so the test holds only when
    // all six defaultable names appeared. Example: if just countDownMillis is absent, bit 20 stays
    // set, mask0 is 0xfff9bdfd, and decoding takes the reflective branch.
    if (mask0 == 0xffe9bdfd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShareStoreBean(
          activityType = activityType ?: throw MoshiUtils.missingProperty("activityType",
              "activityType", reader),
          afterDiscount = afterDiscount,
          applyStatus = applyStatus ?: throw MoshiUtils.missingProperty("applyStatus",
              "applyStatus", reader),
          applyTime = applyTime ?: throw MoshiUtils.missingProperty("applyTime", "applyTime",
              reader),
          commissionAward = commissionAward ?: throw MoshiUtils.missingProperty("commissionAward",
              "commissionAward", reader),
          discount = discount ?: throw MoshiUtils.missingProperty("discount", "discount", reader),
          endTime = endTime ?: throw MoshiUtils.missingProperty("endTime", "endTime", reader),
          hid = hid ?: throw MoshiUtils.missingProperty("hid", "hid", reader),
          imgurl = imgurl ?: throw MoshiUtils.missingProperty("imgurl", "imgurl", reader),
          maxCommissionAwardNum = maxCommissionAwardNum,
          money = money ?: throw MoshiUtils.missingProperty("money", "money", reader),
          pid = pid ?: throw MoshiUtils.missingProperty("pid", "pid", reader),
          price = price ?: throw MoshiUtils.missingProperty("price", "price", reader),
          productTitle = productTitle ?: throw MoshiUtils.missingProperty("productTitle",
              "productTitle", reader),
          skuList = skuList as List<Sku>,
          startTime = startTime ?: throw MoshiUtils.missingProperty("startTime", "startTime",
              reader),
          zmoney = zmoney ?: throw MoshiUtils.missingProperty("zmoney", "zmoney", reader),
          redeemCode = redeemCode,
          shortLink = shortLink,
          point = point ?: throw MoshiUtils.missingProperty("point", "point", reader),
          countDownMillis = countDownMillis
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, as some parameters have default values
      @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
      // Looked up once and then reused; the local copy avoids reading the volatile field a second
      // time.
      if (localConstructor == null) {
        // These types must match the bean's declared defaults constructor exactly. Non-null Int
        // and Double use primitive types and nullable ones use object types. They are followed by
        // one extra Int for the mask and the default constructor marker as the last parameter.
        val constructorInfo = arrayOf(
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            MoshiUtils.defaultConstructorMarker
        )
        // getDeclaredConstructor throws NoSuchMethodException if these types do not match a
        // constructor of ShareStoreBean.
        this.constructorRef = ShareStoreBean::class.java.getDeclaredConstructor(*constructorInfo)
        this.constructorRef!!.also {
          localConstructor = it
        }
      }
      // Arguments follow the constructor's parameter order, not the JSON order. Absent defaultable
      // values are passed as null and ignored because their mask bit is set, and the trailing null
      // fills the marker parameter. Required properties are still checked for presence before the
      // call.
      return localConstructor!!.newInstance(activityType ?: throw MoshiUtils.missingProperty("activityType", "activityType", reader),
          afterDiscount,
          applyStatus ?: throw MoshiUtils.missingProperty("applyStatus", "applyStatus", reader),
          applyTime ?: throw MoshiUtils.missingProperty("applyTime", "applyTime", reader),
          commissionAward ?: throw MoshiUtils.missingProperty("commissionAward", "commissionAward",
              reader),
          discount ?: throw MoshiUtils.missingProperty("discount", "discount", reader),
          endTime ?: throw MoshiUtils.missingProperty("endTime", "endTime", reader),
          hid ?: throw MoshiUtils.missingProperty("hid", "hid", reader),
          imgurl ?: throw MoshiUtils.missingProperty("imgurl", "imgurl", reader),
          maxCommissionAwardNum,
          money ?: throw MoshiUtils.missingProperty("money", "money", reader),
          pid ?: throw MoshiUtils.missingProperty("pid", "pid", reader),
          price ?: throw MoshiUtils.missingProperty("price", "price", reader),
          productTitle ?: throw MoshiUtils.missingProperty("productTitle", "productTitle", reader),
          skuList,
          startTime ?: throw MoshiUtils.missingProperty("startTime", "startTime", reader),
          zmoney ?: throw MoshiUtils.missingProperty("zmoney", "zmoney", reader),
          redeemCode,
          shortLink,
          point ?: throw MoshiUtils.missingProperty("point", "point", reader),
          countDownMillis,
          mask0,
          null)
    }
  }

  /**
   * A null bean is rejected rather than written as JSON null; callers that need null output wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ShareStoreBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written on each call, in the same order as the option table; how a null
    // value of a nullable property appears in the output depends on the writer's null settings.
    writer.beginObject()
    writer.name("activityType")
    intAdapter.toJson(writer, value_.activityType)
    writer.name("afterDiscount")
    nullableIntAdapter.toJson(writer, value_.afterDiscount)
    writer.name("applyStatus")
    intAdapter.toJson(writer, value_.applyStatus)
    writer.name("applyTime")
    stringAdapter.toJson(writer, value_.applyTime)
    writer.name("commissionAward")
    doubleAdapter.toJson(writer, value_.commissionAward)
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("hid")
    intAdapter.toJson(writer, value_.hid)
    writer.name("imgurl")
    stringAdapter.toJson(writer, value_.imgurl)
    writer.name("maxCommissionAwardNum")
    nullableIntAdapter.toJson(writer, value_.maxCommissionAwardNum)
    writer.name("money")
    intAdapter.toJson(writer, value_.money)
    writer.name("pid")
    intAdapter.toJson(writer, value_.pid)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("productTitle")
    stringAdapter.toJson(writer, value_.productTitle)
    writer.name("skuList")
    listOfSkuAdapter.toJson(writer, value_.skuList)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("zmoney")
    intAdapter.toJson(writer, value_.zmoney)
    writer.name("redeemCode")
    nullableStringAdapter.toJson(writer, value_.redeemCode)
    writer.name("shortLink")
    nullableStringAdapter.toJson(writer, value_.shortLink)
    writer.name("point")
    intAdapter.toJson(writer, value_.point)
    writer.name("countDownMillis")
    nullableLongAdapter.toJson(writer, value_.countDownMillis)
    writer.endObject()
  }
}
