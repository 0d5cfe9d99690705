/*
 * Converts CommentOrder to and from JSON objects with Moshi. fromJson takes keys in any order and
 * hands each to a per-type delegate adapter built once in the constructor, while a bit mask
 * records which of the four defaulted properties appeared. At the end it calls either the primary
 * constructor or, when a default must apply, Kotlin's synthetic defaults constructor, found by
 * reflection and cached. toJson writes the seven constructor properties back under the same keys.
 */
package com.moe.koutlet.reviews.entity

import util.MoshiUtils
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CommentOrderJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<CommentOrder>() {
    /**
     * Key order matters: selectName returns the index into this list, and that index is the branch
     * number in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("id", "sNo", "reward_coin", "event_sign",
            "record_coins", "otype", "list")

    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> =
        moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "id")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "orderNo")

    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> =
        moshi.adapter(kotlin.Int::class.javaObjectType, kotlin.collections.emptySet(), "rewardCoin")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "eventSign")

    private val listOfOrderProductAdapter:
            com.squareup.moshi.JsonAdapter<kotlin.collections.List<OrderProduct>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
            OrderProduct::class.java), kotlin.collections.emptySet(), "productList")

    /**
     * Cached defaults constructor; volatile so a lookup stored by one thread is seen by others,
     * and concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<CommentOrder>? = null

    override fun toString(): kotlin.String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CommentOrder").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CommentOrder {
        var id: kotlin.Int? = null
        var orderNo: kotlin.String? = null
        var rewardCoin: kotlin.Int? = null
        var eventSign: kotlin.String? = null
        var recordCoins: kotlin.Int? = null
        var oType: kotlin.String? = null
        var productList: kotlin.collections.List<OrderProduct>? = null
        // Starts with every bit set; a present key clears its parameter's bit (reward_coin bit 2,
        // event_sign 3, record_coins 4, otype 5), and a bit still set tells the defaults
        // constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here with unexpectedNull; an absent key
                    // fails only after the object ends, with missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    orderNo = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("orderNo",
                        "sNo", reader)
                }
                2 -> {
                    rewardCoin = nullableIntAdapter.fromJson(reader)       // 这个属性的 key 是 reward_coin, 前面adapter指定了name
                    // The bit is cleared even when the value is null, so an explicit null stays
                    // null while an absent key later gets the default 0.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    eventSign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    recordCoins = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    oType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    productList = listOfOrderProductAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("productList",
                        "list", reader)
                }
            }
        }
        // Example: with all four defaulted keys present, -1 with bits 2 to 5 cleared is 0xffffffc3
        // and the direct call runs; a missing record_coins leaves bit 4 set, giving 0xffffffd3,
        // and takes the reflective path.
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly
        return if (mask0 == 0xffffffc3.toInt()) {
            CommentOrder(
                id = id ?: throw MoshiUtils.missingProperty("id", "id", reader),
                orderNo = orderNo ?: throw MoshiUtils.missingProperty("orderNo", "sNo", reader),
                rewardCoin = rewardCoin,
                eventSign = eventSign,
                recordCoins = recordCoins,
                oType = oType,
                productList = productList ?: throw MoshiUtils.missingProperty("productList", "list", reader)
            )
        } else {
            // The parameter types mirror the synthetic constructor: the seven properties, then an
            // int mask and a DefaultConstructorMarker; id is a primitive int because it is
            // non-null.
            val localConstructor: Constructor<CommentOrder> = this.constructorRef
                ?: CommentOrder::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                    kotlin.String::class.java,
                    kotlin.Int::class.javaObjectType,
                    kotlin.String::class.java,
                    kotlin.Int::class.javaObjectType, kotlin.String::class.java,
                    kotlin.collections.List::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits for id, orderNo and productList stay set, but those parameters have no
            // defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw MoshiUtils.missingProperty("id", "id", reader),
                orderNo ?: throw MoshiUtils.missingProperty("orderNo", "sNo", reader),
                rewardCoin,
                eventSign,
                recordCoins,
                oType,
                productList ?: throw MoshiUtils.missingProperty("productList", "list", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CommentOrder?) {
        // Writing a null CommentOrder needs the nullSafe wrapper, because this adapter rejects it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in constructor order; orderType is not written, so a round
        // trip loses it.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sNo")
        stringAdapter.toJson(writer, value_.orderNo)
        writer.name("reward_coin")
        nullableIntAdapter.toJson(writer, value_.rewardCoin)
        writer.name("event_sign")
        nullableStringAdapter.toJson(writer, value_.eventSign)
        writer.name("record_coins")
        nullableIntAdapter.toJson(writer, value_.recordCoins)
        writer.name("otype")
        nullableStringAdapter.toJson(writer, value_.oType)
        writer.name("list")
        listOfOrderProductAdapter.toJson(writer, value_.productList)
        writer.endObject()
    }
}
