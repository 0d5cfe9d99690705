/*
 * Converts between JSON objects with snake_case keys and PostageActivity values using Moshi.
 * fromJson matches each key against options, reads the value with one of four shared nullable
 * adapters and clears that field's bit in a 24-bit mask. If every key appeared it calls the
 * primary constructor; otherwise it calls the Kotlin default-arguments constructor through cached
 * reflection, so absent fields take their declared defaults. toJson writes all 24 properties under
 * the same keys in the same order. When a property is added or moved, the key list, the when
 * branches, the mask bits, the reflected parameter types and toJson must change together.
 */
package com.moe.koutlet.index.cart.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * moshi is used during construction to resolve the four value adapters and is not stored.
 */
class PostageActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostageActivity>() {
    /**
     * selectName returns the position of the matched key in this list, so key N is handled by
     * branch N in fromJson and by bit 1 shl N in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("add_time", "circulation",
            "discount_type", "end_time", "id", "instructions", "is_display", "mch_id", "money",
            "name", "num", "postage_type", "product_class_id", "product_id", "receive", "recycle",
            "start_time", "status", "store_id", "type", "use_num", "valid_day", "z_count", "z_money")

    /**
     * One adapter per value type is shared by every field of that type; the last argument is a
     * property name Moshi uses in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "addTime")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null is read and written as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "circulation")

    /**
     * Fields typed Any accept any JSON value and are decoded by Moshi's object adapter, which
     * gives a Double for numbers, String, Boolean, List or Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "instructions")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "money")

    @Volatile
    private var constructorRef: Constructor<PostageActivity>? = null

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("PostageActivity").append(')') }

    /**
     * If a key is present with a JSON null, its local becomes null and its bit is still cleared,
     * so that field gets null rather than its default. If a key appears twice, the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): PostageActivity {
        // All locals start as null; an absent field keeps null here, but the constructor replaces
        // it with its default because its mask bit stays set.
        var addTime: String? = null
        var circulation: Int? = null
        var discountType: Int? = null
        var endTime: String? = null
        var id: Int? = null
        var instructions: Any? = null
        var isDisplay: Int? = null
        var mchId: Int? = null
        var money: Double? = null
        var name: String? = null
        var num: Int? = null
        var postageType: Int? = null
        var productClassId: Any? = null
        var productId: Any? = null
        var receive: Int? = null
        var recycle: Int? = null
        var startTime: String? = null
        var status: Int? = null
        var storeId: Int? = null
        var type: Int? = null
        var useNum: Any? = null
        var validDay: Any? = null
        var zCount: Int? = null
        var zMoney: Double? = null
        // Each read field clears its bit; set bits mark fields that take their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads with the adapter for its key's type and clears bit 1 shl N; for
            // example, branch 4 (id) clears 0x10.
            when (reader.selectName(options)) {
                0 -> {
                    addTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    circulation = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    discountType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    instructions = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isDisplay = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    mchId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    money = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    num = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    postageType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    productClassId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    productId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    receive = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    recycle = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    storeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    useNum = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    validDay = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    zCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    zMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once all 24 low bits are cleared, only the upper 8 bits of the initial -1 remain, giving
        // 0xff000000. For example, a body holding just id and name leaves -1 and not 0x10 and not
        // 0x200 = 0xFFFFFDEF, which fails this test.
        if (mask0 == 0xff000000.toInt()) {
            // Every field was present, so the primary constructor can be used directly.
            return PostageActivity(
                    addTime = addTime,
                    circulation = circulation,
                    discountType = discountType,
                    endTime = endTime,
                    id = id,
                    instructions = instructions,
                    isDisplay = isDisplay,
                    mchId = mchId,
                    money = money,
                    name = name,
                    num = num,
                    postageType = postageType,
                    productClassId = productClassId,
                    productId = productId,
                    receive = receive,
                    recycle = recycle,
                    startTime = startTime,
                    status = status,
                    storeId = storeId,
                    type = type,
                    useNum = useNum,
                    validDay = validDay,
                    zCount = zCount,
                    zMoney = zMoney
            )
        }
        // Missing fields: go through the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<PostageActivity> = this.constructorRef
                ?: PostageActivity::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Any::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
                        Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Any::class.java, Any::class.java,
                        Int::class.javaObjectType, Double::class.javaObjectType,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        .also { this.constructorRef = it }
        // The looked-up signature is the 24 property types in declaration order, followed by a
        // primitive int mask and a DefaultConstructorMarker. If PostageActivity's properties stop
        // matching this list, getDeclaredConstructor throws NoSuchMethodException. In the call,
        // bits still set in mask0 make the constructor substitute defaults, so the nulls passed
        // for those fields are discarded.
        return localConstructor.newInstance(
                addTime,
                circulation,
                discountType,
                endTime,
                id,
                instructions,
                isDisplay,
                mchId,
                money,
                name,
                num,
                postageType,
                productClassId,
                productId,
                receive,
                recycle,
                startTime,
                status,
                storeId,
                type,
                useNum,
                validDay,
                zCount,
                zMoney,
                mask0,
                null
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping with nullSafe() adds that
     * handling.
     */
    override fun toJson(writer: JsonWriter, value_: PostageActivity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null, but the writer's serializeNulls setting
        // decides whether null entries appear; if they are dropped, reading the output back treats
        // those keys as missing and gives defaults instead of null.
        writer.beginObject()
        writer.name("add_time")
        nullableStringAdapter.toJson(writer, value_.addTime)
        writer.name("circulation")
        nullableIntAdapter.toJson(writer, value_.circulation)
        writer.name("discount_type")
        nullableIntAdapter.toJson(writer, value_.discountType)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("instructions")
        nullableAnyAdapter.toJson(writer, value_.instructions)
        writer.name("is_display")
        nullableIntAdapter.toJson(writer, value_.isDisplay)
        writer.name("mch_id")
        nullableIntAdapter.toJson(writer, value_.mchId)
        writer.name("money")
        nullableDoubleAdapter.toJson(writer, value_.money)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("num")
        nullableIntAdapter.toJson(writer, value_.num)
        writer.name("postage_type")
        nullableIntAdapter.toJson(writer, value_.postageType)
        writer.name("product_class_id")
        nullableAnyAdapter.toJson(writer, value_.productClassId)
        writer.name("product_id")
        nullableAnyAdapter.toJson(writer, value_.productId)
        writer.name("receive")
        nullableIntAdapter.toJson(writer, value_.receive)
        writer.name("recycle")
        nullableIntAdapter.toJson(writer, value_.recycle)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("store_id")
        nullableIntAdapter.toJson(writer, value_.storeId)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("use_num")
        nullableAnyAdapter.toJson(writer, value_.useNum)
        writer.name("valid_day")
        nullableAnyAdapter.toJson(writer, value_.validDay)
        writer.name("z_count")
        nullableIntAdapter.toJson(writer, value_.zCount)
        writer.name("z_money")
        nullableDoubleAdapter.toJson(writer, value_.zMoney)
        writer.endObject()
    }
}
