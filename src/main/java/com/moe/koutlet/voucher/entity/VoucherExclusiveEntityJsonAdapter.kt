/*
 * Converts VoucherExclusiveEntity to and from JSON objects through Moshi. The constructor asks
 * Moshi for one delegate adapter per value shape: primitive long, int and double, plus nullable
 * string, int and double. Both fromJson and toJson route every property through the matching
 * delegate. fromJson matches each incoming key by its index in a fixed option table and collects
 * values into locals. It then copies them onto a freshly constructed entity, so absent keys keep
 * that entity's defaults. toJson writes all twenty keys in the table's order, using the same
 * spellings fromJson reads.
 */
package com.moe.koutlet.voucher.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class VoucherExclusiveEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoucherExclusiveEntity>() {
    /**
     * The index order here is what the when branches in fromJson rely on: selectName returns a
     * key's position in this list, so inserting or reordering a name shifts every branch after it.
     * JSON spellings differ from property names, e.g. ex_user_id fills exUserId and z_money fills
     * zMoney.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countDownMillis", "couponName",
        "ex_user_id", "activity_type", "discount", "discount_type", "end_time", "hid", "id", "limit",
        "money", "name", "point_type", "start_time", "sub_title", "title", "type", "usage_range",
        "z_count", "z_money")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "countDownMillis")

    /**
     * Shared by couponName, ex_user_id, end_time, limit, name, start_time, sub_title and title; a
     * JSON null reads back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "couponName")

    /**
     * Shared by activity_type, discount_type, type, usage_range and z_count, each of which accepts
     * a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "activityType")

    /**
     * Used only for discount, which rejects a JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "discount")

    /**
     * Shared by hid, id and point_type; a JSON null for any of them makes fromJson throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "hid")

    /**
     * Shared by money and z_money, both of which may be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "money")

    /**
     * A fixed label for debugging; 44 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("VoucherExclusiveEntity").append(')')
        }

    /**
     * Expects the reader to be at the start of an object and consumes it through its closing
     * brace.
     */
    override fun fromJson(reader: JsonReader): VoucherExclusiveEntity {
        reader.beginObject()

        // countDownMillis, discount, hid, id and pointType need no Set flag: a null local already
        // means the key was absent, because a JSON null for them throws instead of being stored.
        var countDownMillis: Long? = null
        var couponName: String? = null
        // For nullable properties, the flag separates an explicit JSON null, which overwrites the
        // default, from an absent key, which leaves the default alone.
        var couponNameSet = false
        var exUserId: String? = null
        var exUserIdSet = false
        var activityType: Int? = null
        var activityTypeSet = false
        var discount: Double? = null
        var discountType: Int? = null
        var discountTypeSet = false
        var endTime: String? = null
        var endTimeSet = false
        var hid: Int? = null
        var id: Int? = null
        var limit: String? = null
        var limitSet = false
        var money: Double? = null
        var moneySet = false
        var name: String? = null
        var nameSet = false
        var pointType: Int? = null
        var startTime: String? = null
        var startTimeSet = false
        var subTitle: String? = null
        var subTitleSet = false
        var title: String? = null
        var titleSet = false
        var type: Int? = null
        var typeSet = false
        var usageRange: Int? = null
        var usageRangeSet = false
        var zCount: Int? = null
        var zCountSet = false
        var zMoney: Double? = null
        var zMoneySet = false

        // If a key repeats, the later value overwrites the local, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included, so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The Elvis throw rejects an explicit null. unexpectedNull receives the Kotlin
                    // name and then the JSON name, which differ only where spellings differ, e.g.
                    // pointType and point_type.
                    countDownMillis = longAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("countDownMillis",
                            "countDownMillis", reader)
                }
                1 -> {
                    couponName = nullableStringAdapter.fromJson(reader)
                    couponNameSet = true
                }
                2 -> {
                    exUserId = nullableStringAdapter.fromJson(reader)
                    exUserIdSet = true
                }
                3 -> {
                    activityType = nullableIntAdapter.fromJson(reader)
                    activityTypeSet = true
                }
                4 -> {
                    discount = doubleAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("discount", "discount",
                    reader)
                }
                5 -> {
                    discountType = nullableIntAdapter.fromJson(reader)
                    discountTypeSet = true
                }
                6 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    endTimeSet = true
                }
                7 -> {
                    hid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("hid", "hid", reader)
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                }
                9 -> {
                    limit = nullableStringAdapter.fromJson(reader)
                    limitSet = true
                }
                10 -> {
                    money = nullableDoubleAdapter.fromJson(reader)
                    moneySet = true
                }
                11 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                12 -> {
                    pointType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("pointType", "point_type",
                            reader)
                }
                13 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    startTimeSet = true
                }
                14 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    subTitleSet = true
                }
                15 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                16 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    typeSet = true
                }
                17 -> {
                    usageRange = nullableIntAdapter.fromJson(reader)
                    usageRangeSet = true
                }
                18 -> {
                    zCount = nullableIntAdapter.fromJson(reader)
                    zCountSet = true
                }
                19 -> {
                    zMoney = nullableDoubleAdapter.fromJson(reader)
                    zMoneySet = true
                }
            }
        }
        // Closing the object here leaves the reader positioned after it, for whatever value
        // follows.
        reader.endObject()
        // Properties keep their defaults unless they were present in the JSON
        val result = VoucherExclusiveEntity()
        // The Elvis operator falls back to the value set by the no-argument constructor; e.g. JSON
        // without hid leaves result.hid untouched.
        result.countDownMillis = countDownMillis ?: result.countDownMillis
        // With "couponName": null in the JSON, the flag is true and the default is replaced by
        // null; with the key missing, the default stays.
        if (couponNameSet) {
            result.couponName = couponName
        }
        if (exUserIdSet) {
            result.exUserId = exUserId
        }
        if (activityTypeSet) {
            result.activityType = activityType
        }
        result.discount = discount ?: result.discount
        if (discountTypeSet) {
            result.discountType = discountType
        }
        if (endTimeSet) {
            result.endTime = endTime
        }
        result.hid = hid ?: result.hid
        result.id = id ?: result.id
        if (limitSet) {
            result.limit = limit
        }
        if (moneySet) {
            result.money = money
        }
        if (nameSet) {
            result.name = name
        }
        result.pointType = pointType ?: result.pointType
        if (startTimeSet) {
            result.startTime = startTime
        }
        if (subTitleSet) {
            result.subTitle = subTitle
        }
        if (titleSet) {
            result.title = title
        }
        if (typeSet) {
            result.type = type
        }
        if (usageRangeSet) {
            result.usageRange = usageRange
        }
        if (zCountSet) {
            result.zCount = zCount
        }
        if (zMoneySet) {
            result.zMoney = zMoney
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: VoucherExclusiveEntity?) {
        // This adapter writes only non-null entities; null handling has to come from a nullSafe()
        // wrapper around it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in the same order as the option table, so the output layout is fixed
        // regardless of which values are null.
        writer.beginObject()
        writer.name("countDownMillis")
        // Primitive delegates are used for countDownMillis, discount, hid, id and pointType,
        // mirroring the non-null rule fromJson applies to them.
        longAdapter.toJson(writer, value_.countDownMillis)
        writer.name("couponName")
        nullableStringAdapter.toJson(writer, value_.couponName)
        writer.name("ex_user_id")
        nullableStringAdapter.toJson(writer, value_.exUserId)
        writer.name("activity_type")
        nullableIntAdapter.toJson(writer, value_.activityType)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("discount_type")
        nullableIntAdapter.toJson(writer, value_.discountType)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("hid")
        intAdapter.toJson(writer, value_.hid)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("limit")
        nullableStringAdapter.toJson(writer, value_.limit)
        writer.name("money")
        nullableDoubleAdapter.toJson(writer, value_.money)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("point_type")
        intAdapter.toJson(writer, value_.pointType)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("usage_range")
        nullableIntAdapter.toJson(writer, value_.usageRange)
        writer.name("z_count")
        nullableIntAdapter.toJson(writer, value_.zCount)
        writer.name("z_money")
        nullableDoubleAdapter.toJson(writer, value_.zMoney)
        writer.endObject()
    }
}
