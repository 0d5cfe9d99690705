/*
 * Converts EventBean to and from JSON with Moshi by matching field names explicitly instead of
 * reflecting over the class. fromJson reads each of the 17 fields into a local and records in a
 * bit mask which defaulted fields appeared. It then calls either the primary constructor or
 * Kotlin's default-arguments constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes every field in a fixed order. The options table and the four
 * per-type adapters are built once in the constructor and shared by both directions.
 */
package com.moe.koutlet.lucky.main.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class EventBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventBean>() {

    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "eventName", "eventType", "status", "styleType",
        "startTime", "endTime", "ruleDesc", "prizeDesc", "otherDesc",
        "soundEffect", "backgroundImg", "backgroundColor", "bannerImg",
        "shareTitle", "shareIntro", "shareImg"
    )

    /**
     * One adapter per Kotlin type serves every property of that type; the non-null adapters are
     * paired with explicit null checks in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventName")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "styleType")
    /**
     * Built from the same String class as stringAdapter; the only difference is that fromJson
     * keeps its null results instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startTime")

    @Volatile
    private var constructorRef: Constructor<EventBean>? = null

    override fun toString(): String {
        // Capacity 31 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 9 for
        // "EventBean" and 1 for ")".
        return StringBuilder(31).apply {
            append("GeneratedJsonAdapter(").append("EventBean").append(')')
        }.toString()
    }

    /**
     * Consumes exactly one JSON object. A JSON null for a non-null property throws as soon as it
     * is read. A missing required field throws after the object is closed. Any other missing field
     * takes its model default.
     */
    override fun fromJson(reader: JsonReader): EventBean {
        reader.beginObject()
        // -1 has all 32 bits set, and a set bit means "not read, use the default"; reading
        // property i clears bit i, e.g. id clears bit 0 and shareImg clears bit 16 (0xfffeffff).
        var mask = -1

        // Defaults that mimic model defaults
        var idValue: Int = 0
        var eventNameValue: String? = null
        var eventTypeValue: Int = 0
        var statusValue: Int = 0

        // Nullable locals start at null, not at the model's "" defaults; an unread one gets its
        // default only through the mask and the default-arguments constructor.
        var styleTypeValue: Int? = null
        var startTimeValue: String? = null
        var endTimeValue: String? = null
        var ruleDescValue: String? = null
        var prizeDescValue: String? = null
        var otherDescValue: String? = null
        var soundEffectValue: String? = null
        var backgroundImgValue: String? = null
        var backgroundColorValue: String? = null
        var bannerImgValue: String? = null
        var shareTitleValue: String? = null
        var shareIntroValue: String? = null
        var shareImgValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws even though id has a default; only a missing key
                    // falls back to 0.
                    idValue = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    eventNameValue = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("eventName", "eventName", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    eventTypeValue = intAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("eventType", "eventType", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    statusValue = intAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("status", "status", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    styleTypeValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // An explicit null still clears bit 5, so startTime ends up null rather than
                    // the model's "" default; only a missing key yields "".
                    startTimeValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    endTimeValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    // ruleDesc, prizeDesc and otherDesc clear no bit because they have no default,
                    // so bits 7 to 9 stay set and whether they were present is checked after the
                    // loop.
                    ruleDescValue = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("ruleDesc", "ruleDesc", reader)
                }
                8 -> {
                    prizeDescValue = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("prizeDesc", "prizeDesc", reader)
                }
                9 -> {
                    otherDescValue = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("otherDesc", "otherDesc", reader)
                }
                10 -> {
                    soundEffectValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    backgroundImgValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    backgroundColorValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    bannerImgValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    shareTitleValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    shareIntroValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    shareImgValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
            }
        }
        reader.endObject()

        // If every property that has a default was read, use the primary constructor
        val allBitsCleared = mask == -0x1fc80
        // -0x1fc80 is 0xfffe0380: bits 0–6 and 10–16 clear, bits 7–9 set. It matches only when all
        // 14 defaulted properties were read, and a single missing key takes the else branch. The
        // eventName cast succeeds because bit 1 is cleared only after a non-null value was stored.
        if (allBitsCleared) {
            return EventBean(
                id = idValue,
                eventName = eventNameValue as String,
                eventType = eventTypeValue,
                status = statusValue,
                styleType = styleTypeValue,
                startTime = startTimeValue,
                endTime = endTimeValue,
                ruleDesc = ruleDescValue
                    ?: throw MoshiUtils.missingProperty("ruleDesc", "ruleDesc", reader),
                prizeDesc = prizeDescValue
                    ?: throw MoshiUtils.missingProperty("prizeDesc", "prizeDesc", reader),
                otherDesc = otherDescValue
                    ?: throw MoshiUtils.missingProperty("otherDesc", "otherDesc", reader),
                soundEffect = soundEffectValue,
                backgroundImg = backgroundImgValue,
                backgroundColor = backgroundColorValue,
                bannerImg = bannerImgValue,
                shareTitle = shareTitleValue,
                shareIntro = shareIntroValue,
                shareImg = shareImgValue
            )
        } else {
            // Kotlin's default-arguments constructor takes the 17 values, then an Int mask, then a
            // marker parameter. For each set mask bit it ignores the passed value and uses the
            // declared default. It is looked up on first need and reused from constructorRef
            // afterwards.
            val localCtor = constructorRef ?: EventBean::class.java.getDeclaredConstructor(
                // 17 properties + mask + DefaultConstructorMarker
                Int::class.javaPrimitiveType,        // id
                String::class.java,                  // eventName
                Int::class.javaPrimitiveType,        // eventType
                Int::class.javaPrimitiveType,        // status
                Int::class.javaObjectType,           // styleType?
                String::class.java,                  // startTime?
                String::class.java,                  // endTime?
                String::class.java,                  // ruleDesc
                String::class.java,                  // prizeDesc
                String::class.java,                  // otherDesc
                String::class.java,                  // soundEffect?
                String::class.java,                  // backgroundImg?
                String::class.java,                  // backgroundColor?
                String::class.java,                  // bannerImg?
                String::class.java,                  // shareTitle?
                String::class.java,                  // shareIntro?
                String::class.java,                  // shareImg?
                Int::class.javaPrimitiveType,        // mask
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            ).also { constructorRef = it }

            // required fields must not be null
            val requiredRuleDesc = ruleDescValue
                ?: throw MoshiUtils.missingProperty("ruleDesc", "ruleDesc", reader)
            val requiredPrizeDesc = prizeDescValue
                ?: throw MoshiUtils.missingProperty("prizeDesc", "prizeDesc", reader)
            val requiredOtherDesc = otherDescValue
                ?: throw MoshiUtils.missingProperty("otherDesc", "otherDesc", reader)

            // Unread properties pass their placeholder locals (0 or null), and the mask makes the
            // constructor replace them; the trailing null fills the marker slot. Example: JSON
            // lacking only bannerImg leaves bit 13 set, so bannerImg becomes "".
            return localCtor.newInstance(
                idValue,
                eventNameValue,
                eventTypeValue,
                statusValue,
                styleTypeValue,
                startTimeValue,
                endTimeValue,
                requiredRuleDesc,
                requiredPrizeDesc,
                requiredOtherDesc,
                soundEffectValue,
                backgroundImgValue,
                backgroundColorValue,
                bannerImgValue,
                shareTitleValue,
                shareIntroValue,
                shareImgValue,
                mask,
                null
            )
        }
    }

    /**
     * Writes all 17 properties in declaration order, including nulls from the nullable adapters;
     * whether a null field appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: EventBean?) {
        // A null EventBean is rejected here; wrapping this adapter with nullSafe() writes JSON
        // null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("eventName")
        stringAdapter.toJson(writer, value_.eventName)

        writer.name("eventType")
        intAdapter.toJson(writer, value_.eventType)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("styleType")
        nullableIntAdapter.toJson(writer, value_.styleType)

        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)

        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)

        writer.name("ruleDesc")
        stringAdapter.toJson(writer, value_.ruleDesc)

        writer.name("prizeDesc")
        stringAdapter.toJson(writer, value_.prizeDesc)

        writer.name("otherDesc")
        stringAdapter.toJson(writer, value_.otherDesc)

        writer.name("soundEffect")
        nullableStringAdapter.toJson(writer, value_.soundEffect)

        writer.name("backgroundImg")
        nullableStringAdapter.toJson(writer, value_.backgroundImg)

        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)

        writer.name("bannerImg")
        nullableStringAdapter.toJson(writer, value_.bannerImg)

        writer.name("shareTitle")
        nullableStringAdapter.toJson(writer, value_.shareTitle)

        writer.name("shareIntro")
        nullableStringAdapter.toJson(writer, value_.shareIntro)

        writer.name("shareImg")
        nullableStringAdapter.toJson(writer, value_.shareImg)

        // Closes the object opened at the top; every name written above must be followed by
        // exactly one value for the writer to accept this call.
        writer.endObject()
    }
}
