/*
 * Converts JSON objects to ClassifyChildBean and back through Moshi, using the same scheme as the
 * ClassifyBean adapter. A bit mask tracks which of the two keys were read. A missing key sends
 * construction through a cached reflective constructor, so the Kotlin defaults apply.
 */
package com.moe.koutlet.product.list.entity

import java.lang.reflect.Constructor
import util.MoshiUtils

/**
 * JSON adapter for [ClassifyChildBean].
 */
class ClassifyChildBeanJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<ClassifyChildBean>() {

    @Volatile
    private var constructorRef: Constructor<ClassifyChildBean>? = null
    
    /**
     * Index 0 is "name" and 1 is "isSelected", matching the when branches below.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "name",
        "isSelected",
    )
    
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "name")
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        kotlin.collections.emptySet(), "isSelected")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ClassifyChildBean {
        var name: String? = null
        // false keeps the primitive parameter of the reflective constructor non-null when the key
        // is missing.
        var isSelected: Boolean? = false
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared. Example: {"name":"a"} leaves mask0 at -2, so
        // isSelected takes its default through the reflective path.
        if (mask0 == -4) {
            return ClassifyChildBean(
                name = name as String,
                isSelected = isSelected as Boolean
            )
        }
        // The constructor is looked up once and then reused from constructorRef.
        val localConstructor: Constructor<ClassifyChildBean> = this.constructorRef
            ?: ClassifyChildBean::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(name, isSelected, mask0, null)
    }

    /**
     * Both keys are always written, even when they hold default values; a null value throws.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ClassifyChildBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClassifyChildBean)"
}
