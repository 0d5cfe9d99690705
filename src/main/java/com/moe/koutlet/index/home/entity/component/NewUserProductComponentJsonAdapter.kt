/*
 * Reads and writes NewUserProductComponent with Moshi, one property at a time. fromJson matches
 * each key through options and hands the value to the int, nullable string or product list
 * adapter. While reading, it records in mask0 which parameters with defaults actually appeared. If
 * all of them appeared, it calls the constructor directly. Otherwise it uses the Kotlin synthetic
 * default constructor, looked up by reflection and cached in constructorRef. toJson writes the
 * four properties back in a fixed order.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class NewUserProductComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewUserProductComponent>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentType",
        "name", "data", "content")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "componentType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val listOfProductAdapter: JsonAdapter<List<Product>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "data")

    /**
     * Filled on first use. Two threads that race here may both look up the constructor, which only
     * repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<NewUserProductComponent>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NewUserProductComponent").append(')')
        }

    override fun fromJson(reader: JsonReader): NewUserProductComponent {
        var componentType: Int? = null
        var name: String? = null
        var data: List<Product>? = null
        var content: String? = null
        // All bits start set. Reading name clears bit 1 and reading content clears bit 3, matching
        // their parameter positions. componentType and data have no defaults, so they have no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    componentType = intAdapter.fromJson(reader) ?:
                        throw MoshiUtils.unexpectedNull("componentType", "componentType",
                        reader)
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // A JSON null for data throws unexpectedNull, whereas name and content accept
                // null.
                2 -> data = listOfProductAdapter.fromJson(reader) ?:
                        throw MoshiUtils.unexpectedNull("data_", "data", reader)

                3 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 means bits 1 and 3 are both cleared, so name and content were both present.
        // For example, JSON with only componentType and data leaves mask0 at -1, so the reflective
        // branch runs.
        if (mask0 == 0xfffffff5.toInt()) {
            return NewUserProductComponent(
                componentType = componentType ?:
                    throw MoshiUtils.missingProperty("componentType", "componentType", reader),
                name = name,
                data = data ?: throw MoshiUtils.missingProperty("data_", "data", reader),
                content = content
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NewUserProductComponent> =
                this.constructorRef ?:
                NewUserProductComponent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Each bit still set in mask0 tells the synthetic constructor to use that parameter's
            // default; the trailing null fills the marker parameter. Missing componentType or data
            // still throws missingProperty.
            return localConstructor.newInstance(
                componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
                name,
                data ?: throw MoshiUtils.missingProperty("data_", "data", reader),
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NewUserProductComponent?) {
        // This adapter does not write null itself; callers must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentType")
        intAdapter.toJson(writer, value.componentType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("data")
        listOfProductAdapter.toJson(writer, value.data)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
