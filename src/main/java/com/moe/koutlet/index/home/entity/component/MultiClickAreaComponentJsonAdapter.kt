/*
 * Converts MultiClickAreaComponent to and from a JSON object, delegating each field to an adapter
 * obtained once from the Moshi instance. One Int adapter is shared by componentType and
 * isShowEdge, and one nullable string adapter is shared by name and imgUrl. fromJson collects
 * values by key and tracks in a mask whether the two defaulted fields, name and imgUrl, were
 * present. It then chooses either the direct constructor or the cached reflective default-argument
 * constructor. toJson writes all six keys in declaration order.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class MultiClickAreaComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultiClickAreaComponent>() {
    /**
     * The position of each key is the index selectName returns and the when branch that handles
     * it. Inserting a key shifts the indices of every key after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentType",
            "name", "isShowEdge", "ratio", "data", "imgUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "componentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "ratio")

    private val listOfComponentDataAdapter: JsonAdapter<List<ComponentData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ComponentData::class.java), emptySet(), "data")

    /**
     * Looked up the first time an object lacks a defaulted field, then reused. It is volatile so
     * that a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MultiClickAreaComponent>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MultiClickAreaComponent").append(')') }

    override fun fromJson(reader: JsonReader): MultiClickAreaComponent {
        // All locals start null. Required fields that are still null after the object ends are
        // reported as missing.
        var componentType: Int? = null
        var name: String? = null
        var isShowEdge: Int? = null
        var ratio: Float? = null
        var data: List<ComponentData>? = null
        var imgUrl: String? = null
        // A cleared bit marks a defaulted parameter whose value was read from the JSON.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options yields -1; the name and its whole value are skipped so
                    // that extra keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once with unexpectedNull, while an absent key is
                // only detected after endObject.
                0 -> componentType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("componentType", "componentType", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // Reuses the Int adapter of componentType. As a required field it does not touch
                // the mask.
                2 -> isShowEdge = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isShowEdge", "isShowEdge", reader)
                3 -> ratio = floatAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("ratio", "ratio", reader)
                // The error reports data_ as the property name and data as the JSON key.
                4 -> data = listOfComponentDataAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("data_", "data", reader)
                5 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0x22 covers bit 1 (name) and bit 5 (imgUrl). JSON with both keys gives mask0 =
        // 0x22.inv() and takes this branch. If imgUrl is absent, mask0 is 0x2.inv() and bit 0x20
        // stays set, so the reflective branch lets the class default fill imgUrl.
        if (mask0 == 0x22.inv()) {
            @Suppress("UNCHECKED_CAST")
            return MultiClickAreaComponent(
                    componentType = componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
                    name = name,
                    isShowEdge = isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
                    ratio = ratio ?: throw MoshiUtils.missingProperty("ratio", "ratio", reader),
                    data = data ?: throw MoshiUtils.missingProperty("data_", "data", reader),
                    imgUrl = imgUrl
            )
        } else {
            // The parameter types mirror the six constructor parameters, followed by the mask int
            // and the default-constructor marker. Int::class.java and Float::class.java resolve to
            // the primitive int and float classes.
            @Suppress("DEPRECATION")
            val constructorRef = this.constructorRef ?:
            MultiClickAreaComponent::class.java.getDeclaredConstructor(Int::class.java,
                    String::class.java, Int::class.java, Float::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    MoshiUtils.defaultConstructorMarker).also { this.constructorRef = it }
            // Required fields are checked in this branch too, so a missing componentType,
            // isShowEdge, ratio or data fails the same way whichever constructor is used.
            return constructorRef.newInstance(
                    componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
                    name,
                    isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
                    ratio ?: throw MoshiUtils.missingProperty("ratio", "ratio", reader),
                    data ?: throw MoshiUtils.missingProperty("data_", "data", reader),
                    imgUrl,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MultiClickAreaComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null name or imgUrl values are emitted or omitted depending on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("componentType")
        intAdapter.toJson(writer, value_.componentType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isShowEdge")
        intAdapter.toJson(writer, value_.isShowEdge)
        writer.name("ratio")
        floatAdapter.toJson(writer, value_.ratio)
        writer.name("data")
        listOfComponentDataAdapter.toJson(writer, value_.data)
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.endObject()
    }
}
