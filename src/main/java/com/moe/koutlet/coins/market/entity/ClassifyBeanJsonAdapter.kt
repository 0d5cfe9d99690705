/*
 * Reads and writes ClassifyBean as a JSON object with the keys classifyId, classifyName and
 * isSelected. fromJson matches each key by its index in options and reads its value through the
 * matching per-type adapter obtained from Moshi. It records in mask0 whether the defaulted
 * isSelected was seen. If it was, the primary constructor is called directly; if not, a
 * constructor that takes a default mask is looked up by reflection and kept in constructorRef.
 * toJson writes all three fields in one fixed order.
 */
package com.moe.koutlet.coins.market.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ClassifyBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ClassifyBean>() {
    /**
     * The key order sets the indices that selectName returns: 0 for classifyId, 1 for classifyName
     * and 2 for isSelected.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classifyId", "classifyName",
            "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "classifyId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "classifyName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSelected")

    /**
     * Holds the reflective constructor. It is looked up on the first fromJson call that lacks
     * isSelected and reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ClassifyBean>? = null

    /**
     * A capacity of 34 equals the length of GeneratedJsonAdapter(ClassifyBean).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ClassifyBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ClassifyBean {
        var classifyId: Int? = null
        var classifyName: String? = null
        var isSelected: Boolean? = false
        // All bits set means every defaulted parameter is still missing. Bit 2 stands for
        // isSelected, the third constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    classifyId = intAdapter.fromJson(reader)
                    // A JSON null for a non-null field throws rather than being stored. A repeated
                    // key overwrites the earlier value.
                    if (classifyId == null) {
                        throw MoshiUtils.unexpectedNull("classifyId", "classifyId", reader)
                    }
                }
                1 -> {
                    classifyName = stringAdapter.fromJson(reader)
                    if (classifyName == null) {
                        throw MoshiUtils.unexpectedNull("classifyName", "classifyName", reader)
                    }
                }
                2 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw MoshiUtils.unexpectedNull("isSelected", "isSelected", reader)
                    }
                    // Clearing bit 2 turns -1 into -5, which marks isSelected as supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"classifyId":3,"classifyName":"A"} leaves mask0 at -1, so the reflective
        // branch runs. Adding "isSelected":true makes mask0 -5 and takes this direct branch. A
        // missing id or name throws on either branch.
        if (mask0 == 0xfffffffb.toInt()) {
            return ClassifyBean(
                    classifyId ?: throw MoshiUtils.missingProperty("classifyId", "classifyId",
                            reader),
                    classifyName ?: throw MoshiUtils.missingProperty("classifyName",
                            "classifyName", reader),
                    isSelected as Boolean)
        } else {
            // Set bits in the passed mask tell the constructor to use the declared default, so a
            // missing isSelected becomes false. The trailing null fills the marker parameter.
            val localConstructor: Constructor<ClassifyBean> = this.constructorRef ?:
                ClassifyBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    classifyId ?: throw MoshiUtils.missingProperty("classifyId",
                            "classifyId", reader),
                    classifyName ?: throw MoshiUtils.missingProperty("classifyName",
                            "classifyName", reader),
                    isSelected,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClassifyBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classifyId")
        intAdapter.toJson(writer, value_.classifyId)
        writer.name("classifyName")
        stringAdapter.toJson(writer, value_.classifyName)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
