/*
 * Reads and writes ApplyBean as a JSON object keyed redeemCode and shortLink, using one nullable
 * string adapter for both. Reading records the keys seen in a bit mask, then builds the bean
 * directly or through a cached defaults constructor; writing always emits both keys.
 */
package com.moe.koutlet.index.me.promotion.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ApplyBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyBean>() {
    /**
     * Capacity 31 is the exact length: 21 prefix characters, 9 for the name, 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApplyBean").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("redeemCode", "shortLink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "redeemCode")

    @Volatile
    private var constructorRef: Constructor<ApplyBean>? = null

    override fun fromJson(reader: JsonReader): ApplyBean {
        var redeemCode: String? = null
        var shortLink: String? = null
        // All bits start set; reading a key clears its bit (bit 0 redeemCode, bit 1 shortLink),
        // and bits left set mark parameters that take defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    redeemCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    shortLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields were present: use the primary constructor, otherwise fall back to the defaults constructor
        if (mask == 0xfffffffc.toInt()) {
            return ApplyBean(redeemCode, shortLink)
        }
        // Looked up once and cached; its extra int takes the mask and the marker parameter gets
        // null. Example: only redeemCode read leaves mask 0xfffffffe, so shortLink gets its
        // default.
        val localConstructor = constructorRef ?:
                ApplyBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                        it }
        return localConstructor.newInstance(redeemCode, shortLink, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApplyBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redeemCode")
        nullableStringAdapter.toJson(writer, value_.redeemCode)
        writer.name("shortLink")
        nullableStringAdapter.toJson(writer, value_.shortLink)
        writer.endObject()
    }
}
