/*
 * Reads and writes NotificationHomeBean as a JSON object whose only key, items, holds an array.
 * The init block gets the List<NotificationBean> adapter from Moshi, and that adapter decodes the
 * entries one by one. fromJson skips unknown keys and records in a mask whether items was read.
 * The mask selects either the public constructor or a cached constructor that applies the default.
 * toJson writes the items key and its list, and a null value throws.
 */
package com.moe.koutlet.message.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import util.MoshiUtils

class NotificationHomeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationHomeBean>() {
    private val options: JsonReader.Options
    private val listOfNotificationBeanAdapter: JsonAdapter<List<NotificationBean>>

    @Volatile
    private var constructorRef: Constructor<NotificationHomeBean>? = null

    override fun fromJson(reader: JsonReader): NotificationHomeBean {
        var items: List<NotificationBean>? = null
        // A cleared bit marks a property read from the JSON; properties left set take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfNotificationBeanAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("items", "items", reader)
                    // Assigned directly rather than cleared bit by bit because there is only one
                    // property. A JSON null for items throws through MoshiUtils.unexpectedNull.
                    mask0 = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means items was read. With no items key the mask stays -1 and items stays null, and
        // the next step passes both so that the empty-list default applies.
        if (mask0 == -2) {
            return NotificationHomeBean(
                items as List<NotificationBean>
            )
        }
        // The list is missing: use the synthetic constructor that fills in the default.
        val localConstructor: Constructor<NotificationHomeBean> = this.constructorRef
            ?: NotificationHomeBean::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The constructor is looked up once and kept in the @Volatile constructorRef. The mask
        // fills the int parameter and null fills the marker parameter.
        return localConstructor.newInstance(items, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: NotificationHomeBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfNotificationBeanAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(42).apply {
            append("GeneratedJsonAdapter(")
            append("NotificationHomeBean")
            append(')')
        }.toString()
    }

    init {
        options = JsonReader.Options.of("items")
        listOfNotificationBeanAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NotificationBean::class.java
            ),
            emptySet(),
            "items"
        )
    }
}
