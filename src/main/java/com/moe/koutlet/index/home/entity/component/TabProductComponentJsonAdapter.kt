/*
 * Reads and writes TabProductComponent as a JSON object, handing each property to an element
 * adapter taken from the Moshi instance. fromJson matches keys to indices in the options table and
 * keeps each value in a local. When a property that has a constructor default is seen, it clears
 * that index's bit in mask. After the object closes, it calls the plain constructor if every
 * defaulted property was present. Otherwise it calls the constructor that takes a mask and a
 * DefaultConstructorMarker, found once by reflection and cached in constructorRef. toJson writes
 * all thirteen properties in a fixed order.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TabProductComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TabProductComponent>() {

    /**
     * The position of each name here is the index selectName returns and the bit number used in
     * mask, so reordering this list means renumbering the when branches and the mask constant
     * together.
     */
    private val options = JsonReader.Options.of(
        "componentType",
        "name",
        "data",
        "titleConfig",
        "isShowEdge",
        "height",
        "isShowTopRadius",
        "isShowBottomRadius",
        "backgroundImgUrl",
        "backgroundColor",
        "itemMargin",
        "interItemSpacing",
        "goodsShowType"
    )
    /**
     * This adapter is shared by every non-null Int property (componentType, isShowEdge, height,
     * itemMargin, goodsShowType), so a JSON null for any of them makes fromJson throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "componentType"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    private val nullableListOfTabProductAdapter: JsonAdapter<List<TabProduct>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TabProduct::class.java),
        emptySet(), "data"
    )
    private val nullableTitleConfigAdapter: JsonAdapter<TitleConfig?> = moshi.adapter(
        TitleConfig::class.java,
        emptySet(), "titleConfig"
    )
    /**
     * javaObjectType asks for boxed Integer, so JSON null yields a Kotlin null instead of an
     * error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "isShowTopRadius"
    )

    @Volatile
    private var constructorRef: Constructor<TabProductComponent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"TabProductComponent"})"

    override fun fromJson(reader: JsonReader): TabProductComponent {
        reader.beginObject()
        var componentType: Int? = null
        var name: String? = null
        var data: List<TabProduct>? = null
        var titleConfig: TitleConfig? = null
        var isShowEdge: Int? = null
        // These zeros are placeholders: if the key is absent, its mask bit stays set and the
        // defaults constructor ignores this argument in favour of the declared default.
        var height = 0
        var isShowTopRadius: Int? = null
        var isShowBottomRadius: Int? = null
        var backgroundImgUrl: String? = null
        var backgroundColor: String? = null
        var itemMargin = 0
        var interItemSpacing: Int? = null
        var goodsShowType = 0
        // Starts with all bits set, meaning use the default for every parameter; bits 0 and 4 are
        // never cleared because componentType and isShowEdge have no default and are checked
        // separately.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null fails here, while a missing key is only caught
                    // after the loop; a repeated key simply overwrites the earlier value.
                    componentType = intAdapter.fromJson(reader)
                    if (componentType == null) {
                        throw Util.unexpectedNull(
                            "componentType", "componentType", reader
                        )
                    }
                }

                1 ->
                    // Null-value overrides: Update and continue
                    {
                        name = nullableStringAdapter.fromJson(reader)
                        // The bit is cleared even when the value read is null, so an explicit JSON
                        // null replaces the default instead of falling back to it.
                        mask = mask and (0x1 shl 1).inv()
                    }

                2 ->
                    // Null-value overrides: Update and continue
                    {
                        data = nullableListOfTabProductAdapter.fromJson(reader)
                        mask = mask and (0x1 shl 2).inv()
                    }

                3 ->
                    // Null-value overrides: Update and continue
                    {
                        titleConfig = nullableTitleConfigAdapter.fromJson(reader)
                        mask = mask and (0x1 shl 3).inv()
                    }

                4 -> {
                    isShowEdge = intAdapter.fromJson(reader)
                    if (isShowEdge == null) {
                        throw Util.unexpectedNull(
                            "isShowEdge", "isShowEdge", reader
                        )
                    }
                }

                5 -> {
                    // An explicit null is rejected because the parameter is a primitive int, but
                    // leaving the key out still lets the default apply.
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "height", "height", reader
                    )
                    // Property using primitive adapter with default value, thus no value overriding occurs
                    mask = mask and (0x1 shl 5).inv()
                }

                6 ->
                    // Null-value overrides: Update and continue
                    {
                        isShowTopRadius = nullableIntAdapter.fromJson(reader)
                        mask = mask and (0x1 shl 6).inv()
                    }

                7 ->
                    // Null-value overrides: Update and continue
                    {
                        isShowBottomRadius = nullableIntAdapter.fromJson(reader)
                        mask = mask and (0x1 shl 7).inv()
                    }

                8 ->
                    // Null-value overrides: Update and continue
                    {
                        backgroundImgUrl = nullableStringAdapter.fromJson(reader)
                        mask = mask and (0x1 shl 8).inv()
                    }

                9 ->
                    // Null-value overrides: Update and continue
                    {
                        backgroundColor = nullableStringAdapter.fromJson(reader)
                        mask = mask and (0x1 shl 9).inv()
                    }

                10 -> {
                    itemMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemMargin", "itemMargin", reader
                    )
                    // Property using primitive adapter with default value, thus no value overriding occurs
                    mask = mask and (0x1 shl 10).inv()
                }

                11 ->
                    // Null-value overrides: Update and continue
                    {
                        interItemSpacing = nullableIntAdapter.fromJson(reader)
                        mask = mask and (0x1 shl 11).inv()
                    }

                12 -> {
                    goodsShowType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "goodsShowType", "goodsShowType", reader
                    )
                    // Property using primitive adapter with default value, thus no value overriding occurs
                    mask = mask and (0x1 shl 12).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all eleven defaulted keys present, bits 1–3 and 5–12 are cleared, leaving bits 0, 4
        // and 13 upward set, which is 0xffffe011. Example: JSON holding only componentType,
        // isShowEdge and name clears just bit 1, giving 0xfffffffd, so the else branch runs.
        if (mask == 0xffffe011.toInt()) {
            // Both required values are checked on this path too, so an object lacking either key
            // fails with missingProperty instead of building a partial result.
            componentType ?: throw Util.missingProperty("componentType", "componentType", reader)
            isShowEdge ?: throw Util.missingProperty("isShowEdge", "isShowEdge", reader)
            return TabProductComponent(
                componentType,
                name,
                data,
                titleConfig,
                isShowEdge,
                height,
                isShowTopRadius,
                isShowBottomRadius,
                backgroundImgUrl,
                backgroundColor,
                itemMargin,
                interItemSpacing,
                goodsShowType
            )
        } else {
            // The parameter list must match the constructor the Kotlin class declares plus an int
            // mask and the DefaultConstructorMarker; adding, removing or retyping a property of
            // TabProductComponent changes this signature and the lookup fails.
            val localConstructor: Constructor<TabProductComponent> =
                this.constructorRef ?: TabProductComponent::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    List::class.java,
                    TitleConfig::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask is passed unchanged, so each parameter whose bit is still set gets its
            // declared default and the local value given for it is ignored.
            return localConstructor.newInstance(
                componentType ?: throw Util.missingProperty("componentType", "componentType", reader),
                name,
                data,
                titleConfig,
                isShowEdge ?: throw Util.missingProperty("isShowEdge", "isShowEdge", reader),
                height,
                isShowTopRadius,
                isShowBottomRadius,
                backgroundImgUrl,
                backgroundColor,
                itemMargin,
                interItemSpacing,
                goodsShowType,
                mask,
                // DefaultConstructorMarker
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TabProductComponent?) {
        if (value_ == null) {
            // Null is refused here; callers that need to write null must use the nullSafe wrapper
            // of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included; whether null ones appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("componentType")
        intAdapter.toJson(writer, value_.componentType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("data")
        nullableListOfTabProductAdapter.toJson(writer, value_.data)
        writer.name("titleConfig")
        nullableTitleConfigAdapter.toJson(writer, value_.titleConfig)
        writer.name("isShowEdge")
        intAdapter.toJson(writer, value_.isShowEdge)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("isShowTopRadius")
        nullableIntAdapter.toJson(writer, value_.isShowTopRadius)
        writer.name("isShowBottomRadius")
        nullableIntAdapter.toJson(writer, value_.isShowBottomRadius)
        writer.name("backgroundImgUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundImgUrl)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("itemMargin")
        intAdapter.toJson(writer, value_.itemMargin)
        writer.name("interItemSpacing")
        nullableIntAdapter.toJson(writer, value_.interItemSpacing)
        writer.name("goodsShowType")
        intAdapter.toJson(writer, value_.goodsShowType)
        writer.endObject()
    }
}
