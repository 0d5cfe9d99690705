/*
 * Moshi adapter for CombineConfig and its single nullable imgUrl key; fromJson skips unknown keys,
 * while toJson always writes imgUrl and throws on a null value.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CombineConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CombineConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imgUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imgUrl")

    @Volatile
    private var constructorRef: Constructor<CombineConfig>? = null

    override fun toString(): String {
        // 35 is the length of "GeneratedJsonAdapter(CombineConfig)": 21 + 13 + 1 characters, so
        // the builder never has to grow.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("CombineConfig")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CombineConfig {
        var imgUrl: String? = null
        // Bit 0 stays set while imgUrl is absent and is cleared once the key is read, even when
        // its value is JSON null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()}
            }
        }
        reader.endObject()
        // 0xfffffffe means imgUrl was present, so the plain constructor takes it; with no imgUrl
        // the mask stays -1 and the defaults constructor gives it null.
        if (mask == 0xfffffffe.toInt()) { // Non-default constructor optimized for Kotlin.
            return CombineConfig(imgUrl)
        }
        // Cached after the first reflective lookup.
        val localConstructor = constructorRef ?:
            CombineConfig::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                MoshiUtils.defaultConstructorMarkerClass).also {
                    constructorRef = it}

            return localConstructor.newInstance(imgUrl,mask,null)
    }

    override fun toJson(writer: JsonWriter, value_: CombineConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.endObject()
    }
}
