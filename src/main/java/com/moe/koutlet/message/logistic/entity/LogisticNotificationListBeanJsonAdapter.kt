/*
 * Converts LogisticNotificationListBean to and from JSON with Moshi, handing the message array to
 * a list adapter for LogisticNotificationBean. fromJson records whether message appeared in a
 * one-bit mask and uses that to pick the primary constructor or the cached default-argument
 * constructor. toJson writes the single message field.
 */
package com.moe.koutlet.message.logistic.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class LogisticNotificationListBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<LogisticNotificationListBean>() {
    /**
     * Only message is recognised; index 0 maps to bit 0 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * Built from a parameterized List type, so each element is read and written as a
     * LogisticNotificationBean.
     */
    private val listOfLogisticNotificationBeanAdapter: JsonAdapter<List<LogisticNotificationBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LogisticNotificationBean::class.java),
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<LogisticNotificationListBean>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("LogisticNotificationListBean").append(')')
    }

    override fun fromJson(reader: JsonReader): LogisticNotificationListBean {
        var message: List<LogisticNotificationBean>? = null

        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null array throws via unexpectedNull instead of falling back to the
                    // empty default.
                    message = listOfLogisticNotificationBeanAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 cleared means message was present. Example: {} or an object with only unknown
        // fields leaves mask0 at -1, so the else branch builds the object with emptyList().
        return if (mask0 == 0xfffffffe.toInt()) {
            LogisticNotificationListBean(
                message = message!!
            )
        } else {
            // The parameters are the list, the int mask and the marker type; the lookup runs once
            // and is then cached in the volatile field.
            val localConstructor = constructorRef ?:
            LogisticNotificationListBean::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Here message is null and bit 0 of mask0 is set, so the constructor ignores it and
            // uses the default; the final null fills the marker parameter.
            localConstructor.newInstance(
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LogisticNotificationListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes message every time, even when it holds the empty default.
        writer.beginObject()
        writer.name("message")
        listOfLogisticNotificationBeanAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
