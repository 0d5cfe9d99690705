/*
 * Converts LotteryEventBean to and from a JSON object with keys "event" and "prizeList", passing
 * each value to an adapter from the given Moshi. fromJson tracks which keys it has seen in a bit
 * mask. It uses that mask to pick either the primary constructor or the cached reflective defaults
 * constructor, while toJson always writes both keys in that order.
 */
package com.moe.koutlet.lucky.main.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LotteryEventBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LotteryEventBean>() {
    /**
     * The order of these names fixes the indices 0 and 1 handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "prizeList")

    private val nullableEventBeanAdapter: JsonAdapter<EventBean?> =
        moshi.adapter(EventBean::class.java, emptySet(), "event")

    private val listOfPrizeBeanAdapter: JsonAdapter<List<PrizeBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PrizeBean::class.java), emptySet(), "prizeList")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LotteryEventBean").append(')')
    }

    override fun fromJson(reader: JsonReader): LotteryEventBean {
        var event: EventBean? = null
        var prizeList: List<PrizeBean>? = null
        // All bits start set; reading "event" clears bit 0 and "prizeList" clears bit 1, and a
        // repeated key just overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    event = nullableEventBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    // A JSON null here throws instead of falling back to the empty default.
                    prizeList = listOfPrizeBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("prizeList", "prizeList", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits were cleared, so the cast below holds; if only "event" came,
        // the mask stays 0xFFFFFFFE and the set bit 1 makes prizeList default to emptyList().
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return LotteryEventBean(event, prizeList as List<PrizeBean>)
        } else {
            val localConstructor: Constructor<LotteryEventBean> = this.constructorRef ?: LotteryEventBean::class.java.getDeclaredConstructor(EventBean::class.java, List::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the defaults constructor's marker parameter, and a null
            // prizeList is replaced by its default.
            return localConstructor.newInstance(event, prizeList, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LotteryEventBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        nullableEventBeanAdapter.toJson(writer, value_.event)
        writer.name("prizeList")
        listOfPrizeBeanAdapter.toJson(writer, value_.prizeList)
        writer.endObject()
    }

    /**
     * Filled on the first object that lacks a key, then reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<LotteryEventBean>? = null
}
