/*
 * Converts LogisticNotificationBean to and from JSON objects with Moshi. fromJson reads fields in
 * any order through the options table and hands each value to a string, nullable-string or int
 * adapter. For each property it sees, it clears one bit of a mask. When all eight properties were
 * present it calls the primary constructor. Otherwise it looks up Kotlin's default-argument
 * constructor once, caches it in constructorRef, and passes the mask so missing properties get
 * their declared defaults; toJson writes all eight names every time.
 */
package com.moe.koutlet.message.logistic.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class LogisticNotificationBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<LogisticNotificationBean>() {
    /**
     * Name index i selects when branch i and clears bit i of mask0, so this order must stay in
     * step with the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cover",
        "courierName",
        "sNo",
        "id",
        "time",
        "title",
        "courierNo",
        "content"
    )

    /**
     * Used only for cover, the one property whose JSON value may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cover"
    )

    /**
     * Shared by the six non-null string properties; a null it returns is turned by fromJson into
     * the unexpectedNull exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "courierName"
    )

    /**
     * Requests the primitive int type, so id is read from a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<LogisticNotificationBean>? = null

    /**
     * Capacity 46 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LogisticNotificationBean").append(')')
    }

    override fun fromJson(reader: JsonReader): LogisticNotificationBean {
        var cover: String? = null
        var courierName: String? = null
        var sNo: String? = null
        // Starts at 0, not null, because the default-argument constructor takes a primitive int
        // and reflection cannot pass null for it; when id is absent this placeholder is sent and
        // then replaced by the default, since bit 3 stays set.
        var id: Int? = 0
        var time: String? = null
        var title: String? = null
        var courierNo: String? = null
        var content: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is kept as null rather than replaced by the
                    // empty-string default, because the bit is still cleared.
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for a non-null property aborts parsing with the exception from
                    // unexpectedNull; a repeated name simply overwrites the earlier value.
                    courierName = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("courierName", "courierName", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sNo = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("sNo", "sNo", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    time = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("time", "time", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    courierNo = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("courierNo", "courierNo", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("content", "content", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // All eight low bits cleared means every property appeared, so the plain constructor is
        // used and the !! casts cannot fail. Example: JSON holding only id and title clears bits 3
        // and 5, giving 0xffffffd7, so the else branch runs.
        return if (mask0 == 0xffffff00.toInt()) {
            LogisticNotificationBean(
                cover = cover,
                courierName = courierName!!,
                sNo = sNo!!,
                id = id!!,
                time = time!!,
                title = title!!,
                courierNo = courierNo!!,
                content = content!!
            )
        } else {
            // The parameters are the eight properties, then the int mask and the marker type, as
            // Kotlin lays out a default-argument constructor; two threads may both do the lookup,
            // which only repeats the same work.
            val localConstructor = constructorRef ?:
            LogisticNotificationBean::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to ignore in favour of
            // defaults. In the example above, cover, courierName, sNo, time, courierNo and content
            // get their defaults, while id and title keep the parsed values. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                cover,
                courierName,
                sNo,
                id,
                time,
                title,
                courierNo,
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LogisticNotificationBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in declaration order, defaults included, and cover is emitted
        // as JSON null when it is null.
        writer.beginObject()
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("courierName")
        stringAdapter.toJson(writer, value_.courierName)
        writer.name("sNo")
        stringAdapter.toJson(writer, value_.sNo)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("courierNo")
        stringAdapter.toJson(writer, value_.courierNo)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
