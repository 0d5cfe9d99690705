/*
 * Converts OrderNotificationBean to and from a JSON object with Moshi, using the twelve keys
 * listed in options. fromJson reads each recognised value into a local and clears that key's bit
 * in a mask that starts with every bit set. If every key was seen, it calls the primary
 * constructor. Otherwise it passes the mask to Kotlin's default-argument constructor, looked up
 * once by reflection and cached, so absent properties take their declared defaults. toJson writes
 * the keys in the same fixed order through the same per-type adapters.
 */
package com.moe.koutlet.message.order.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class OrderNotificationBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderNotificationBean>() {
    /**
     * Key order here sets the indices that selectName returns, and the when branches and mask bits
     * in fromJson depend on those indices, so reordering one without the others assigns values to
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("settleDays", "sNo", "orderAmount", "coin", "growth", "reason", "id", "time", "title", "type", "content", "refundCoin")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "settleDays")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sNo")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "orderAmount")
    /**
     * Used for time, title and content, whose properties are non-null, so a JSON null for any of
     * them throws instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "time")

    /**
     * Holds the cached default-argument constructor; it is volatile so a reference stored by one
     * thread is seen by others, and concurrent first calls at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<OrderNotificationBean>? = null
    override fun toString(): String = "GeneratedJsonAdapter(" + "OrderNotificationBean" + ')'.toString()

    override fun fromJson(reader: JsonReader): OrderNotificationBean {
        reader.beginObject()
        var settleDays: Int = 0
        var sNo: String? = null
        var orderAmount: Int? = null
        var coin: Int? = null
        var growth: Int? = null
        var reason: String? = null
        var id: Int = 0
        var time: String? = null
        var title: String? = null
        var type: Int = 0
        var content: String? = null
        var refundCoin: Int? = null
        // Bit i set means key i of options was not seen; -1 starts with every bit set and each
        // branch clears only its own bit.
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value; a repeated key
            // overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    settleDays = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("settleDays", "settleDays", reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    // A JSON null still clears the bit, so sNo becomes null rather than its
                    // default empty string; the same holds for the other nullable properties.
                    sNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    orderAmount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    coin = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    growth = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    time = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("time", "time", reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    title = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("title", "title", reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type", reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    content = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("content", "content", reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    refundCoin = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // -1 with the low twelve bits cleared is 0xfffff000, so this matches only when all twelve
        // keys appeared.
        if (mask == 0xfffff000.toInt()) {
            // All twelve properties were present, so the primary constructor can be used directly
            return OrderNotificationBean(
                settleDays, sNo, orderAmount, coin, growth, reason, id, time as String, title as String, type,
                content as String, refundCoin)
        }
        // Parameters are the twelve properties in declaration order, then an Int mask and a
        // marker; for input holding only id and time, mask is 0xffffff3f (bits 0x40 and 0x80
        // cleared), so the other ten properties take their defaults.
        val ctor = constructorRef ?: OrderNotificationBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Locals for absent keys are passed too, but the constructor uses the default wherever the
        // mask bit is set; the trailing null fills the marker slot.
        return ctor.newInstance(settleDays, sNo, orderAmount, coin, growth, reason, id, time, title, type, content, refundCoin, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OrderNotificationBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and null values of nullable properties
        // are handed to their adapters unchanged.
        writer.beginObject()
        writer.name("settleDays")
        intAdapter.toJson(writer, value_.settleDays)
        writer.name("sNo")
        nullableStringAdapter.toJson(writer, value_.sNo)
        writer.name("orderAmount")
        nullableIntAdapter.toJson(writer, value_.orderAmount)
        writer.name("coin")
        nullableIntAdapter.toJson(writer, value_.coin)
        writer.name("growth")
        nullableIntAdapter.toJson(writer, value_.growth)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("refundCoin")
        nullableIntAdapter.toJson(writer, value_.refundCoin)
        writer.endObject()
    }
}
