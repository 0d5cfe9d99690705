/*
 * Converts CategoryItem to and from JSON objects keyed cate_id, cate_name, cimgurl, cimgurl2 and
 * isTag. fromJson walks each key, passes its value to a per-type adapter taken from the supplied
 * Moshi, and clears that key's bit in a mask. If every key was present, it calls the primary
 * constructor. Otherwise it calls the Kotlin defaults constructor through reflection so missing
 * fields keep their declared defaults. toJson always writes all five keys in the same fixed order.
 */
package com.moe.koutlet.index.category.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class CategoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryItem>() {
    /**
     * Option indices 0 to 4 follow this key order and are the cases matched in fromJson, so
     * reordering the keys here requires reordering those cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of( "cate_id", "cate_name", "cimgurl", "cimgurl2", "isTag")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cateId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cateName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bannerImgUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isTag")

    @Volatile
    private var constructorRef: Constructor<CategoryItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryItem)"

    override fun fromJson(reader: JsonReader): CategoryItem {
        var cateId: Int? = 0
        var cateName: String? = null
        var bannerImgUrl: String? = null
        var iconImgUrl: String? = null
        var isTag: Boolean? = false
        // Starts with all bits set, and each key that is read clears its own bit, from 0x01 for
        // cate_id up to 0x10 for isTag. Any bits still set mark fields to default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in the options, so both its name and value are
            // skipped and unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cateId = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable field throws an exception instead
                    // of falling back to the default.
                    if (cateId == null) {
                        throw MoshiUtils.unexpectedNull("cateId", "cate_id", reader)
                    }

                    mask = mask and 0x01.inv()
                }
                1 -> {
                    cateName = stringAdapter.fromJson(reader)
                    if (cateName == null) {
                        throw MoshiUtils.unexpectedNull("cateName", "cate_name", reader)
                    }

                    mask = mask and 0x02.inv()
                }
                2 -> {
                    bannerImgUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    iconImgUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    isTag = booleanAdapter.fromJson(reader)
                    if (isTag == null) {
                        throw MoshiUtils.unexpectedNull("isTag", "isTag", reader)
                    }

                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means the low five bits are all cleared, so every key appeared. Example: if
        // only cate_id and cate_name are present, the mask is 0xFFFFFFFC and the reflective path
        // is taken.
        if (mask == 0xFFFFFFE0.toInt()) {
            return CategoryItem(
                cateId!!,
                cateName as String,
                bannerImgUrl,
                iconImgUrl,
                isTag!!
            )
        } else {
            // The reflected constructor is looked up the first time it is needed and cached in
            // constructorRef. @Volatile makes the stored reference visible to other threads.
            val localConstructor = constructorRef ?:
                    CategoryItem::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }

            // Mask bits that are still set make the constructor substitute defaults, so the null
            // cateName passed when cate_name was absent becomes an empty string.
            return localConstructor.newInstance(cateId, cateName, bannerImgUrl, iconImgUrl, isTag, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryItem?) {
        // This adapter rejects null values, so callers that need null output must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cate_id")
        intAdapter.toJson(writer, value_.cateId)
        writer.name("cate_name")
        stringAdapter.toJson(writer, value_.cateName)
        writer.name("cimgurl")
        nullableStringAdapter.toJson(writer, value_.bannerImgUrl)
        writer.name("cimgurl2")
        nullableStringAdapter.toJson(writer, value_.iconImgUrl)
        writer.name("isTag")
        booleanAdapter.toJson(writer, value_.isTag)
        writer.endObject()
    }
}
