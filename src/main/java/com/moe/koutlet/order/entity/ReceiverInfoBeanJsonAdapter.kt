/*
 * Converts ReceiverInfoBean to and from JSON with Moshi. fromJson reads keys in any order, skips
 * unknown ones, and records in a bit mask which of the seven fields appeared. If all seven
 * appeared, it calls the ordinary constructor. Otherwise it uses the default-argument constructor,
 * found by reflection and cached, which fills absent fields with empty strings. toJson writes
 * every field.
 */
package com.moe.koutlet.order.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class ReceiverInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiverInfoBean>() {
    /**
     * selectName returns an index into this list, so its order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "province", "city", "expressType", "name", "mobile", "county")

    /**
     * One adapter serves all seven fields; a JSON null yields null, which fromJson rejects instead
     * of using the default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "address")

    @Volatile
    private var constructorRef: Constructor<ReceiverInfoBean>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ReceiverInfoBean").append(')') }

    override fun fromJson(reader: JsonReader): ReceiverInfoBean {
        reader.beginObject()
        var address: String? = null
        var province: String? = null
        var city: String? = null
        var expressType: String? = null
        var name: String? = null
        var mobile: String? = null
        var county: String? = null
        // All bits start set, and reading a field clears its bit (address is bit 0, county is bit
        // 6), so a bit still set marks that field as absent.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unmatched names give -1, and the name and its value are skipped, so extra keys are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("address", "address", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    province = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("province", "province", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    city = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("city", "city", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    expressType = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("expressType",
                            "expressType", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    mobile = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("mobile", "mobile", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    county = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("county", "county", reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, so every local is non-null and the casts
        // hold. For example, input with only address and city gives -1 & ~1 & ~4 = -6, which takes
        // the else branch.
        if (mask0 == -128) {
            return ReceiverInfoBean(
                address = address as String,
                province = province as String,
                city = city as String,
                expressType = expressType as String,
                name = name as String,
                mobile = mobile as String,
                county = county as String
            )
        } else {
            // Parameters whose mask bit is still set receive their defaults, so the null locals
            // passed for them are ignored; the final null fills the marker slot.
            val localConstructor: Constructor<ReceiverInfoBean> = this.constructorRef ?:
					ReceiverInfoBean::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, String::class.java, String::class.java,
					String::class.java, String::class.java, Integer.TYPE,
					MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(address, province, city, expressType, name,
                    mobile, county, mask0, null)
        }
    }

    /**
     * Always writes all seven keys in a fixed order, including empty strings; a null value throws
     * unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiverInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("expressType")
        stringAdapter.toJson(writer, value_.expressType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("county")
        stringAdapter.toJson(writer, value_.county)
        writer.endObject()
    }
}
