/*
 * Converts PromoterCouponBean to and from a JSON object for Moshi, handling fifteen fields that
 * must all be present and non-null. The constructor fetches one delegate adapter per value type
 * (Int, Long, String, Double) from the Moshi instance, and both fromJson and toJson route every
 * field through the matching delegate. fromJson collects values into nullable locals while
 * scanning keys in any order, then builds the bean only after the object is closed. As a result,
 * an explicit JSON null fails at once, while a missing key fails only at the end.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PromoterCouponBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PromoterCouponBean>() {
    /**
     * Key names in the order selectName numbers them, 0 to 14; the when branches in fromJson
     * depend on this order, so inserting or reordering a key means renumbering those branches.
     * Some wire names are snake_case (activity_type, sub_title) and others camelCase, and they
     * differ from several Kotlin property names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "activity_type", "countDownMillis", "couponName", "coupon_type", "discount",
            "hid",
            "id", "money", "name", "pointStr", "pointType", "sub_title", "title", "usage_range",
            "z_money",
        )

    /**
     * Shared by every Int field: activityType, couponType, hid, id, money, pointType, usageRange
     * and zMoney.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "activityType")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "countDownMillis")

    /**
     * Shared by every String field: couponName, name, pointStr, subTitle and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "couponName")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "discount")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. For example,
     * {"id":5,"extra":1,...} sets id to 5 through branch 6 and drops extra through branch -1.
     */
    override fun fromJson(reader: JsonReader): PromoterCouponBean {
        var activityType: Int? = null
        var countDownMillis: Long? = null
        var couponName: String? = null
        var couponType: Int? = null
        var discount: Double? = null
        var hid: Int? = null
        var id: Int? = null
        var money: Int? = null
        var name: String? = null
        var pointStr: String? = null
        var pointType: Int? = null
        var subTitle: String? = null
        var title: String? = null
        var usageRange: Int? = null
        var zMoney: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are ignored: skipName consumes the name and skipValue the whole
                    // value, including any nested object or array, so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null is not treated as absent; unexpectedNull builds an exception naming
                // both the Kotlin property and the JSON key, and it is thrown immediately.
                0 -> activityType = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "activityType",
                    "activity_type", reader
                )
                1 -> countDownMillis = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "countDownMillis", "countDownMillis", reader
                )
                2 -> couponName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "couponName", "couponName", reader
                )

                3 -> couponType = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "couponType", "coupon_type",
                    reader
                )

                4 -> discount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "discount", "discount",
                    reader
                )

                5 -> hid = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "hid", "hid", reader
                )

                6 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )

                7 -> money = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "money", "money", reader
                )

                8 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name", "name", reader
                )
                9 -> pointStr = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pointStr", "pointStr", reader
                )

                10 -> pointType = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pointType", "pointType", reader
                )

                11 -> subTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "subTitle", "sub_title", reader
                )

                12 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "title", "title", reader
                )

                13 -> usageRange = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "usageRange", "usage_range", reader
                )

                14 -> zMoney = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "zMoney", "z_money", reader
                )

                else -> {}
            }
        }
        // Missing-key checks happen only after endObject, so the whole object is consumed before
        // any missing field is reported.
        reader.endObject()
        // Named arguments are evaluated in the order written, so the first absent field in this
        // list is the one reported. For example, an object lacking both hid and title reports hid.
        return PromoterCouponBean(
            activityType = activityType ?: throw missingProperty(
                "activityType", "activity_type", reader
            ),
            countDownMillis = countDownMillis ?: throw missingProperty(
                "countDownMillis", "countDownMillis", reader
            ),
            couponName = couponName ?: throw missingProperty("couponName", "couponName", reader),
            couponType = couponType ?: throw missingProperty("couponType", "coupon_type", reader),
            discount = discount ?: throw missingProperty("discount", "discount", reader),
            hid = hid ?: throw missingProperty("hid", "hid", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            money = money ?: throw missingProperty("money", "money", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            pointStr = pointStr ?: throw missingProperty("pointStr", "pointStr", reader),
            pointType = pointType ?: throw missingProperty("pointType", "pointType", reader),
            subTitle = subTitle ?: throw missingProperty("subTitle", "sub_title", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            usageRange = usageRange ?: throw missingProperty("usageRange", "usage_range", reader),
            zMoney = zMoney ?: throw missingProperty("zMoney", "z_money", reader),
        )
    }

    /**
     * Writes all fifteen fields in a fixed order under the same wire names as options, so the
     * output read back through fromJson yields an equal bean. A null bean is rejected here rather
     * than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PromoterCouponBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_type")
        intAdapter.toJson(writer, value_.activityType)
        writer.name("countDownMillis")
        longAdapter.toJson(writer, value_.countDownMillis)
        writer.name("couponName")
        stringAdapter.toJson(writer, value_.couponName)
        writer.name("coupon_type")
        intAdapter.toJson(writer, value_.couponType)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("hid")
        intAdapter.toJson(writer, value_.hid)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("money")
        intAdapter.toJson(writer, value_.money)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pointStr")
        stringAdapter.toJson(writer, value_.pointStr)
        writer.name("pointType")
        intAdapter.toJson(writer, value_.pointType)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("usage_range")
        intAdapter.toJson(writer, value_.usageRange)
        writer.name("z_money")
        intAdapter.toJson(writer, value_.zMoney)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PromoterCouponBean"})"
}
