/*
 * Maps a Sku to and from a JSON object with six fields through Moshi. fromJson matches each name
 * against a fixed options table and requires id, img, pid and price to be non-null. It also
 * records in a bit mask which of the two nullable fields appeared. When both appeared it calls the
 * primary constructor directly. Otherwise it looks up the defaults constructor by reflection,
 * caches it, and passes the mask so that absent fields take their defaults. toJson always writes
 * all six names, nulls included.
 */
package com.moe.koutlet.index.me.promotion.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
class SkuJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Sku>() {
    /**
     * Caches the reflective constructor lookup. It is volatile so that a value stored by one
     * thread is seen by others, though concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Sku>? = null

    /**
     * The order of names fixes the index that selectName returns, which the when branches in
     * fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("afterDiscount", "id", "img", "maxCommissionAwardNum", "pid", "price")

    /**
     * Shared by afterDiscount and maxCommissionAwardNum, and accepts a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "afterDiscount")

    /**
     * Used for id, pid and price; a JSON null read through it leads to unexpectedNull being
     * thrown.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "img")

    override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(").append("Sku").append(')') }

    override fun fromJson(reader: JsonReader): Sku {
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask = -1
        // Locals start as null so that an absent key can be told apart from a read value; required
        // fields are checked only after the loop.
        var afterDiscount: Int? = null
        var id: Int? = null
        var img: String? = null
        var maxCommissionAwardNum: Int? = null
        var pid: Int? = null
        var price: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed along with its value, so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    afterDiscount = nullableIntAdapter.fromJson(reader)
                    // Bit 0 corresponds to afterDiscount, the first constructor parameter.
                    mask = mask and 1.inv()
                }
                1 -> id = intAdapter.fromJson(reader)
                ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                2 -> img = stringAdapter.fromJson(reader)
                ?: throw MoshiUtils.unexpectedNull("img", "img", reader)
                3 -> {
                    maxCommissionAwardNum = nullableIntAdapter.fromJson(reader)
                    // Bit 3 corresponds to maxCommissionAwardNum, the fourth constructor
                    // parameter.
                    mask = mask and 8.inv()
                }
                4 -> pid = intAdapter.fromJson(reader)
                ?: throw MoshiUtils.unexpectedNull("pid", "pid", reader)
                5 -> price = intAdapter.fromJson(reader)
                ?: throw MoshiUtils.unexpectedNull("price", "price", reader)
            }
        }
        reader.endObject()
        // -1 with bits 0 and 3 cleared is -1 & ~1 & ~8 = -10, so this path runs only when both
        // nullable keys were present, even with explicit nulls.
        if (mask == -10) {
            return Sku(
                    afterDiscount = afterDiscount,
                    id = id ?: throw MoshiUtils.missingProperty("id", "id", reader),
                    img = img ?: throw MoshiUtils.missingProperty("img", "img", reader),
                    maxCommissionAwardNum = maxCommissionAwardNum,
                    pid = pid ?: throw MoshiUtils.missingProperty("pid", "pid", reader),
                    price = price ?: throw MoshiUtils.missingProperty("price", "price", reader)
            )
        }
        // Missing optional fields: let the synthetic defaults constructor fill them in
        val localConstructor: Constructor<Sku> = constructorRef ?: Sku::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments follow the order of the lookup above: six values, then the mask whose
        // still-set bits select defaults, then null for the marker. A required field that is still
        // missing throws missingProperty here.
        return localConstructor.newInstance(
                afterDiscount,
                id ?: throw MoshiUtils.missingProperty("id", "id", reader),
                img ?: throw MoshiUtils.missingProperty("img", "img", reader),
                maxCommissionAwardNum,
                pid ?: throw MoshiUtils.missingProperty("pid", "pid", reader),
                price ?: throw MoshiUtils.missingProperty("price", "price", reader),
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Sku?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("afterDiscount")
        // A null afterDiscount is written as a JSON null through the nullable adapter rather than
        // being omitted.
        nullableIntAdapter.toJson(writer, value_.afterDiscount)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("maxCommissionAwardNum")
        nullableIntAdapter.toJson(writer, value_.maxCommissionAwardNum)
        writer.name("pid")
        intAdapter.toJson(writer, value_.pid)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
