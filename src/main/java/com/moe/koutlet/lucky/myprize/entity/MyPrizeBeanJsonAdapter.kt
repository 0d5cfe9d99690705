/*
 * Converts MyPrizeBean to and from JSON with Moshi, delegating each field to an adapter fetched
 * from the Moshi instance at construction. fromJson matches object keys against a precomputed
 * options table and records which fields appeared in a bit mask. It then builds the bean directly,
 * or through the defaults constructor, which is cached after the first lookup. toJson always
 * writes both keys.
 */
package com.moe.koutlet.lucky.myprize.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MyPrizeBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyPrizeBean>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for winningDate, 1 for prizeList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("winningDate",
            "prizeList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "winningDate")

    private val nullableListOfPrizeBeanAdapter: JsonAdapter<List<PrizeBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PrizeBean::class.java),
            emptySet(), "prizeList")

    @Volatile
    private var constructorRef: Constructor<MyPrizeBean>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("MyPrizeBean").append(')') }

    override fun fromJson(reader: JsonReader): MyPrizeBean {
        var winningDate: String? = null
        var prizeList: List<PrizeBean>? = null
        // All bits start set, and clearing bit i marks field i as present, so fields that never
        // appear keep their bits and receive Kotlin defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for winningDate fails here because the property is a non-null
                    // String.
                    winningDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winningDate",
                            "winningDate", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    prizeList = nullableListOfPrizeBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals ...11100 (-4) only when both keys were read; a payload with only prizeList leaves
        // mask0 at -3 and takes the constructor path, where winningDate gets its empty-string
        // default.
        if (mask0 == 0x3.inv()) {
            return MyPrizeBean(
                winningDate = winningDate as String,
                prizeList = prizeList
            )
        } else {
            val localConstructor: Constructor<MyPrizeBean> = this.constructorRef ?:
                MyPrizeBean::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(winningDate, prizeList, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyPrizeBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("winningDate")
        stringAdapter.toJson(writer, value_.winningDate)
        writer.name("prizeList")
        nullableListOfPrizeBeanAdapter.toJson(writer, value_.prizeList)
        writer.endObject()
    }
}
