/*
 * Converts JSON objects to TitleComponent values and back with Moshi. fromJson matches keys by
 * their position in options and records in mask which defaulted parameters appeared. If all of
 * them appeared, it calls the primary constructor directly; otherwise it calls Kotlin's synthetic
 * defaults constructor, which is looked up by reflection once and cached in constructorRef. Five
 * Int properties have no default, so an absent key for any of them raises missingProperty after
 * the loop. toJson writes all twelve properties in options order and hands TitleConfig values to
 * the adapter that moshi returns for that type.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils
import util.MoshiUtils.missingProperty
import util.MoshiUtils.unexpectedNull

/** 标题组件 */
class TitleComponentJsonAdapter(moshi: Moshi) : JsonAdapter<TitleComponent>() {
    /**
     * The capacity of 36 is exactly the length of the resulting text
     * GeneratedJsonAdapter(TitleComponent).
     */
    override fun toString() = buildString(36) {
        append("GeneratedJsonAdapter(").append("TitleComponent").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<TitleComponent>? = null

    /**
     * selectName returns the position of a name in this list, so the order must match the when
     * branches in fromJson and the constructor parameter order that the mask bits follow; any name
     * not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("componentType",
                "name",
                "isShowEdge",
                "isShowTopRadius",
                "isShowBottomRadius",
                "height",
                "backgroundImgUrl",
                "backgroundColor",
                "isShowMore",
                "titleConfig",
                "subtitleConfig",
                "content")

    /**
     * Shared by every Int property, whether required or defaulted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "componentType")

    /**
     * Reused for all four String? properties: name, backgroundImgUrl, backgroundColor and content.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Serves both titleConfig and subtitleConfig.
     */
    private val nullableTitleConfigAdapter: JsonAdapter<TitleConfig?> =
        moshi.adapter<TitleConfig?>(TitleConfig::class.java, emptySet(), "titleConfig")

    override fun fromJson(reader: JsonReader): TitleComponent {
        // A local that is still null after the loop means its key never appeared, which is an
        // error for the five required Int properties.
        var componentType: Int? = null
        var name: String? = null
        var isShowEdge: Int? = null
        var isShowTopRadius: Int? = null
        var isShowBottomRadius: Int? = null
        var height: Int? = null
        var backgroundImgUrl: String? = null
        var backgroundColor: String? = null
        // isShowMore starts at 0, but while bit 0x100 stays set the defaults constructor ignores
        // this argument and applies the declared default instead.
        var isShowMore: Int? = 0
        var titleConfig: TitleConfig? = null
        var subtitleConfig: TitleConfig? = null
        var content: String? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its value are skipped, so the next
                    // hasNext call sees the following entry.
                    reader.skipName()
                    reader.skipValue()
                }
                // This is a required property, so it has no mask bit, and an absent key is caught
                // only after the loop.
                0 -> componentType = intAdapter.fromJson(reader) ?: throw unexpectedNull("componentType", "componentType", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (0x2), which is name's parameter index; a JSON null still
                    // counts as present and overrides the default.
                    mask = mask and 0x2.inv()
                }
                2 -> isShowEdge = intAdapter.fromJson(reader) ?: throw unexpectedNull("isShowEdge", "isShowEdge", reader)
                3 -> isShowTopRadius = intAdapter.fromJson(reader) ?: throw unexpectedNull("isShowTopRadius", "isShowTopRadius", reader)
                4 -> isShowBottomRadius = intAdapter.fromJson(reader) ?: throw unexpectedNull("isShowBottomRadius", "isShowBottomRadius", reader)
                5 -> height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height", "height", reader)
                6 -> {
                    backgroundImgUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    isShowMore = intAdapter.fromJson(reader) ?: throw unexpectedNull("isShowMore", "isShowMore", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    titleConfig = nullableTitleConfigAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    subtitleConfig = nullableTitleConfigAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // The seven defaulted parameters sit at indices 1 and 6 to 11, so their bits are
        // 0x2+0x40+0x80+0x100+0x200+0x400+0x800 = 0xFC2 = 4034. Clearing all of them from -1 gives
        // -4035, so this branch runs only when every defaulted key was present.
        if (mask == -4035) {
            return TitleComponent(
                    componentType = componentType ?: throw missingProperty("componentType",
                            "componentType",
                            reader),
                    name = name,
                    isShowEdge = isShowEdge ?: throw missingProperty("isShowEdge",
                            "isShowEdge",
                            reader),
                    isShowTopRadius = isShowTopRadius ?: throw missingProperty("isShowTopRadius",
                            "isShowTopRadius",
                            reader),
                    isShowBottomRadius = isShowBottomRadius ?: throw missingProperty(
                            "isShowBottomRadius", "isShowBottomRadius", reader),
                    height = height ?: throw missingProperty("height", "height", reader),
                    backgroundImgUrl = backgroundImgUrl,
                    backgroundColor = backgroundColor,
                    isShowMore = isShowMore ?: 0,
                    titleConfig = titleConfig,
                    subtitleConfig = subtitleConfig,
                    content = content)
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor
        val localConstructor: Constructor<TitleComponent> = this.constructorRef
            ?: TitleComponent::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    TitleConfig::class.java,
                    TitleConfig::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: JSON with the five required keys plus name gives mask = -1 and not 0x2 = -3, so
        // bits 0x40 through 0x800 stay set and the declared defaults fill the remaining six
        // parameters. The arguments follow the reflective lookup: twelve property values, then the
        // mask, then null in the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
                componentType ?: throw missingProperty("componentType", "componentType", reader),
                name,
                isShowEdge ?: throw missingProperty("isShowEdge", "isShowEdge", reader),
                isShowTopRadius ?: throw missingProperty("isShowTopRadius", "isShowTopRadius", reader),
                isShowBottomRadius ?: throw missingProperty("isShowBottomRadius", "isShowBottomRadius", reader),
                height ?: throw missingProperty("height", "height", reader),
                backgroundImgUrl,
                backgroundColor,
                isShowMore,
                titleConfig,
                subtitleConfig,
                content,
                mask,
                null)
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe handles
     * null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: TitleComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written in options order; null values go through the nullable
        // adapters, so whether they appear as JSON null depends on the writer's serializeNulls
        // setting.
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
        writer.name("subtitleConfig")
        nullableTitleConfigAdapter.toJson(writer, value.subtitleConfig)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
