/*
 * Converts between JSON objects with snake_case keys and OrderProduct instances using Moshi.
 * Reading walks the object once. Each key is matched against the options table by index, its value
 * goes into a local, and that index's bit is cleared in a mask; unknown keys are skipped. When
 * every key was seen, the constructor is called directly; otherwise a cached reflective
 * constructor receives the mask, so missing properties take their declared defaults. Writing emits
 * all 23 keys in the same order as the table, handing each value to one of four shared nullable
 * adapters.
 */
package com.moe.koutlet.reviews.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils as ReflectionUtil

/**
 * Moshi supplies the delegate adapters once, when this adapter is built; apart from the cached
 * constructor, the instance keeps no state between calls.
 */
internal class OrderProductJsonAdapter(moshi: Moshi) : JsonAdapter<OrderProduct>() {
    /**
     * A name's index is both the selectName result handled in fromJson and its bit position in the
     * mask, so index n clears bit 1 shl n. Adding, removing or reordering a name means changing
     * the when branches, the bit constants, the all-present value -0x800000 and the reflective
     * parameter list together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("add_time", "after_discount", "attribute_id",
            "comments_type", "cost_coins", "freight", "id", "imgurl", "is_user_welfare", "limit_price",
            "limit_status", "num", "p_id", "p_name", "p_price", "real_coins", "real_money", "settlement_type",
            "sid", "user_id", "size", "comment", "r_type")

    /**
     * One adapter serves every String property; the name passed is that of the first property
     * using it and does not limit where the adapter is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "addTime")

    /**
     * The boxed Double type lets JSON null be read and written for the price, money and freight
     * fields instead of needing a primitive value.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "afterDiscount")

    /**
     * The boxed Int type, shared by all count, id and type fields, so each of them can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "commentsType")

    private val nullableProductCommentAdapter: JsonAdapter<ProductComment?> =
            moshi.adapter(ProductComment::class.java, emptySet(), "comment")

    /**
     * Filled on the first read that lacks a key and reused afterwards; volatile so a value stored
     * by one thread is seen by others. Two threads racing on the first lookup may both resolve it,
     * and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<OrderProduct>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderProduct)"

    override fun fromJson(reader: JsonReader): OrderProduct {
        reader.beginObject()

        // Each cleared bit marks a property read from JSON; the others take the constructor defaults.
        var mask0 = -1
        // Locals start null. A key present with JSON null leaves its local null but still clears
        // the bit, so an explicit null replaces the constructor default instead of falling back to
        // it.
        var addTime: String? = null
        var afterDiscount: Double? = null
        var attributeId: String? = null
        var commentsType: Int? = null
        var costCoins: Int? = null
        var freight: Double? = null
        var id: Int? = null
        var imgurl: String? = null
        var isUserWelfare: Int? = null
        var limitPrice: Int? = null
        var limitStatus: Int? = null
        var num: Int? = null
        var pId: Int? = null
        var pName: String? = null
        var pPrice: Double? = null
        var realCoins: Double? = null
        var realMoney: Double? = null
        var settlementType: Int? = null
        var sid: String? = null
        var userId: String? = null
        var size: String? = null
        var comment: ProductComment? = null
        var rType: Int? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears an
        // already cleared bit, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 because the key is not in options. Both the name and its
                    // whole value, nested objects included, are consumed so the next hasNext call
                    // sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addTime = nullableStringAdapter.fromJson(reader)
                    // 0x1.inv() keeps every bit except bit 0, so the mask goes from -1 to -2 when
                    // add_time is the first key read.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    afterDiscount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    attributeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    commentsType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    costCoins = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    freight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    imgurl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isUserWelfare = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    limitPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    limitStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    num = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    pId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    pName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    pPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    realCoins = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    realMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    settlementType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    sid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    // The nested object is parsed by the ProductComment adapter obtained from
                    // Moshi; a JSON null yields null.
                    comment = nullableProductCommentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    rType = nullableIntAdapter.fromJson(reader)
                    // Bit 22 is the highest used, so the 23 keys occupy bits 0 through 22 and
                    // leave the upper bits of mask0 set.
                    mask0 = mask0 and 0x400000.inv()
                }
            }
        }

        reader.endObject()
        // Clearing all 23 low bits leaves ~0x7FFFFF, which is -0x800000; only then is every
        // argument known and the direct call made. Example: if only size is missing, bit 20 stays
        // set, mask0 is -0x800000 or 0x100000 = -0x700000, and this branch is skipped.
        if (mask0 == -0x800000) {
            return OrderProduct(
                    addTime = addTime,
                    afterDiscount = afterDiscount,
                    attributeId = attributeId,
                    commentsType = commentsType,
                    costCoins = costCoins,
                    freight = freight,
                    id = id,
                    imgurl = imgurl,
                    isUserWelfare = isUserWelfare,
                    limitPrice = limitPrice,
                    limitStatus = limitStatus,
                    num = num,
                    pId = pId,
                    pName = pName,
                    pPrice = pPrice,
                    realCoins = realCoins,
                    realMoney = realMoney,
                    settlementType = settlementType,
                    sid = sid,
                    userId = userId,
                    size = size,
                    comment = comment,
                    rType = rType
            )
        }
        // Some properties were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<OrderProduct> = this.constructorRef
                ?: OrderProduct::class.java.getDeclaredConstructor(String::class.java,
                        Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, ProductComment::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        ReflectionUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The lookup above lists each property's boxed type in declaration order, then a primitive
        // int for the mask and the marker class; any mismatch with OrderProduct's constructor
        // makes getDeclaredConstructor throw NoSuchMethodException. The arguments follow the same
        // order, then the mask, whose set bits select defaults, and null for the marker parameter.
        return localConstructor.newInstance(
                addTime,
                afterDiscount,
                attributeId,
                commentsType,
                costCoins,
                freight,
                id,
                imgurl,
                isUserWelfare,
                limitPrice,
                limitStatus,
                num,
                pId,
                pName,
                pPrice,
                realCoins,
                realMoney,
                settlementType,
                sid,
                userId,
                size,
                comment,
                rType,
                mask0,
                null
        )
    }

    /**
     * A name is issued for every property, in options order, even when its value is null; the
     * writer and the delegate adapters decide how a null value appears in the output.
     */
    override fun toJson(writer: JsonWriter, value: OrderProduct?) {
        // Rejects a null top-level value instead of writing JSON null, so any place holding a
        // nullable OrderProduct must go through the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("add_time")
        this.nullableStringAdapter.toJson(writer, value.addTime)
        writer.name("after_discount")
        this.nullableDoubleAdapter.toJson(writer, value.afterDiscount)
        writer.name("attribute_id")
        this.nullableStringAdapter.toJson(writer, value.attributeId)
        writer.name("comments_type")
        this.nullableIntAdapter.toJson(writer, value.commentsType)
        writer.name("cost_coins")
        this.nullableIntAdapter.toJson(writer, value.costCoins)
        writer.name("freight")
        this.nullableDoubleAdapter.toJson(writer, value.freight)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("imgurl")
        this.nullableStringAdapter.toJson(writer, value.imgurl)
        writer.name("is_user_welfare")
        this.nullableIntAdapter.toJson(writer, value.isUserWelfare)
        writer.name("limit_price")
        this.nullableIntAdapter.toJson(writer, value.limitPrice)
        writer.name("limit_status")
        this.nullableIntAdapter.toJson(writer, value.limitStatus)
        writer.name("num")
        this.nullableIntAdapter.toJson(writer, value.num)
        writer.name("p_id")
        this.nullableIntAdapter.toJson(writer, value.pId)
        writer.name("p_name")
        this.nullableStringAdapter.toJson(writer, value.pName)
        writer.name("p_price")
        this.nullableDoubleAdapter.toJson(writer, value.pPrice)
        writer.name("real_coins")
        this.nullableDoubleAdapter.toJson(writer, value.realCoins)
        writer.name("real_money")
        this.nullableDoubleAdapter.toJson(writer, value.realMoney)
        writer.name("settlement_type")
        this.nullableIntAdapter.toJson(writer, value.settlementType)
        writer.name("sid")
        this.nullableStringAdapter.toJson(writer, value.sid)
        writer.name("user_id")
        this.nullableStringAdapter.toJson(writer, value.userId)
        writer.name("size")
        this.nullableStringAdapter.toJson(writer, value.size)
        writer.name("comment")
        // Delegates to the ProductComment adapter, producing a nested object or a null value.
        this.nullableProductCommentAdapter.toJson(writer, value.comment)
        writer.name("r_type")
        this.nullableIntAdapter.toJson(writer, value.rType)
        // Closing here pairs with beginObject above; leaving it out would leave the writer inside
        // an unclosed object.
        writer.endObject()
    }
}
