/*
 * Converts ExclusiveVoucherItemBean to and from a JSON object with nineteen keys, some snake_case
 * and some camelCase, using Moshi. fromJson reads the keys in any order into local variables and
 * records which ones were seen in a bitmask. If every key was seen, it calls the primary
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, so missing properties take their declared defaults; that constructor is looked up
 * once and cached in constructorRef. toJson always writes all nineteen keys in a fixed order,
 * using the same names that fromJson accepts.
 */
package com.moe.koutlet.voucher.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ExclusiveVoucherItemBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExclusiveVoucherItemBean>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches below; the name at index i also clears bit i of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activity_type", "couponName", "discount", "end_time", "hid", "money", "receiveNum",
        "redeem_code", "start_time", "status", "usedNum", "z_money", "short_link", "usage_range",
        "type", "surplusNum", "name", "title", "sub_title"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "activityType"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "couponName"
    )
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "discount"
    )
    /**
     * Asking for the boxed Integer type gives an adapter that reads and writes JSON null as Kotlin
     * null, which the five optional properties need.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "usageRange"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * Set lazily by the first fromJson call that takes the defaults path. If two threads race
     * here, each just performs the same reflective lookup and stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExclusiveVoucherItemBean>? = null
    override fun toString(): String {
        // The capacity 46 is exactly the length of the text built below.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("ExclusiveVoucherItemBean")
            append(')')
        }
    }

    /**
     * Missing keys fall back to the class's defaults, and unknown keys are skipped. An explicit
     * JSON null on any of the fourteen non-null properties throws unexpectedNull with both the
     * property name and the JSON name.
     */
    override fun fromJson(reader: JsonReader): ExclusiveVoucherItemBean {
        // The starting values are only placeholders: they reach a constructor only when their bit
        // is still set, and the defaults constructor then ignores them.
        var couponName0: String? = null
        var discount0 = 0.0
        var endTime0: String? = null
        var money0 = 0.0
        var receiveNum0 = 0
        var redeemCode0: String? = null
        var startTime0: String? = null
        var zMoney0 = 0.0
        var shortLink0: String? = null

        // Bit i of mask0 belongs to options index i, covering bits 0 (activity_type) through 18
        // (sub_title); bits 19 and up are never cleared.
        var activityType0 = 0
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        var hid0 = 0
        var status0 = 0
        var usedNum0 = 0
        var usageRange: Int? = null
        var type: Int? = null
        var surplusNum: Int? = null
        var name: String? = null
        var title: String? = null
        var subTitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                // Both the unknown name and its value are consumed so the reader is positioned at
                // the next key. Nested objects or arrays are skipped whole.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                activityType0 = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("activityType", "activity_type", reader)
                // -2 is ~1, which clears bit 0. Each later branch i ANDs with ~(1 shl i); for
                // example, index 9 uses -513, which is ~512.
                mask0 = mask0 and -2
            }
            1 -> {
                couponName0 = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("couponName", "couponName", reader)
                mask0 = mask0 and -3
            }
            2 -> {
                discount0 = doubleAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("discount", "discount", reader)
                mask0 = mask0 and -5
            }
            3 -> {
                endTime0 = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("endTime", "end_time", reader)
                mask0 = mask0 and -9
            }
            4 -> {
                hid0 = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("hid", "hid", reader)
                mask0 = mask0 and -17
            }
            5 -> {
                money0 = doubleAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("money", "money", reader)
                mask0 = mask0 and -33
            }
            6 -> {
                receiveNum0 = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("receiveNum", "receiveNum", reader)
                mask0 = mask0 and -65
            }
            7 -> {
                redeemCode0 = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("redeemCode", "redeem_code", reader)
                mask0 = mask0 and -129
            }
            8 -> {
                startTime0 = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("startTime", "start_time", reader)
                mask0 = mask0 and -257
            }
            9 -> {
                status0 = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("status", "status", reader)
                mask0 = mask0 and -513
            }
            10 -> {
                usedNum0 = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("usedNum", "usedNum", reader)
                mask0 = mask0 and -1025
            }
            11 -> {
                zMoney0 = doubleAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("zMoney", "z_money", reader)
                mask0 = mask0 and -2049
            }
            12 -> {
                shortLink0 = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("shortLink", "short_link", reader)
                mask0 = mask0 and -4097
            }
            13 -> {
                // The bit is cleared even when the value is JSON null, so an explicit null
                // overrides the constructor default, while an absent key keeps the default.
                usageRange = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and -8193
            }
            14 -> {
                type = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and -16385
            }
            15 -> {
                surplusNum = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and -32769
            }
            16 -> {
                name = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and -65537
            }
            17 -> {
                title = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and -131073
            }
            18 -> {
                subTitle = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and -262145
            }
        }
        // This fails if the reader is not at the end of the current object, so the whole object
        // must have been consumed by the loop.
        reader.endObject()
        // -524288 equals ~(2^19 - 1), meaning all nineteen low bits are cleared and every key was
        // seen. If only "status" is missing, bit 9 stays set, mask0 is -524288 + 512 = -523776,
        // and the else branch runs.
        return if (mask0 == -524288) {
            // The `as String` casts cannot fail here: a bit is cleared only after a non-null value
            // has been stored in the matching variable.
            ExclusiveVoucherItemBean(
                activityType = activityType0,
                couponName = couponName0 as String,
                discount = discount0,
                endTime = endTime0 as String,
                hid = hid0,
                money = money0,
                receiveNum = receiveNum0,
                redeemCode = redeemCode0 as String,
                startTime = startTime0 as String,
                status = status0,
                usedNum = usedNum0,
                zMoney = zMoney0,
                shortLink = shortLink0 as String,
                usageRange = usageRange,
                type = type,
                surplusNum = surplusNum,
                name = name,
                title = title,
                subTitle = subTitle
            )
        } else {
            // The parameter list is the nineteen property types in declaration order, followed by
            // an Int mask and the constructor marker, which is the signature Kotlin gives a
            // class's defaults constructor. Int::class.javaObjectType must stay for the nullable
            // Int properties, and javaPrimitiveType for the non-null ones, or the lookup fails.
            val localConstructor = constructorRef ?: ExclusiveVoucherItemBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // mask0 is passed unchanged: Kotlin's defaults constructor computes the default for
            // each parameter whose bit is set and uses the given argument for the others. The
            // trailing null fills the marker parameter. Any change to the properties of
            // ExclusiveVoucherItemBean must be mirrored in both the lookup above and this argument
            // list.
            localConstructor.newInstance(
                activityType0, couponName0, discount0, endTime0, hid0, money0, receiveNum0,
                redeemCode0, startTime0, status0, usedNum0, zMoney0, shortLink0,
                usageRange, type, surplusNum, name, title, subTitle, mask0, null
            )
        }
    }

    /**
     * The keys are written in the same order as options. Only nullable properties can produce a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ExclusiveVoucherItemBean?) {
        // A null bean is rejected here rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_type")
        intAdapter.toJson(writer, value_.activityType)
        writer.name("couponName")
        stringAdapter.toJson(writer, value_.couponName)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("hid")
        intAdapter.toJson(writer, value_.hid)
        writer.name("money")
        doubleAdapter.toJson(writer, value_.money)
        writer.name("receiveNum")
        intAdapter.toJson(writer, value_.receiveNum)
        writer.name("redeem_code")
        stringAdapter.toJson(writer, value_.redeemCode)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("usedNum")
        intAdapter.toJson(writer, value_.usedNum)
        writer.name("z_money")
        doubleAdapter.toJson(writer, value_.zMoney)
        writer.name("short_link")
        stringAdapter.toJson(writer, value_.shortLink)
        // For these nullable properties, a Kotlin null is written as JSON null. Whether the name
        // and null pair actually appear in the output depends on the writer's serializeNulls
        // setting.
        writer.name("usage_range")
        nullableIntAdapter.toJson(writer, value_.usageRange)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("surplusNum")
        nullableIntAdapter.toJson(writer, value_.surplusNum)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        // Reading this output back with fromJson always takes the primary-constructor path,
        // because all nineteen keys are present.
        writer.endObject()
    }
}
