/*
 * Converts OrderNotificationListBean to and from a JSON object with the single key message,
 * handing each list element to the adapter Moshi supplies for OrderNotificationBean. fromJson
 * tracks in a one-bit mask whether message appeared. If it did not, fromJson calls Kotlin's
 * default-argument constructor so the list defaults to empty; that constructor is looked up once
 * by reflection and cached.
 */
package com.moe.koutlet.message.order.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class OrderNotificationListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderNotificationListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val listOfOrderNotificationBeanAdapter: JsonAdapter<List<OrderNotificationBean>> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderNotificationBean::class.java), emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<OrderNotificationListBean>? = null
    override fun toString(): String = "GeneratedJsonAdapter(" + "OrderNotificationListBean" + ')'.toString()

    override fun fromJson(reader: JsonReader): OrderNotificationListBean {
        reader.beginObject()
        var message: List<OrderNotificationBean>? = null
        // Only bit 0x01 matters, and it is cleared once message is read, so an input of {} leaves
        // mask at -1.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for message throws rather than falling back to the empty
                    // default.
                    message = listOfOrderNotificationBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("message", "message", reader)
                    mask = mask and 0x01.inv()
                }
            }
        }
        reader.endObject()
        // "message" was present, so the primary constructor can be used directly
        if (mask == 0x01.inv()) {
            @Suppress("UNCHECKED_CAST")
            return OrderNotificationListBean(message as List<OrderNotificationBean>)
        }
        // Parameters are the list, the Int mask and a marker; a mask of -1 marks the list as
        // absent, so its default is used.
        val ctor = constructorRef ?: OrderNotificationListBean::class.java.getDeclaredConstructor(java.util.List::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return ctor.newInstance(message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OrderNotificationListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        listOfOrderNotificationBeanAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
