/*
 * Converts TaskHallBean to and from a JSON object with 19 named properties. Moshi adapters for
 * Int, String, Double, Boolean, nullable Int, nullable String and List<SkuBean> are resolved once
 * in init and shared by all properties of each type. Reading walks the object's names, stores each
 * recognised value in a local and clears that property's bit in a mask. If every bit was cleared,
 * the primary constructor is called directly; otherwise a cached reflective constructor that takes
 * the mask fills in the missing properties. Writing emits every property in one fixed order.
 */
package com.moe.koutlet.index.me.promotion.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TaskHallBeanJsonAdapter(moshi: Moshi): JsonAdapter<TaskHallBean>() {
    /**
     * Name order fixes the indexes selectName returns: hid is 0 and isShowView is 18. The mask bit
     * for index i is 1 shl i, so reordering here means renumbering the when branches and the mask
     * constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hid", "startTime", "endTime",
            "commissionAward", "afterDiscount", "activityType", "money", "discount", "pid",
            "productTitle", "imgurl", "applyStatus", "price", "maxCommissionAwardNum", "zmoney",
            "skuList", "redeemCode", "shortLink", "isShowView")
    /**
     * One instance serves every non-null Int property (hid, activityType, money, pid, applyStatus,
     * zmoney), and fromJson pairs each of its reads with a throw on null.
     */
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val doubleAdapter: JsonAdapter<Double>
    /**
     * Requested with Int's boxed type so that a JSON null can be returned; used for afterDiscount,
     * price and maxCommissionAwardNum.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val listOfSkuBeanAdapter: JsonAdapter<List<SkuBean>>
    /**
     * Requested with the same String type as stringAdapter; it differs only in that fromJson keeps
     * its results even when they are null.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean>
    /**
     * Reflective constructor for the path where some property is missing, looked up on first need.
     * Volatile lets a reference cached by one thread be seen by others; threads racing on the
     * first lookup only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TaskHallBean>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(TaskHallBean)"
    }

    /**
     * Reads one JSON object. A JSON null for a non-null property throws the exception from
     * MoshiUtils.unexpectedNull, and a repeated name overwrites the earlier value. The initial
     * values below are only placeholders handed to the reflective constructor for properties the
     * JSON lacks.
     */
    override fun fromJson(reader: JsonReader): TaskHallBean {
        var hid: Int? = 0
        var startTime: String? = null
        var endTime: String? = null
        var commissionAward: Double? = 0.0
        var afterDiscount: Int? = null
        var activityType: Int? = 0
        var money: Int? = 0
        var discount: Double? = 0.0
        var pid: Int? = 0
        var productTitle: String? = null
        var imgurl: String? = null
        var applyStatus: Int? = 0
        var price: Int? = null
        var maxCommissionAwardNum: Int? = null
        var zmoney: Int? = 0
        var skuList: List<SkuBean>? = null
        var redeemCode: String? = null
        var shortLink: String? = null
        var isShowView: Boolean? = false
        // Each bit is cleared once its property has been read; absent properties take the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped together with their whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hid = intAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("hid", "hid", reader)
                    // Clearing bit 0 marks hid as supplied; each branch clears its own bit, from
                    // 0x2 for index 1 up to 0x40000 for index 18.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    startTime = stringAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("startTime", "startTime", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    endTime = stringAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("endTime", "endTime", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    commissionAward = doubleAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("commissionAward", "commissionAward", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // There is no null check here, so a JSON null is stored and still clears the
                    // bit; the object then gets null rather than the constructor default.
                    afterDiscount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    activityType = intAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("activityType", "activityType", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    money = intAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("money", "money", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    discount = doubleAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("discount", "discount", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    pid = intAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("pid", "pid", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    productTitle = stringAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("productTitle", "productTitle", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    imgurl = stringAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("imgurl", "imgurl", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    applyStatus = intAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("applyStatus", "applyStatus", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    // price and maxCommissionAwardNum below follow the same rule as afterDiscount:
                    // an explicit null is kept.
                    price = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    maxCommissionAwardNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    zmoney = intAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("zmoney", "zmoney", reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    // Elements are parsed by the SkuBean adapter Moshi supplies; a null list
                    // throws, while an empty array gives an empty list.
                    skuList = listOfSkuBeanAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("skuList", "skuList", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    redeemCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    shortLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    isShowView = booleanAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("isShowView", "isShowView", reader)
                    mask = mask and 0x40000.inv()
                }
            }
        }
        reader.endObject()
        // All 19 properties were present
        if (mask == 0x7ffff.inv()) {
            // Reaching here means every local was assigned from the JSON, so the casts to non-null
            // types hold; the nullable properties pass through as read.
            return TaskHallBean(hid as Int, startTime as String, endTime as String, commissionAward as Double, afterDiscount, activityType as Int, money as Int, discount as Double, pid as Int, productTitle as String, imgurl as String, applyStatus as Int, price, maxCommissionAwardNum, zmoney as Int, skuList as List<SkuBean>, redeemCode, shortLink, isShowView as Boolean)
        }
        // Some property was absent. For example, JSON without "pid" leaves bit 0x100 set, so mask
        // is ~0x7ffff or 0x100, and the constructor substitutes TaskHallBean's default for pid.
        // The parameter list mirrors the properties, with javaObjectType for the three nullable
        // Ints, followed by the Int mask and the marker.
        val localConstructor: Constructor<TaskHallBean> = this.constructorRef
                ?: TaskHallBean::class.java.getDeclaredConstructor(
                        Int::class.java, String::class.java, String::class.java, Double::class.java,
                        Int::class.javaObjectType, Int::class.java, Int::class.java, Double::class.java,
                        Int::class.java, String::class.java, String::class.java, Int::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
                        List::class.java, String::class.java, String::class.java, Boolean::class.java,
                        Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and mask tells the constructor which
        // arguments to replace with defaults.
        return localConstructor.newInstance(hid, startTime, endTime, commissionAward, afterDiscount,
                activityType, money, discount, pid, productTitle, imgurl, applyStatus, price,
                maxCommissionAwardNum, zmoney, skuList, redeemCode, shortLink, isShowView, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TaskHallBean?) {
        // Null cannot be written directly; wrapping the adapter with nullSafe() is how nulls get
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 19 properties are written in options order, and nullable values go to their adapters
        // unchanged.
        writer.beginObject()
        writer.name("hid")
        intAdapter.toJson(writer, value_.hid)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("commissionAward")
        doubleAdapter.toJson(writer, value_.commissionAward)
        writer.name("afterDiscount")
        nullableIntAdapter.toJson(writer, value_.afterDiscount)
        writer.name("activityType")
        intAdapter.toJson(writer, value_.activityType)
        writer.name("money")
        intAdapter.toJson(writer, value_.money)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("pid")
        intAdapter.toJson(writer, value_.pid)
        writer.name("productTitle")
        stringAdapter.toJson(writer, value_.productTitle)
        writer.name("imgurl")
        stringAdapter.toJson(writer, value_.imgurl)
        writer.name("applyStatus")
        intAdapter.toJson(writer, value_.applyStatus)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("maxCommissionAwardNum")
        nullableIntAdapter.toJson(writer, value_.maxCommissionAwardNum)
        writer.name("zmoney")
        intAdapter.toJson(writer, value_.zmoney)
        writer.name("skuList")
        listOfSkuBeanAdapter.toJson(writer, value_.skuList)
        writer.name("redeemCode")
        nullableStringAdapter.toJson(writer, value_.redeemCode)
        writer.name("shortLink")
        nullableStringAdapter.toJson(writer, value_.shortLink)
        writer.name("isShowView")
        booleanAdapter.toJson(writer, value_.isShowView)
        writer.endObject()
    }

    init {
        // Runs after options and constructorRef are initialised, so every adapter is resolved once
        // per TaskHallBeanJsonAdapter instance.
        intAdapter = moshi.adapter(Int::class.java, emptySet<Annotation>(), "hid")
        stringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "startTime")
        doubleAdapter = moshi.adapter(Double::class.java, emptySet<Annotation>(), "commissionAward")
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "afterDiscount")
        // Asking for the parameterized type List<SkuBean> makes Moshi supply a list adapter whose
        // elements go through SkuBean's adapter.
        listOfSkuBeanAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, SkuBean::class.java), emptySet<Annotation>(), "skuList")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "redeemCode")
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "isShowView")
    }
}
