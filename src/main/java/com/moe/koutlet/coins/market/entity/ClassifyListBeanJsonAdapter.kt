/*
 * Converts ClassifyListBean to and from a JSON object with a single items key. Each element is
 * handled by the adapter Moshi resolves for List<ClassifyBean>. fromJson records in mask0 whether
 * items appeared, then picks either the direct constructor or the cached default-mask constructor.
 */
package com.moe.koutlet.coins.market.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ClassifyListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ClassifyListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfClassifyBeanAdapter: JsonAdapter<List<ClassifyBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClassifyBean::class.java), emptySet(),
            "items")

    @Volatile
    private var constructorRef: Constructor<ClassifyListBean>? = null

    /**
     * A capacity of 38 is the length of GeneratedJsonAdapter(ClassifyListBean).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ClassifyListBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ClassifyListBean {
        var items: List<ClassifyBean>? = null
        // Bit 0 stands for items, and -1 means items has not been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfClassifyBeanAdapter.fromJson(reader)
                    // An explicit null list throws rather than falling back to the empty default.
                    if (items == null) {
                        throw MoshiUtils.unexpectedNull("items", "items", reader)
                    }
                    // Clearing bit 0 gives -2, the value checked after the loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When items is present, the constructor is called directly. For example, {} keeps mask0
        // at -1 and goes to the reflective branch instead.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ClassifyListBean(
                    items as List<ClassifyBean>)
        } else {
            // Passing mask -1 makes the constructor use the default, so a missing items becomes an
            // empty list. The lookup is stored in constructorRef and reused afterwards.
            val localConstructor: Constructor<ClassifyListBean> = this.constructorRef ?:
                ClassifyListBean::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    items,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClassifyListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfClassifyBeanAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
