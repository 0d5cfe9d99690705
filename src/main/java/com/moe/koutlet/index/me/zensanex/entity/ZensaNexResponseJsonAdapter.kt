/*
 * Converts ZensaNexResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against the options table by index and decodes its value with one of three
 * shared nullable adapters. It also clears that key's bit in a 14-bit presence mask. The mask then
 * chooses between the primary constructor and Kotlin's synthetic defaults constructor, which is
 * found by reflection once and cached. toJson writes all fourteen properties back under the same
 * keys, so options order, branch indices, mask bits and constructor argument order must stay
 * aligned.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance is used only to resolve the field adapters while this adapter is being
 * constructed.
 */
public class ZensaNexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZensaNexResponse>() {
    /**
     * Position i is both what selectName returns for that key and the bit 1 shl i cleared in
     * mask0; for example "effectDays" is 5 and clears 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("myInviter",
       "shareConfig", "shareCount", "shareTotalCoins", "myInviteCode", "effectDays","totalFriends","placeOrder","placeOrderRewardCoins","selfInviteNum","selfInviteBindNum","friendInviteNum","bindMobileNum","notBindMobileNum")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "myInviter")

    private val nullableShareConfigAdapter: JsonAdapter<ShareConfig?> = moshi.adapter<ShareConfig?>(ShareConfig::class.java,
        emptySet(), "shareConfig")

    /**
     * javaObjectType requests java.lang.Integer so that a JSON null decodes to null. This single
     * adapter serves all eleven Int properties, though it is requested under "shareCount".
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "shareCount")

    // Cached defaults constructor, looked up on first use.
    @Volatile
    private var constructorRef: Constructor<ZensaNexResponse>? = null

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(ZensaNexResponse)": 21 + 17 + 1.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ZensaNexResponse").append(')') }

    /**
     * Expects a JSON object. Keys not in options are skipped, and a repeated key overwrites the
     * earlier value.
     */
    public override fun fromJson(reader: JsonReader): ZensaNexResponse {
        var myInviterInviter: String? = null
        var shareConfig: ShareConfig? = null
        var shareCount: Int? = null
        var shareTotalCoins: Int? = null
        var myInviteCode: String? = null
        var effectDays: Int? = null
        var totalFriends: Int? = null
        var placeOrder: Int? = null
        var placeOrderRewardCoins:Int? = null
        var selfInviteNum:Int? = null
        var selfInviteBindNum:Int? = null
        var friendInviteNum:Int? = null
        var bindMobileNum:Int? = null
        var notBindMobileNum:Int? = null


        // -1 sets all 32 bits, meaning every parameter still wants its default until its key is
        // read.
        var `mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    myInviterInviter = nullableStringAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000001.inv()
                }
                1 -> {
                    shareConfig = nullableShareConfigAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000002.inv()
                }
                2 -> {
                    // An explicit "shareCount": null clears bit 2 and passes null, while an absent
                    // key leaves the bit set and yields the default 0.
                    shareCount = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000004.inv()
                }
                3 -> {
                    shareTotalCoins = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000008.inv()
                }
                4 -> {
                    myInviteCode = nullableStringAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000010.inv()
                }
                5 -> {
                    effectDays = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000020.inv()
                }
                6 -> {
                    totalFriends = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000040.inv()
                }
                7 -> {
                    placeOrder = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000080.inv()
                }
                8 -> {
                    placeOrderRewardCoins = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000100.inv()
                }
                9 -> {
                    selfInviteNum = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000200.inv()
                }
                10 -> {
                    selfInviteBindNum = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000400.inv()
                }
                11 -> {
                    friendInviteNum = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00000800.inv()
                }
                12 -> {
                    bindMobileNum = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00001000.inv()
                }
                13 -> {
                    notBindMobileNum = nullableIntAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x00002000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested or not, must be consumed before
                    // the loop reads the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all 14 keys were seen, exactly the low 14 bits are cleared, giving 0xffffc000, and
        // the primary constructor runs without reflection.
        if (`mask0` == 0xffffc000.toInt()) {
            return ZensaNexResponse(
                myInviterInviter

                ,shareConfig

                ,shareCount

                ,shareTotalCoins

                ,myInviteCode
                ,effectDays
                ,totalFriends
                ,placeOrder
                ,placeOrderRewardCoins
                ,selfInviteNum
                ,selfInviteBindNum

                ,friendInviteNum
                ,bindMobileNum
                ,notBindMobileNum


            )
        } else {
            // Otherwise the synthetic constructor takes the 14 values, the mask and a marker, and
            // each set bit selects that parameter's default. With only shareCount present, mask0
            // is 0xfffffffb, so shareCount is kept and the other thirteen become null or 0.
            @Suppress("UNCHECKED_CAST")
            val localConstructor : Constructor<ZensaNexResponse> = this.constructorRef ?:
            ZensaNexResponse::class.java.getDeclaredConstructor(String::class.java,
                ShareConfig::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                String::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                // Caches the constructor for later calls. Concurrent first calls may each look it
                // up, and the last write replaces an equal Constructor.
                this.constructorRef = it }
            // Arguments follow the parameter list above, and the trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                myInviterInviter
                ,shareConfig
                ,shareCount
                ,shareTotalCoins
                ,myInviteCode
                ,effectDays
                ,totalFriends
                ,placeOrder
                ,placeOrderRewardCoins
                ,selfInviteNum
                ,selfInviteBindNum
                ,friendInviteNum
                ,bindMobileNum
                ,notBindMobileNum
                ,`mask0`
                ,null
            )
        }
    }

    /**
     * Writes one object with all fourteen keys in declaration order, each through the same adapter
     * fromJson uses for that key. Passing a null value throws instead.
     */
    public override fun toJson(writer: JsonWriter, value_: ZensaNexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("myInviter")
        nullableStringAdapter.toJson(writer, value_.myInviter)
        writer.name("shareConfig")
        nullableShareConfigAdapter.toJson(writer, value_.shareConfig)
        writer.name("shareCount")
        nullableIntAdapter.toJson(writer, value_.shareCount)
        writer.name("shareTotalCoins")
        nullableIntAdapter.toJson(writer, value_.shareTotalCoins)
        writer.name("myInviteCode")
        nullableStringAdapter.toJson(writer, value_.myInviteCode)
        writer.name("effectDays")
        nullableIntAdapter.toJson(writer, value_.effectDays)
        writer.name("totalFriends")
        nullableIntAdapter.toJson(writer, value_.totalFriends)

        writer.name("placeOrder")
        nullableIntAdapter.toJson(writer, value_.placeOrder)

        writer.name("placeOrderRewardCoins")
        nullableIntAdapter.toJson(writer, value_.placeOrderRewardCoins)

        writer.name("selfInviteNum")
        nullableIntAdapter.toJson(writer, value_.selfInviteNum)

        writer.name("selfInviteBindNum")
        nullableIntAdapter.toJson(writer, value_.selfInviteBindNum)

        writer.name("friendInviteNum")
        nullableIntAdapter.toJson(writer, value_.friendInviteNum)

        writer.name("bindMobileNum")
        nullableIntAdapter.toJson(writer, value_.bindMobileNum)

        writer.name("notBindMobileNum")
        nullableIntAdapter.toJson(writer, value_.notBindMobileNum)


        writer.endObject()
    }
}
