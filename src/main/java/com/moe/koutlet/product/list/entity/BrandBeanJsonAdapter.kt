/*
 * Converts BrandBean to and from JSON by matching keys against a fixed two-name table and passing
 * each value to Moshi's Int or String adapter. When both keys appear, the primary constructor is
 * called. Otherwise a synthetic defaults constructor is found by reflection, cached, and given a
 * bitmask so that Kotlin defaults fill the missing fields.
 */
package com.moe.koutlet.product.list.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils as JsonUtil

class BrandBeanJsonAdapter(moshi: Moshi,) : JsonAdapter<BrandBean>() {
    /**
     * The positions here are the indices selectName returns: 0 for brand_id, 1 for brand_name, and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand_id", "brand_name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "brandId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brandName")
    @Volatile
    private var constructorRef: Constructor<BrandBean>? = null


    override fun fromJson(reader: JsonReader): BrandBean {
        reader.beginObject()
        var brandId: Int? = 0
        var brandName: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    brandId = intAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("brandId", "brand_id", reader)
                    mask0 = mask0 and 0b1.inv()
                }
                1 -> {
                    brandName = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("brandName", "brand_name", reader)
                    mask0 = mask0 and 0b10.inv()
                }
            }
        }
        reader.endObject()
        // ~0b11 is -4, meaning both bits are cleared. With only brand_id present, mask0 is -2, so
        // the reflective path runs and bit 1 tells it to default brandName.
        return if (mask0 == 0b11.inv()) {
            BrandBean(
                brandId = brandId!!,
                brandName = brandName as String
            )
        } else {
            // Kept in a volatile field; two threads racing here at worst look the constructor up
            // twice.
            val localConstructor: Constructor<BrandBean> = this.constructorRef ?:
            BrandBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The last argument is null for the marker parameter that identifies the synthetic
            // constructor.
            localConstructor.newInstance(
                brandId,
                brandName,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are refused here; wrapping the adapter with nullSafe() is needed to write them.
     */
    override fun toJson(writer: JsonWriter, value_: BrandBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("brand_id")
        intAdapter.toJson(writer, value_.brandId)
        writer.name("brand_name")
        stringAdapter.toJson(writer, value_.brandName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrandBean)"
}
