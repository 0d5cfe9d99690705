/*
 * Reads and writes CoinsProductListBean as a JSON object with one key, "items", whose value goes
 * through a list-of-CoinsProduct adapter. fromJson tracks in a bitmask whether "items" was read.
 * If it was, it calls the constructor directly. If not, it calls the Kotlin defaults constructor
 * by reflection, so the class's own default for items applies. That reflected constructor is
 * looked up on first need and then reused.
 */
package com.moe.koutlet.coins.market.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CoinsProductListBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoinsProductListBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfCoinsProductAdapter: JsonAdapter<List<CoinsProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CoinsProduct::class.java),
            emptySet(), "items")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CoinsProductListBean>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CoinsProductListBean").append(')') }

    override fun fromJson(reader: JsonReader): CoinsProductListBean {
        var items: List<CoinsProduct>? = null
        // Starts at -1 (all bits set, nothing read); reading items clears bit 0, giving
        // 0xfffffffe, that is -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for items throws rather than using the default; a repeated key keeps
                // the last value.
                0 -> {
                    // items
                    items = listOfCoinsProductAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to -2 only when items was read, so items!! below cannot fail.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CoinsProductListBean(
                items = items!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CoinsProductListBean> = this.constructorRef ?:
                    CoinsProductListBean::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // With mask -1, bit 0 stays set, so the defaults constructor ignores the null items
            // argument and uses the declared default.
            localConstructor.newInstance(
                items,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CoinsProductListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfCoinsProductAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
