/*
 * Converts CartComputeResponse to and from JSON with Moshi. Each value goes through a per-type
 * adapter, and each of these is fetched once from the Moshi instance in the constructor. fromJson
 * matches keys against a fixed option list and records in a bit mask which of the fourteen fields
 * appeared. It then builds the object directly, or, when fields are missing, through the
 * default-arguments constructor found by reflection and cached. toJson writes the same fourteen
 * keys in the same order. The adapter keeps no per-call state; the cached constructor is the only
 * thing shared between calls.
 */
package com.moe.koutlet.index.cart.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.MoshiUtils
import java.lang.reflect.Constructor

class CartComputeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartComputeResponse>() {
    /**
     * Key order defines the index selectName returns, and index i maps to the field whose mask bit
     * is 1 shl i: for example "postage_status" is 7 and bit 0x80. Most keys are snake case, but
     * the last two are camel case, so the JSON must spell them exactly as written here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actual_total",
            "check_num", "coupon_amount", "postage_activity", "postage_tips", "product_total",
            "product_y_total", "postage_status", "discount_type", "differ_money", "differ_count",
            "reduce_money", "bundledDiscount", "bundledList")

    /**
     * Shared by actualTotal and bundledDiscount, the two non-null Double fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "actualTotal")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "checkNum")

    /**
     * Uses the boxed Double type so a JSON null is accepted; reused for couponAmount, productTotal
     * and productYTotal.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "couponAmount")

    private val nullablePostageActivityAdapter: JsonAdapter<PostageActivity?> =
            moshi.adapter(PostageActivity::class.java, emptySet(), "postageActivity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "postageTips")

    /**
     * Reused for all five nullable Int fields, from postageStatus through reduceMoney.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "postageStatus")

    /**
     * Built for the parameterized List<CartBundleInfoBean> type, so each element is read and
     * written by CartBundleInfoBean's own adapter.
     */
    private val listOfCartBundleInfoBeanAdapter:
            JsonAdapter<List<CartBundleInfoBean>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CartBundleInfoBean::class.java), emptySet(), "bundledList")

    /**
     * Filled on the first parse that lacks some field; volatile so other threads see the stored
     * reference rather than a stale null.
     */
    @Volatile
    private var constructorRef: Constructor<CartComputeResponse>? = null

    override fun toString(): String {
        // Capacity 41 is the exact length: 21 characters for the prefix, 19 for the class name and
        // 1 for the closing parenthesis.
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("CartComputeResponse").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): CartComputeResponse {
        // These locals start at placeholder values; whether a value reaches the object depends on
        // its mask bit, not on the placeholder.
        var actualTotal = 0.0
        var checkNum = 0
        var couponAmount: Double? = null
        var postageActivity: PostageActivity? = null
        var postageTips: String? = null
        var productTotal: Double? = null
        var productYTotal: Double? = null
        var postageStatus: Int? = null
        var discountType: Int? = null
        var differMoney: Int? = null
        var differCount: Int? = null
        var reduceMoney: Int? = null
        var bundledDiscount = 0.0
        var bundledList: List<CartBundleInfoBean>? = null
        // All bits start set; reading a field clears its bit, so a bit still set at the end means
        // the key was absent and its default applies.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // actualTotal, checkNum, bundledDiscount and bundledList reject a JSON null
                    // with an error naming both the property and the JSON key; the other ten
                    // fields simply store null.
                    actualTotal = doubleAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("actualTotal",
                            "actual_total", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    checkNum = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("checkNum", "check_num",
                            reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // A present null still clears the bit, so an explicit null is passed on
                    // instead of the default.
                    couponAmount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    postageActivity = nullablePostageActivityAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    postageTips = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    productTotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    productYTotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    postageStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    discountType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    differMoney = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    differCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    reduceMoney = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    bundledDiscount = doubleAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("bundledDiscount", "bundledDiscount", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    bundledList = listOfCartBundleInfoBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("bundledList",
                            "bundledList", reader)
                    mask = mask and 0x2000.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // -0x4000 is -1 with the low 14 bits cleared, meaning every key was seen, so the primary
        // constructor runs without reflection. The cast holds here because bit 13 is cleared only
        // after a non-null list was read.
        if (mask == -0x4000) {
            return CartComputeResponse(
                    actualTotal = actualTotal,
                    checkNum = checkNum,
                    couponAmount = couponAmount,
                    postageActivity = postageActivity,
                    postageTips = postageTips,
                    productTotal = productTotal,
                    productYTotal = productYTotal,
                    postageStatus = postageStatus,
                    discountType = discountType,
                    differMoney = differMoney,
                    differCount = differCount,
                    reduceMoney = reduceMoney,
                    bundledDiscount = bundledDiscount,
                    bundledList = bundledList as List<CartBundleInfoBean>
            )
        }
        // Example: if only actual_total and check_num are present, mask is -4, with bits 2 through
        // 13 still set, so those twelve parameters take the class's defaults through the
        // reflective constructor.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The types mirror the primary constructor, followed by the Int mask and the marker
            // parameter of Kotlin's default-arguments constructor. Primitive versus boxed classes
            // must match each parameter's nullability exactly, or the lookup fails.
            constructorRef = CartComputeResponse::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Double::class.javaObjectType, PostageActivity::class.java,
                    String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // The trailing null fills the marker slot; mask tells the constructor which arguments to
        // replace with defaults.
        return constructorRef.newInstance(actualTotal, checkNum, couponAmount, postageActivity,
                postageTips, productTotal, productYTotal, postageStatus, discountType, differMoney,
                differCount, reduceMoney, bundledDiscount, bundledList, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CartComputeResponse?) {
        // The adapter itself does not write a null root value; wrapping it with nullSafe() is the
        // route for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in option order. For nullable fields holding null, whether the pair
        // appears depends on the writer's serializeNulls setting.
        writer.name("actual_total")
        doubleAdapter.toJson(writer, value.actualTotal)
        writer.name("check_num")
        intAdapter.toJson(writer, value.checkNum)
        writer.name("coupon_amount")
        nullableDoubleAdapter.toJson(writer, value.couponAmount)
        writer.name("postage_activity")
        nullablePostageActivityAdapter.toJson(writer, value.postageActivity)
        writer.name("postage_tips")
        nullableStringAdapter.toJson(writer, value.postageTips)
        writer.name("product_total")
        nullableDoubleAdapter.toJson(writer, value.productTotal)
        writer.name("product_y_total")
        nullableDoubleAdapter.toJson(writer, value.productYTotal)
        writer.name("postage_status")
        nullableIntAdapter.toJson(writer, value.postageStatus)
        writer.name("discount_type")
        nullableIntAdapter.toJson(writer, value.discountType)
        writer.name("differ_money")
        nullableIntAdapter.toJson(writer, value.differMoney)
        writer.name("differ_count")
        nullableIntAdapter.toJson(writer, value.differCount)
        writer.name("reduce_money")
        nullableIntAdapter.toJson(writer, value.reduceMoney)
        writer.name("bundledDiscount")
        doubleAdapter.toJson(writer, value.bundledDiscount)
        writer.name("bundledList")
        listOfCartBundleInfoBeanAdapter.toJson(writer, value.bundledList)
        writer.endObject()
    }
}
