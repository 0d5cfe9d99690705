/*
 * Converts VoucherExclusiveSuccessfulBean to and from JSON with Moshi, mapping keys such as
 * z_money, activity_type and sub_title to camelCase properties. fromJson matches each key to its
 * index in options, reads the value with one of five typed adapters built in the constructor, and
 * clears that index's bit in a mask. If all fifteen keys were seen, it calls the primary
 * constructor directly. Otherwise it passes the mask to the Kotlin synthetic defaults constructor,
 * which is looked up reflectively and cached in constructorRef. toJson writes all fifteen
 * properties back under the same keys in options order.
 */
package com.moe.koutlet.dialog.voucher.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class VoucherExclusiveSuccessfulBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoucherExclusiveSuccessfulBean>() {
    /**
     * Each key's index is both its when branch in fromJson and its bit in mask0, so inserting or
     * reordering entries must shift both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "couponName",
            "hid",
            "z_money",
            "money",
            "countDownMillis",
            "activity_type",
            "discount",
            "pointStr",
            "id",
            "pointType",
            "coupon_type",
            "usage_range",
            "name",
            "title",
            "sub_title",
        )

    /**
     * Shared by couponName, pointStr and name, and all three reject a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "couponName")

    /**
     * Shared by hid, activity_type, id, pointType, coupon_type and usage_range.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "hid")

    /**
     * Shared by z_money, money and discount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "zMoney")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "countDownMillis")

    /**
     * Used only for title and sub_title, the only keys where a JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Caches the reflective defaults constructor. It is volatile so a lookup on one thread is seen
     * by others, and concurrent first calls may each look it up and overwrite it with an equal
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<VoucherExclusiveSuccessfulBean>? = null

    override fun toString(): String = buildString(36 + 16) {
        append("GeneratedJsonAdapter(").append("VoucherExclusiveSuccessfulBean").append(')')
    }

    /**
     * Throws on a JSON null in any non-nullable field, while keys absent from the object are left
     * to the class's defaults instead of failing here.
     */
    override fun fromJson(reader: JsonReader): VoucherExclusiveSuccessfulBean {
        var couponName: String? = null
        var hid = 0
        var zMoney: Double? = 0.0
        var money: Double? = 0.0
        var countDownMillis: Long? = 0L
        var activityType = 0
        var discount: Double? = 0.0
        var pointStr: String? = null
        var id = 0
        var pointType = 0
        var couponType = 0
        var usageRange = 0
        var name: String? = null
        var title: String? = null
        var subTitle: String? = null
        // Starts with all 32 bits set, and reading the key at options index i clears bit i, so any
        // low bit still set marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the unknown name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The elvis turns a JSON null into an exception that names both the property
                    // and its JSON key.
                    couponName = stringAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("couponName", "couponName", reader)
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit has no effect.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    hid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("hid", "hid", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    zMoney = doubleAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("zMoney", "z_money", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    money = doubleAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("money", "money", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    countDownMillis = longAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("countDownMillis", "countDownMillis", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    activityType = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("activityType", "activity_type", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    discount = doubleAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("discount", "discount", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    pointStr = stringAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("pointStr", "pointStr", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    pointType = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("pointType", "pointType", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    couponType = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("couponType", "coupon_type", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    usageRange = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("usageRange", "usage_range", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    // A JSON null is kept and still clears bit 13, so an explicit null overrides
                    // the default while a missing key does not.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
            }
        }
        // Consumes the closing brace before any construction, so the reader is left past this
        // object for the caller.
        reader.endObject()
        // All 15 low bits cleared: every parameter is present
        if (mask0 == 0xffff8000.toInt()) {
            // All parameters  are present
            @Suppress("UNCHECKED_CAST")
            return VoucherExclusiveSuccessfulBean(
                couponName = couponName as String,
                hid = hid,
                zMoney = zMoney!!,
                money = money!!,
                countDownMillis = countDownMillis!!,
                activityType = activityType,
                discount = discount!!,
                pointStr = pointStr as String,
                id = id,
                pointType = pointType,
                couponType = couponType,
                usageRange = usageRange,
                name = name as String,
                title = title,
                subTitle = subTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("USELESS_CAST")
            val localConstructor: Constructor<VoucherExclusiveSuccessfulBean> =
                this.constructorRef ?:
                        VoucherExclusiveSuccessfulBean::class.java.getDeclaredConstructor(
                        String::class.java, Integer.TYPE, java.lang.Double.TYPE,
                        java.lang.Double.TYPE,
                        java.lang.Long.TYPE, Integer.TYPE, java.lang.Double.TYPE, String::class.java,
                        Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String::class.java,
                        String::class.java, String::class.java, Integer.TYPE,
                        MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored only after a successful lookup, because a missing constructor throws
                    // from getDeclaredConstructor before this runs.
                    this.constructorRef = it
            }
            // The trailing mask0 tells the synthetic constructor which arguments to replace with
            // declared defaults, and the null fills its marker parameter. For example, with only
            // title and sub_title absent, bits 13 and 14 stay set, mask0 is 0xffffe000, and those
            // two take their defaults while the rest use the parsed values.
            return localConstructor.newInstance(couponName, hid, zMoney, money,
                countDownMillis,  activityType, discount, pointStr, id, pointType, couponType,
                usageRange, name, title, subTitle, mask0, null)
        }
    }

    /**
     * Rejects a null bean outright; nullable handling comes from wrapping this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VoucherExclusiveSuccessfulBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the fifteen keys in options order, using the same snake_case names that fromJson
        // expects, so the output can be read back by this adapter.
        writer.beginObject()
        writer.name("couponName")
        stringAdapter.toJson(writer, value_.couponName)

        writer.name("hid")
        intAdapter.toJson(writer, value_.hid)

        writer.name("z_money")
        doubleAdapter.toJson(writer, value_.zMoney)

        writer.name("money")
        doubleAdapter.toJson(writer, value_.money)

        writer.name("countDownMillis")
        longAdapter.toJson(writer, value_.countDownMillis)

        writer.name("activity_type")
        intAdapter.toJson(writer, value_.activityType)

        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)

        writer.name("pointStr")
        stringAdapter.toJson(writer, value_.pointStr)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("pointType")
        intAdapter.toJson(writer, value_.pointType)

        writer.name("coupon_type")
        intAdapter.toJson(writer, value_.couponType)

        writer.name("usage_range")
        intAdapter.toJson(writer, value_.usageRange)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("title")
        // title and sub_title may be null, and Moshi's writer omits a null-valued name unless
        // serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)

        writer.endObject()
    }
}
