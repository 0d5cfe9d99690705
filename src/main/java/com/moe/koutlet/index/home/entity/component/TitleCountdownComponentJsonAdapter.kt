/*
 * Reads and writes TitleCountdownComponent as JSON through Moshi, matching keys by their position
 * in a fixed name table and delegating each value to a per-type child adapter. fromJson gathers
 * each key into a nullable local and rejects a JSON null for any Int or Long property. It also
 * keeps a bitmask of which parameters with Kotlin defaults were present. When all of them were
 * seen it calls the primary constructor directly; otherwise it calls the synthetic defaults
 * constructor by reflection, which is looked up once and cached in a field shared by later calls.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils
import util.MoshiUtils.missingProperty
import util.MoshiUtils.unexpectedNull

/**
 * Needs a Moshi instance only while it is being built, to resolve the four child adapters; after
 * that it keeps no reference to it.
 */
class TitleCountdownComponentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TitleCountdownComponent>() {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so
     * reordering this list means renumbering every case there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name",
            "isShowEdge", "isShowTopRadius", "isShowBottomRadius", "height", "backgroundImgUrl",
            "backgroundColor", "isShowMore", "titleConfig", "content", "countDownConfig",
            "countDown")

    /**
     * One primitive int adapter serves all six Int properties; the trailing string only labels the
     * adapter and does not restrict it to componentType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "componentType")

    /**
     * Shared by name, backgroundImgUrl, backgroundColor and content; it accepts a JSON null and
     * returns null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Shared by titleConfig and countDownConfig, which both have the TitleConfig type.
     */
    private val nullableTitleConfigAdapter: JsonAdapter<TitleConfig?> =
            moshi.adapter(TitleConfig::class.java, emptySet(), "titleConfig")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "countDown")

    /**
     * Cache for the reflective defaults constructor; two threads may both look it up at once, but
     * each stores an equivalent constructor, so the race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TitleCountdownComponent>? = null

    /**
     * The capacity of 45 equals the length of the resulting text: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TitleCountdownComponent").append(')')
    }

    /**
     * If a key appears twice, its later value overwrites the earlier one, because each case just
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): TitleCountdownComponent {
        var componentType: Int? = null
        var name: String? = null
        var isShowEdge: Int? = null
        var isShowTopRadius: Int? = null
        var isShowBottomRadius: Int? = null
        var height: Int? = null
        var backgroundImgUrl: String? = null
        var backgroundColor: String? = null
        // isShowMore and countDown start at 0, the same as their Kotlin defaults, so they hold a
        // valid value even when the key is absent.
        var isShowMore: Int? = 0
        var titleConfig: TitleConfig? = null
        var content: String? = null
        var countDownConfig: TitleConfig? = null
        var countDown: Long? = 0
        // Starts with every bit set; bit i stands for constructor parameter i, and a bit is
        // cleared once a defaulted parameter is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed, so keys outside the table are
                    // ignored and do not fail the read.
                    reader.skipValue()
                }
                0 -> {
                    componentType = intAdapter.fromJson(reader)
                    // A present key with a JSON null is an error for a non-null Int; an absent key
                    // is reported later as missingProperty instead.
                    if (componentType == null) {
                        throw unexpectedNull("componentType", "componentType", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 for name, parameter index 1; an explicit JSON null still counts
                    // as present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isShowEdge = intAdapter.fromJson(reader)
                    if (isShowEdge == null) {
                        throw unexpectedNull("isShowEdge", "isShowEdge", reader)
                    }
                }
                3 -> {
                    isShowTopRadius = intAdapter.fromJson(reader)
                    if (isShowTopRadius == null) {
                        throw unexpectedNull("isShowTopRadius", "isShowTopRadius", reader)
                    }
                }
                4 -> {
                    isShowBottomRadius = intAdapter.fromJson(reader)
                    if (isShowBottomRadius == null) {
                        throw unexpectedNull("isShowBottomRadius", "isShowBottomRadius", reader)
                    }
                }
                5 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw unexpectedNull("height", "height", reader)
                    }
                }
                6 -> {
                    backgroundImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isShowMore = intAdapter.fromJson(reader)
                    if (isShowMore == null) {
                        throw unexpectedNull("isShowMore", "isShowMore", reader)
                    }

                    // Clears bit 8 only after the null check passes, so a failed read never marks
                    // isShowMore as set.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    titleConfig = nullableTitleConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    countDownConfig = nullableTitleConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    countDown = longAdapter.fromJson(reader)
                    if (countDown == null) {
                        throw unexpectedNull("countDown", "countDown", reader)
                    }
                    // Bit 12 belongs to countDown, the last parameter; bits 1 and 6 to 12 together
                    // cover all eight defaulted parameters.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        // endObject must follow the loop so the reader is left past the closing brace for whatever
        // reads next.
        reader.endObject()
        // Bits 0, 2, 3, 4 and 5 belong to required parameters and are never cleared, so they stay
        // set here. For example, if only name is absent, mask0 is 0xffffe03f and the reflective
        // branch is taken.
        if (mask0 == 0xffffe03d.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TitleCountdownComponent(
                    componentType = componentType ?: throw missingProperty("componentType",
                            "componentType", reader),
                    name = name,
                    isShowEdge = isShowEdge ?: throw missingProperty("isShowEdge",
                            "isShowEdge", reader),
                    isShowTopRadius = isShowTopRadius ?: throw missingProperty("isShowTopRadius",
                            "isShowTopRadius", reader),
                    isShowBottomRadius = isShowBottomRadius ?: throw missingProperty(
                        "isShowBottomRadius", "isShowBottomRadius", reader),
                    height = height ?: throw missingProperty("height", "height", reader),
                    backgroundImgUrl = backgroundImgUrl,
                    backgroundColor = backgroundColor,
                    isShowMore = isShowMore ?: 0,
                    titleConfig = titleConfig,
                    content = content,
                    countDownConfig = countDownConfig,
                    countDown = countDown ?: 0
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TitleCountdownComponent> =
                    this.constructorRef ?:
                            TitleCountdownComponent::class.java.getDeclaredConstructor(
                                    Int::class.java,
                            String::class.java,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.java,
                            TitleConfig::class.java,
                            String::class.java,
                            TitleConfig::class.java,
                            Long::class.java,
                                    Int::class.java,
                                    MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
                            ).also {
                                // Stores the looked-up constructor so that later reads skip the
                                // reflective lookup.
                                this.constructorRef = it
                            }
            // After the thirteen values come the mask and a null marker. For each set bit, the
            // synthetic constructor ignores the passed value and uses the Kotlin default instead.
            return localConstructor.newInstance(
                    componentType ?: throw missingProperty("componentType", "componentType",
                            reader),
                    name,
                    isShowEdge ?: throw missingProperty("isShowEdge", "isShowEdge", reader),
                    isShowTopRadius ?: throw missingProperty("isShowTopRadius",
                            "isShowTopRadius", reader),
                    isShowBottomRadius ?: throw missingProperty("isShowBottomRadius",
                            "isShowBottomRadius", reader),
                    height ?: throw missingProperty("height", "height", reader),
                    backgroundImgUrl,
                    backgroundColor,
                    isShowMore,
                    titleConfig,
                    content,
                    countDownConfig,
                    countDown,
                    mask0,
                    null
            )
        }
    }

    /**
     * Accepts a nullable value only to match the JsonAdapter signature; a null value throws
     * instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: TitleCountdownComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in table order, including nulls; whether a null name/value pair
        // actually appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("componentType")
        intAdapter.toJson(writer, value.componentType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("isShowEdge")
        intAdapter.toJson(writer, value.isShowEdge)
        writer.name("isShowTopRadius")
        intAdapter.toJson(writer, value.isShowTopRadius)
        writer.name("isShowBottomRadius")
        intAdapter.toJson(writer, value.isShowBottomRadius)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("backgroundImgUrl")
        nullableStringAdapter.toJson(writer, value.backgroundImgUrl)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("isShowMore")
        intAdapter.toJson(writer, value.isShowMore)
        writer.name("titleConfig")
        nullableTitleConfigAdapter.toJson(writer, value.titleConfig)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("countDownConfig")
        nullableTitleConfigAdapter.toJson(writer, value.countDownConfig)
        writer.name("countDown")
        // Uses the primitive long adapter, so countDown is written as a JSON number.
        longAdapter.toJson(writer, value.countDown)
        writer.endObject()
    }
}
