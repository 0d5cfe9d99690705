/*
 * Turns a JSON object into a RecordBean and back, mapping ten JSON keys to constructor arguments.
 * fromJson reads keys through a fixed option list, and the index it gets picks both the target
 * variable and a bit in an integer mask. When every key was seen it calls the RecordBean
 * constructor directly; otherwise it passes the mask to the Kotlin defaults constructor, so
 * missing arguments take their declared defaults. toJson writes the same ten keys in the same
 * order, and the defaults constructor is cached on the adapter once looked up.
 */
package com.moe.koutlet.index.me.member.growthvalue.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class RecordBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordBean>() {
    /**
     * The position of each name is the index selectName returns, so it must stay in step with the
     * when branches and with the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addTimeStr", "add_time", "event_name", 
        "event_sign", "growth_value", "id", "user_id", "user_name", "sno", "remark")

    /**
     * One adapter serves all eight String properties of RecordBean.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "addTimeStr")

    /**
     * Shared by growthValue and id, built for the primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "growthValue")

    /**
     * Filled the first time fromJson needs the defaults constructor and reused afterwards;
     * volatile so a reference set on one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<RecordBean>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RecordBean").append(')')
    }

    override fun fromJson(reader: JsonReader): RecordBean {
        var addTimeStr: String? = null
        var addTime: String? = null
        var eventName: String? = null
        var eventSign: String? = null
        // Starts at 0 rather than null because the defaults constructor takes primitive ints; when
        // the key is absent, the set mask bit makes the constructor ignore this value.
        var growthValue: Int? = 0
        var id: Int? = 0
        var userId: String? = null
        var userName: String? = null
        var sno: String? = null
        var remark: String? = null
        // Starts with all bits set, and branch n clears bit n, so a low bit still set means that
        // key never appeared. Example: an object missing only sno and remark leaves bits 8 and 9
        // set, giving 0xffffff00.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any known key throws rather than storing null; a repeated
                    // key just overwrites the earlier value.
                    addTimeStr = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("addTimeStr",
                        "addTimeStr", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    addTime = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("addTime",
                        "add_time", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    eventName = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("eventName",
                        "event_name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    eventSign = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("eventSign",
                        "event_sign", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    growthValue = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("growthValue",
                        "growth_value", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("userId", "user_id", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("userName", "user_name",
                        reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    sno = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("sno", "sno", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("remark", "remark", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 through 9 are all cleared, meaning all ten keys were read, so
        // every local is non-null and the casts below hold.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RecordBean(
                addTimeStr =  addTimeStr as String,
                addTime =  addTime as String,
                eventName =  eventName as String,
                eventSign =  eventSign as String,
                growthValue =  growthValue as Int,
                id =  id as Int,
                userId =  userId as String,
                userName =  userName as String,
                sno =  sno as String,
                remark =  remark as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecordBean> = this.constructorRef ?:
                    RecordBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's declared order, then the mask and a null marker;
            // for each set bit the constructor uses the property's default instead of the passed
            // null or 0.
            return localConstructor.newInstance(
                addTimeStr,
                addTime,
                eventName,
                eventSign,
                growthValue,
                id,
                userId,
                userName,
                sno,
                remark,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: RecordBean?) {
        // Only non-null values are accepted; a nullable field needs this adapter wrapped with
        // nullSafe().
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names and order as options, so output read back by
        // fromJson has every key and takes the direct constructor path.
        writer.beginObject()
        writer.name("addTimeStr")
        stringAdapter.toJson(writer, `value_`.addTimeStr)
        writer.name("add_time")
        stringAdapter.toJson(writer, `value_`.addTime)
        writer.name("event_name")
        stringAdapter.toJson(writer, `value_`.eventName)
        writer.name("event_sign")
        stringAdapter.toJson(writer, `value_`.eventSign)
        writer.name("growth_value")
        intAdapter.toJson(writer, `value_`.growthValue)
        writer.name("id")
        intAdapter.toJson(writer, `value_`.id)
        writer.name("user_id")
        stringAdapter.toJson(writer, `value_`.userId)
        writer.name("user_name")
        stringAdapter.toJson(writer, `value_`.userName)
        writer.name("sno")
        stringAdapter.toJson(writer, `value_`.sno)
        writer.name("remark")
        stringAdapter.toJson(writer, `value_`.remark)
        writer.endObject()
    }
}
