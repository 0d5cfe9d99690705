/*
 * Reads and writes NotificationBean as a JSON object with the keys type, unreadNum, time and
 * title. The init block builds the key options and the element adapters that fromJson and toJson
 * share. fromJson matches each key against options, decodes it with the matching adapter and
 * clears that key's bit in a mask, and it skips keys that are not listed. When all four keys were
 * read it calls the public constructor. Otherwise it looks up and caches in constructorRef a
 * constructor that takes the mask and fills in the defaults.
 */
package com.moe.koutlet.message.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

class NotificationBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationBean>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<NotificationBean>? = null

    override fun fromJson(reader: JsonReader): NotificationBean {
        var type: String? = null
        // Starts at 0 rather than null so that, when the key is absent, a plain int can still be
        // passed to the defaults constructor, whose set mask bit then applies the declared
        // default.
        var unreadNum: Int? = 0
        var time: String? = null
        var title: String? = null
        // A cleared bit marks a property read from the JSON; properties left set take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name that is not listed. A
            // repeated key is decoded again and the later value wins. A JSON null for type or
            // unreadNum throws through MoshiUtils.unexpectedNull, while time and title accept
            // null.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    unreadNum = intAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("unreadNum", "unreadNum", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its four low bits cleared, so every key was read. Example: a body with
        // only type and time gives -1 & ~1 & ~4 = -6, so this check fails and unreadNum and title
        // fall back to 0 and null.
        if (mask0 == -16) {
            return NotificationBean(
                type = type as String,
                unreadNum = unreadNum as Int,
                time = time,
                title = title
            )
        }
        // Some properties are missing: use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<NotificationBean> = this.constructorRef
            ?: NotificationBean::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask goes in as the int argument and null fills the marker slot. A type still null
        // here is replaced by its declared default because its bit is still set.
        return localConstructor.newInstance(type, unreadNum, time, title, mask0, null)
    }

    /**
     * Writes all four names in declaration order every time; a null value_ throws instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("unreadNum")
        intAdapter.toJson(writer, value_.unreadNum)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(38).apply {
            append("GeneratedJsonAdapter(")
            append("NotificationBean")
            append(')')
        }.toString()
    }

    init {
        options = JsonReader.Options.of(
            "type",
            "unreadNum",
            "time",
            "title"
        )
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "type"
        )
        intAdapter = moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(),
            "unreadNum"
        )
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "time"
        )
    }
}
