/*
 * Converts JSON objects to ClassifyBean and back through Moshi. fromJson reads each known key with
 * a delegate adapter from the Moshi instance and records in a bit mask which of the four
 * properties were present. If all four were present, it calls the primary constructor directly;
 * otherwise it calls a cached reflective constructor so that Kotlin applies the defaults. toJson
 * writes all four properties with the same delegates.
 */
package com.moe.koutlet.product.list.entity

import java.lang.reflect.Constructor
import util.MoshiUtils

/**
 * JSON adapter for [ClassifyBean].
 */
class ClassifyBeanJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ClassifyBean>() {

    /**
     * Lazily cached default-argument constructor; concurrent first calls may each look it up and
     * store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<ClassifyBean>? = null
    
    /**
     * Key order fixes the indices that selectName returns: 0 name, 1 list, 2 childList, 3
     * isShowMore.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "name",
        "list",
        "childList",
        "isShowMore",
    )
    
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "name")
    private val listOfStringAdapter: com.squareup.moshi.JsonAdapter<List<String>> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java),
        kotlin.collections.emptySet(), "list")
    private val mutableListOfClassifyChildBeanAdapter: com.squareup.moshi.JsonAdapter<MutableList<ClassifyChildBean>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, ClassifyChildBean::class.java),
            kotlin.collections.emptySet(), "childList")
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, kotlin.collections.emptySet(), "isShowMore")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ClassifyBean {
        var name: String? = null
        var list: List<String>? = null
        var childList: MutableList<ClassifyChildBean>? = null
        // This keeps a non-null value for the primitive boolean parameter of the reflective
        // constructor when the key is absent; the mask makes the constructor ignore it.
        var isShowMore: Boolean? = false
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than defaulted, and the error built
                    // by MoshiUtils.unexpectedNull is thrown. A repeated key is read again and
                    // overwrites the earlier value.
                    name = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    list = listOfStringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("list", "list", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    childList = mutableListOfClassifyChildBeanAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("childList", "childList", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isShowMore = booleanAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("isShowMore", "isShowMore", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are discarded together with their values, including nested
                    // ones.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has exactly bits 0 to 3 cleared, so this branch is taken only when all four keys
        // were read. Example: a payload with only "name" leaves mask0 at -2 and skips it.
        if (mask0 == -16) {
            return ClassifyBean(
                name = name as String,
                list = list as List<String>,
                childList = childList as MutableList<ClassifyChildBean>,
                isShowMore = isShowMore as Boolean
            )
        }
        // Parameter types follow Kotlin's synthetic default-argument constructor: the four
        // properties, then the Int mask and the marker type.
        val localConstructor: Constructor<ClassifyBean> = this.constructorRef
            ?: ClassifyBean::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask0 at -2, bits 1 to 3 stay set, so list, childList and isShowMore take their
        // declared defaults while name keeps the read value.
        return localConstructor.newInstance(name, list, childList, isShowMore, mask0, null)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ClassifyBean?) {
        if (value_ == null) {
            // Null input throws instead of writing a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including defaults, so the output always has all four keys in
        // this order.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("list")
        listOfStringAdapter.toJson(writer, value_.list)
        writer.name("childList")
        mutableListOfClassifyChildBeanAdapter.toJson(writer, value_.childList)
        writer.name("isShowMore")
        booleanAdapter.toJson(writer, value_.isShowMore)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClassifyBean)"
}
