/*
 * Reads and writes Address as JSON with Moshi. fromJson matches keys against options and tracks in
 * a bitmask which optional fields appeared. It then calls the plain constructor, or, when some
 * fields were absent, a reflected defaults constructor cached in constructorRef. toJson writes all
 * four keys in a fixed order.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "city", "county", "province")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Address")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Address {
        var Id: Int? = null
        var city: String? = null
        var county: String? = null
        var province: String? = null
        // Starts as all ones. Bits 1 to 3 are cleared when city, county or province is read, even
        // as JSON null, and any bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws here; an absent id throws after the loop through
                    // missingProperty.
                    Id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)}
                1 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()}
                2 -> {
                    county = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()}
                3 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()}
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1 to 3 are all cleared, so every optional field was present.
        // Example: JSON with only id and city leaves 0xfffffffd, so county and province go through
        // the defaults constructor and get null.
        if (mask == 0xfffffff1.toInt()) { // Non-default constructor optimized for Kotlin.
            return Address(
                Id ?: throw MoshiUtils.missingProperty("id", "id", reader),
                city,
                county,
                province
            )
        }
        // Looked up once by parameter types (the four fields, the Int mask and a marker) and kept
        // in the volatile field for later calls.
        val localConstructor = constructorRef ?:
            Address::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, MoshiUtils.defaultConstructorMarkerClass).also {
                    constructorRef = it}

            return localConstructor.newInstance(Id ?: throw MoshiUtils.missingProperty("id", "id", reader),city,county,province,
            mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.endObject()
    }
}
