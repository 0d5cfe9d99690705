/*
 * Converts ExclusiveVoucherDetailItemBean to and from JSON under snake_case keys. fromJson matches
 * each key through options, decodes values with shared string and int adapters, and records in a
 * bitmask which of the five keys appeared. When all five keys are present it calls the primary
 * constructor directly. Otherwise it calls the Kotlin defaults constructor through reflection,
 * cached in constructorRef, so absent properties keep their declared defaults.
 */
package com.moe.koutlet.voucher.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class ExclusiveVoucherDetailItemBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExclusiveVoucherDetailItemBean>() {

    /**
     * Looked up on the first partial object. Volatile so other threads see it, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExclusiveVoucherDetailItemBean>? = null

    /**
     * Key order fixes the indices selectName returns, so the when branches 0 to 4 must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expiry_time", "receive_time", "type", "user_id", "user_name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "expiryTime"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "type"
    )

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ExclusiveVoucherDetailItemBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ExclusiveVoucherDetailItemBean {
        // Starts with every bit set. Each decoded key clears its own bit (expiry_time 0x1 through
        // user_name 0x10), so a low bit still set marks a property to default.
        var mask0 = -1

        reader.beginObject()

        var expiryTime: String? = null
        var receiveTime: String? = null
        var type: Int? = 0
        var userId: String? = null
        var userName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default.
                    expiryTime = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                            "expiryTime", "expiry_time", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    receiveTime = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                            "receiveTime", "receive_time", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("userId",
                            "user_id", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("userName",
                            "user_name", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFE0 is all ones with the low five bits cleared, meaning every key arrived. If
        // user_name is missing, bit 0x10 stays set, the mask is 0xFFFFFFF0 and the else branch
        // runs.
        return if (mask0 == 0xFFFFFFE0.toInt()) {
            ExclusiveVoucherDetailItemBean(
                expiryTime = expiryTime as String,
                receiveTime = receiveTime as String,
                type = type!!,
                userId = userId as String,
                userName = userName as String
            )
        } else {
            // Matches the Kotlin defaults constructor: the five parameters plus an int mask and a
            // marker.
            val localConstructor: Constructor<ExclusiveVoucherDetailItemBean> = this.constructorRef
                    ?: ExclusiveVoucherDetailItemBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set mask bits make the constructor use declared defaults, so null locals in those
            // slots are ignored.
            localConstructor.newInstance(
                expiryTime,
                receiveTime,
                type,
                userId,
                userName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExclusiveVoucherDetailItemBean?) {
        if (value_ == null) {
            // Null values are rejected; a nullSafe() wrapper handles nullable output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes all five keys in this order, since no property can be null.
        writer.beginObject()
        writer.name("expiry_time")
        stringAdapter.toJson(writer, value_.expiryTime)
        writer.name("receive_time")
        stringAdapter.toJson(writer, value_.receiveTime)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("user_name")
        stringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }
}
