/*
 * Converts TaskHallListBean to and from a JSON object whose only recognised property is "items",
 * using a Moshi List<TaskHallBean> adapter. A one-bit mask records whether items appeared. If it
 * did not, a cached reflective constructor applies the class default, an empty list.
 */
package com.moe.koutlet.index.me.promotion.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TaskHallListBeanJsonAdapter(moshi: Moshi): JsonAdapter<TaskHallListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")
    private val listOfTaskHallBeanAdapter: JsonAdapter<List<TaskHallBean>>
    /**
     * Cached on the first read that lacks "items"; volatile so other threads see the cached
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<TaskHallListBean>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(TaskHallListBean)"
    }

    /**
     * An explicit JSON null for items throws instead of falling back to the empty default; other
     * names are skipped with their values.
     */
    override fun fromJson(reader: JsonReader): TaskHallListBean {
        var items: List<TaskHallBean>? = null
        // Bit cleared once "items" has been read; if absent, the constructor default is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = listOfTaskHallBeanAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("items", "items", reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // ~0x1 means the only bit was cleared, so items was read and the primary constructor is
        // used directly.
        if (mask == 0x1.inv()) {
            return TaskHallListBean(items as List<TaskHallBean>)
        }
        // Example: {} leaves mask at -1 with bit 0 still set, so the constructor ignores the null
        // items argument and uses listOf(). The parameters are the List, the Int mask and the
        // marker, matching the newInstance call below.
        val localConstructor: Constructor<TaskHallListBean> = this.constructorRef
                ?: TaskHallListBean::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(items, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TaskHallListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // items is always written, even when the list is empty.
        writer.beginObject()
        writer.name("items")
        listOfTaskHallBeanAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    init {
        // Resolved once per adapter instance; each element of the list is handled by
        // TaskHallBean's adapter.
        listOfTaskHallBeanAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, TaskHallBean::class.java), emptySet<Annotation>(), "items")
    }
}
