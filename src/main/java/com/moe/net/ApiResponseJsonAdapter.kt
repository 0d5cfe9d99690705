/*
 * Converts ApiResponse objects to and from JSON with Moshi, reading fields by name and writing
 * them in a fixed order. The constructor builds one delegate adapter per field type and takes the
 * data adapter from the single supplied type argument. fromJson records in a bit mask which fields
 * appeared. It then calls either the normal constructor or a defaults constructor that is looked
 * up by reflection and cached across calls.
 */
package com.moe.net

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ApiResponse<T>>() {

    init {
        // Exactly one type argument is accepted, because types[0] supplies the adapter for the
        // data field.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data", "md5")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter<T?>(types[0], emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ApiResponse<T>>? = null

    override fun fromJson(reader: JsonReader): ApiResponse<T> {
        var code: Int = 0

        var message: String? = null

        var data: T? = null

        var md5: String? = null

        // Each bit still set marks a field that was absent and takes its default value
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for any other name.
            val _selectedIndex = reader.selectName(options)
            when (_selectedIndex) {
                0 -> {
                    // code
                    val value1 = intAdapter.fromJson(reader)
                    // An explicit JSON null for code is an error rather than falling back to the
                    // default 0.
                    if (value1 == null) {
                        throw MoshiUtils.unexpectedNull(
                            "code", "code",
                            reader
                        )
                    } else {
                        code = value1
                    }
                    // Clearing bit 0 marks code as present; the other branches clear bits 1, 2 and
                    // 3 for message, data and md5.
                    mask0 = mask0 and -2
                }

                1 -> {
                    // message
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and (-3))
                }

                2 -> {
                    // data
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = (mask0 and (-5))
                }

                3 -> {
                    // md5
                    md5 = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and (-9))
                }

                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys in a
                    // reply are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // When all four fields were read, only the low four bits are cleared. For example, if only
        // code and data appear, -1 and -2 and -5 gives 0xFFFFFFFA, so this check fails and message
        // and md5 take their defaults through the other path.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return ApiResponse(
                code = code,
                message = message,
                data = data,
                md5 = md5
            )
        } else {
            // The defaults constructor is looked up on first need and kept in the volatile
            // constructorRef for later calls.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                constructorRef =
                    ApiResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Object::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
                    ) as Constructor<ApiResponse<T>>
                localConstructor = constructorRef
            }

            // The mask tells that constructor which arguments to replace with their declared
            // defaults, and the final null fills its marker parameter.
            return localConstructor!!.newInstance(
                code,
                message,
                data,
                md5,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
        // A null value is rejected here; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)

        writer.name("md5")
        nullableStringAdapter.toJson(writer, value_.md5)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiResponse)"
    }
}
