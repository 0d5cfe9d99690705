/*
 * Converts CoinRecordEntity to and from JSON with Moshi, matching keys against a fixed option
 * table. fromJson reads each key into a nullable local, throwing when a non-null property holds an
 * explicit null. It also clears a bit in a mask for each defaulted property that appears. After
 * the object ends, it throws for any absent required key. It then calls the primary constructor,
 * or, when some default is still needed, a reflectively found synthetic constructor that receives
 * the mask. toJson writes all twelve keys in the same order as the table.
 */
package com.moe.koutlet.coins.other.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CoinRecordEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoinRecordEntity>() {
    /**
     * selectName returns a key's position in this list, so the numbers in fromJson's when branches
     * depend on this exact order. The entries are JSON keys, not property names; for example
     * "event" fills eventName and "record_coins" fills recordCoins.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recordTimeFormat", "event",
            "record_coins", "remark", "status", "type", "sNo", "event_sign", "user_name", "showMore",
            "freezeCountdown")

    /**
     * Delegate adapters are resolved once per adapter instance and shared by every field of that
     * type; intAdapter serves both id and record_coins.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recordTimeFormat")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "remark")

    /**
     * The boxed Int type lets this adapter return null for status and type, while the primitive
     * intAdapter feeds fields whose null is rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showMore")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "freezeCountdown")

    /**
     * Starts empty and is filled on the first decode that needs the synthetic constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CoinRecordEntity>? = null

    /**
     * The capacity 38 is exactly the length of "GeneratedJsonAdapter(CoinRecordEntity)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CoinRecordEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CoinRecordEntity {
        // Required properties start as null, so a null after the loop means the key never
        // appeared; an explicit JSON null has already thrown inside the loop.
        var id: Int? = null
        var recordTimeFormat: String? = null
        var eventName: String? = null
        var recordCoins: Int? = null
        var remark: String? = null
        var status: Int? = null
        var type: Int? = null
        var sNo: String? = null
        var eventSign: String? = null
        var userName: String? = null
        // These start at the constructor's defaults, but the direct constructor call only receives
        // them after their keys have been read.
        var showMore: Boolean = false
        var freezeCountdown: Long = 0L
        // -1 has every bit set. Bit n stands for constructor parameter n and is cleared when that
        // defaulted property's key is read. Any bit still set tells the synthetic constructor to
        // use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are accepted; a later occurrence overwrites the earlier value and
            // clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    recordTimeFormat = stringAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("recordTimeFormat",
                            "recordTimeFormat", reader)
                }
                2 -> {
                    eventName = stringAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("eventName", "event", reader)
                }
                3 -> {
                    recordCoins = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("recordCoins", "record_coins", reader)
                }
                4 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    // Bit 4 matches remark's position among the constructor parameters. It is
                    // cleared even when the JSON value is an explicit null.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    sNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    eventSign = stringAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("eventSign", "event_sign",
                            reader)
                }
                9 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    // showMore has a default but a non-null type, so an explicit null throws here
                    // instead of falling back to false.
                    showMore = booleanAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("showMore", "showMore", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    freezeCountdown = longAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("freezeCountdown", "freezeCountdown",
                            reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // -3825 is -1 with bits 4–7 and 9–11 cleared (0xEF0 = 3824), meaning every defaulted key
        // was present. Required parameters 0–3 and 8 have no bit, so the missingProperty checks
        // cover them instead.
        if (mask0 == -3825) {
            // All parameters with defaults are set, invoke the constructor directly
            return CoinRecordEntity(
                id = id ?: throw MoshiUtils.missingProperty("id", "id", reader),
                recordTimeFormat = recordTimeFormat ?: throw MoshiUtils.missingProperty(
                        "recordTimeFormat", "recordTimeFormat", reader),
                eventName = eventName ?: throw MoshiUtils.missingProperty("eventName", "event",
                        reader),
                recordCoins = recordCoins ?: throw MoshiUtils.missingProperty("recordCoins",
                        "record_coins", reader),
                remark = remark,
                status = status,
                type = type,
                sNo = sNo,
                eventSign = eventSign ?: throw MoshiUtils.missingProperty("eventSign", "event_sign",
                        reader),
                userName = userName,
                showMore = showMore,
                freezeCountdown = freezeCountdown
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: CoinRecordEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup lists the twelve property types, then Int for the mask and the marker
                // type, matching the synthetic constructor. Caching the result lets later decodes
                // skip getDeclaredConstructor. Concurrent first calls may each look it up and
                // store the same constructor.
                this.constructorRef = it }
            // Arguments must follow the lookup's parameter order, ending with the mask and a null
            // marker. For example, if remark and user_name are absent, bits 4 and 9 stay set and
            // mask0 is -3825 + 0x210 = -3297. The constructor then supplies null for both.
            return localConstructor.newInstance(
                id ?: throw MoshiUtils.missingProperty("id", "id", reader),
                recordTimeFormat ?: throw MoshiUtils.missingProperty("recordTimeFormat",
                        "recordTimeFormat", reader),
                eventName ?: throw MoshiUtils.missingProperty("eventName", "event", reader),
                recordCoins ?: throw MoshiUtils.missingProperty("recordCoins", "record_coins",
                        reader),
                remark,
                status,
                type,
                sNo,
                eventSign ?: throw MoshiUtils.missingProperty("eventSign", "event_sign", reader),
                userName,
                showMore,
                freezeCountdown,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CoinRecordEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, using the same JSON names as the read options.
        // Nullable fields go through the nullable adapters, so their null values reach the writer.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("recordTimeFormat")
        stringAdapter.toJson(writer, value_.recordTimeFormat)
        writer.name("event")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("record_coins")
        intAdapter.toJson(writer, value_.recordCoins)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("sNo")
        nullableStringAdapter.toJson(writer, value_.sNo)
        writer.name("event_sign")
        stringAdapter.toJson(writer, value_.eventSign)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("showMore")
        booleanAdapter.toJson(writer, value_.showMore)
        writer.name("freezeCountdown")
        longAdapter.toJson(writer, value_.freezeCountdown)
        // Closes the object opened above; each name call must be followed by exactly one value
        // before this point.
        writer.endObject()
    }
}
