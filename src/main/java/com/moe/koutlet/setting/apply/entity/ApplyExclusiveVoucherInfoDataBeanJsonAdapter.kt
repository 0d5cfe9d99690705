/*
 * Converts ApplyExclusiveVoucherInfoDataBean to and from a JSON object with eight snake_case keys,
 * using one Moshi adapter per value type. fromJson reads the keys in any order into locals and
 * records in a bit mask which ones were present. When all eight arrived, it calls the constructor
 * directly. Otherwise it reflectively calls Kotlin's synthetic defaults constructor with that
 * mask, so absent properties take their declared defaults. toJson writes every property back under
 * the same keys in a fixed order.
 */
package com.moe.koutlet.setting.apply.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ApplyExclusiveVoucherInfoDataBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplyExclusiveVoucherInfoDataBean>() {
    /**
     * Each name's position here is the index that selectName returns, so the numbered when
     * branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "other_channel",
            "image", "channel", "mobile", "email", "apply_status", "rejected_reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reason")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "image")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "applyStatus")

    /**
     * This is a separate adapter that lets JSON null through. It is used only for rejected_reason,
     * the one value the direct constructor call accepts as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "rejectedReason")

    /**
     * The synthetic constructor is looked up once by reflection and then cached. Volatile makes
     * the stored reference visible across threads, and a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApplyExclusiveVoucherInfoDataBean>? = null

    /**
     * The 55 is only an initial buffer size for the builder, not a limit on the output.
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("ApplyExclusiveVoucherInfoDataBean").append(')') }

    override fun fromJson(reader: JsonReader): ApplyExclusiveVoucherInfoDataBean {
        var reason: String? = null
        var otherChannel: String? = null
        var image: List<String>? = null
        var channel: String? = null
        var mobile: String? = null
        var email: String? = null
        // This starts at 0 rather than null because the synthetic constructor takes a primitive
        // int here. Reflection cannot pass null for that parameter, even when the mask marks the
        // value as defaulted.
        var applyStatus: Int? = 0
        var rejectedReason: String? = null
        // Bit i stands for option i. All bits start set, meaning use the default, and reading a
        // key clears its bit. A duplicate key overwrites the local and leaves the bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // reason was null but its Java type is String (not String?)
                    reason = stringAdapter.fromJson(reader) ?: throw MoshiUtils.nullFieldError("reason", "reason",
                            reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt() // 11111111 11111111 11111111 11111110
                }
                1 -> {
                    // otherChannel was null but its Java type is String (not String?)
                    otherChannel =
                            stringAdapter.fromJson(reader) ?: throw MoshiUtils.nullFieldError("otherChannel", "other_channel",
                            reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt() // 11111111 11111111 11111111 11111101
                }
                2 -> {
                    // image was null but its Java type is List<String> (not List<String?>)
                    image = listOfStringAdapter.fromJson(reader) ?: throw MoshiUtils.nullFieldError("image", "image",
                            reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt() // 11111111 11111111 11111111 11111011
                }
                3 -> {
                    // channel was null but its Java type is String (not String?)
                    channel =
                            stringAdapter.fromJson(reader) ?: throw MoshiUtils.nullFieldError("channel", "channel",
                            reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt() // 11111111 11111111 11111111 11110111
                }
                4 -> {
                    // mobile was null but its Java type is String (not String?)
                    mobile =
                            stringAdapter.fromJson(reader) ?: throw MoshiUtils.nullFieldError("mobile", "mobile",
                            reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt() // 11111111 11111111 11111111 11101111
                }
                5 -> {
                    // email was null but its Java type is String (not String?)
                    email = stringAdapter.fromJson(reader) ?: throw MoshiUtils.nullFieldError("email", "email",
                            reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt() // 11111111 11111111 11111111 11011111
                }
                6 -> {
                    // applyStatus was null but its Java type is Int (not Int?)
                    applyStatus = intAdapter.fromJson(reader) ?: throw MoshiUtils.nullFieldError("applyStatus",
                            "apply_status", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt() // 11111111 11111111 11111111 10111111
                }
                7 -> {
                    // JSON null is accepted here and still clears bit 7, so an explicit null
                    // replaces the property's default instead of falling back to it.
                    rejectedReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt() // 11111111 11111111 11111111 01111111
                }
            }
        }
        reader.endObject()
        // Only the lowest eight bits are used, and they are all clear exactly when every key was
        // seen. For example, reading only reason and apply_status leaves 0xFFFFFFBE, which fails
        // this test and takes the reflective path.
        if (mask0 == 0xFFFFFF00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ApplyExclusiveVoucherInfoDataBean(
                    reason!!,
                    otherChannel!!,
                    image!!,
                    channel!!,
                    mobile!!,
                    email!!,
                    applyStatus!!,
                    rejectedReason
                    ) as ApplyExclusiveVoucherInfoDataBean
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApplyExclusiveVoucherInfoDataBean> =
                    this.constructorRef ?: ApplyExclusiveVoucherInfoDataBean::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        List::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the eight values, then the mask, then null for the marker
            // parameter. For each argument whose mask bit is still set, the constructor ignores
            // the passed value and uses the default instead.
            return localConstructor.newInstance(reason,
                otherChannel,
                image,
                channel,
                mobile,
                email,
                applyStatus,
                rejectedReason,
                mask0,
                null)
        }
    }

    /**
     * Writes all eight keys in the same order as the options list. rejected_reason goes through
     * the nullable adapter, so a null value is handed on to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ApplyExclusiveVoucherInfoDataBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("other_channel")
        stringAdapter.toJson(writer, value_.otherChannel)
        writer.name("image")
        listOfStringAdapter.toJson(writer, value_.image)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("apply_status")
        intAdapter.toJson(writer, value_.applyStatus)
        writer.name("rejected_reason")
        nullableStringAdapter.toJson(writer, value_.rejectedReason)
        writer.endObject()
    }
}
