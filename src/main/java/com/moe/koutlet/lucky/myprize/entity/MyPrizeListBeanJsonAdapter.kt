/*
 * Moshi adapter for MyPrizeListBean, the wrapper around a list of MyPrizeBean entries. Its one
 * field is parsed by a list adapter obtained from Moshi, which hands each element to Moshi's
 * MyPrizeBean adapter. A one-bit mask records whether the key appeared, and that decides between
 * the plain constructor and the cached defaults constructor.
 */
package com.moe.koutlet.lucky.myprize.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MyPrizeListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyPrizeListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfMyPrizeBeanAdapter: JsonAdapter<List<MyPrizeBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MyPrizeBean::class.java),
            emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<MyPrizeListBean>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MyPrizeListBean").append(')') }

    override fun fromJson(reader: JsonReader): MyPrizeListBean {
        var list: List<MyPrizeBean>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is kept as null and does not fall back to the
                    // emptyList default.
                    list = nullableListOfMyPrizeBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only if "list" appeared; an absent key leaves mask0 at -1, so the defaults
        // constructor substitutes emptyList.
        if (mask0 == 0x1.inv()) {
            return MyPrizeListBean(
                list = list
            )
        } else {
            val localConstructor: Constructor<MyPrizeListBean> = this.constructorRef ?:
                MyPrizeListBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyPrizeListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        // A null list is written as JSON null rather than omitted.
        nullableListOfMyPrizeBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
