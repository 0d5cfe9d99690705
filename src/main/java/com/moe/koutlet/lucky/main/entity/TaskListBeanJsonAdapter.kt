/*
 * Reads and writes TaskListBean for Moshi as an object whose only known key is "list", and
 * delegates the elements to a TaskBean adapter. When "list" is absent, fromJson uses the reflected
 * defaults constructor, so the result holds an empty list.
 */
package com.moe.koutlet.lucky.main.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class TaskListBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaskListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * Built from the parameterized type List<TaskBean>, so Moshi resolves the adapter for each
     * TaskBean element.
     */
    private val listOfTaskBeanAdapter: JsonAdapter<List<TaskBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaskBean::class.java), emptySet(),
        "list")

    @Volatile
    private var constructorRef: Constructor<TaskListBean>? = null

    /**
     * The capacity 34 is exactly the length of "GeneratedJsonAdapter(TaskListBean)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TaskListBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TaskListBean {
        var list: List<TaskBean>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "list": null throws instead of taking the empty default; only a
                    // missing key gets the default.
                    list = listOfTaskBeanAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("list", "list", reader)
                    // With only one parameter, the mask can be assigned outright: 0xfffffffe is -1
                    // with bit 0 cleared.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TaskListBean(
                list = list as List<TaskBean>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RESTRICTED_API_FIXME", "RESTRICTED_API")
            val localConstructor: Constructor<TaskListBean> = this.constructorRef ?:
                    TaskListBean::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Here list is null, but bit 0 is still set in mask -1, so the defaults constructor
            // ignores it and uses emptyList().
            localConstructor.newInstance(
                list,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaskListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        // The "list" key is always written, and an empty list is written as an empty array.
        listOfTaskBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
