/*
 * Converts CoinsCouponBean to and from a JSON object with Moshi. Reading walks the object's names
 * once, matching each against a fixed name table and decoding it with one of five delegate
 * adapters. A bitmask records which of the 17 properties appeared. The mask then picks between a
 * direct primary-constructor call and a reflective call to Kotlin's synthetic defaults
 * constructor, whose lookup is cached in a field. Writing emits every property in the table's
 * order through the same delegates.
 */
package com.moe.koutlet.coins.market.entity

import com.moe.koutlet.coupon.entity.AvailableCouponEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

/**
 * JsonAdapter for [CoinsCouponBean].
 */
class CoinsCouponBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoinsCouponBean>() {

    /**
     * Caches the reflective handle to the defaults constructor, filled on the first read that
     * misses a property. It is volatile so other threads see the stored handle; a concurrent first
     * read may repeat the lookup and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CoinsCouponBean>? = null

    /**
     * The position of each name here is the value selectName returns, so the when branches in
     * fromJson and the mask bits depend on this order: index 0 maps to bit 0x1 and index 16 to bit
     * 0x10000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "type",
        "usageType",
        "status",
        "coinPrice",
        "imgUrl",
        "detailImgUrl",
        "limitNum",
        "redeemNum",
        "surplusNum",
        "totalNum",
        "currentCoins",
        "description",
        "couponActivityId",
        "postageActivityId",
        "couponActivity",
    )

    /**
     * One adapter serves every non-null Int property; the "id" argument is only the field name
     * Moshi reports if the lookup fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by both non-null String properties, name and imgUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Shared by the nullable String properties, detailImgUrl and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "detailImgUrl"
    )

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can come back
     * as null for the four Int? properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "limitNum"
    )

    private val nullableAvailableCouponEntityAdapter: JsonAdapter<AvailableCouponEntity?> = moshi.adapter(
        AvailableCouponEntity::class.java,
        emptySet(),
        "couponActivity"
    )

    /**
     * Label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CoinsCouponBean)"

    /**
     * Requires the next token to be an object. Each local starts at 0 or null as a placeholder. A
     * placeholder reaches the bean only through the defaults constructor, which ignores the slots
     * whose mask bit is still set.
     */
    override fun fromJson(reader: JsonReader): CoinsCouponBean {
        reader.beginObject()
        var id: Int = 0
        var name: String? = null
        var type: Int = 0
        var usageType: Int = 0
        var status: Int = 0
        var coinPrice: Int = 0
        var imgUrl: String? = null
        var detailImgUrl: String? = null
        var limitNum: Int? = null
        var redeemNum: Int = 0
        var surplusNum: Int = 0
        var totalNum: Int = 0
        var currentCoins: Int? = null
        var description: String? = null
        var couponActivityId: Int? = null
        var postageActivityId: Int? = null
        var couponActivity: AvailableCouponEntity? = null
        // A bit still set marks a property that was absent and takes its default value.
        var mask = -1

        while (reader.hasNext()) {
            // Unknown names give -1, and their whole value is skipped. A repeated name overwrites
            // the earlier value; clearing an already cleared bit changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result throws the exception built by MoshiUtils.unexpectedNull, so
                    // non-null properties never take a JSON null, and clearing 0x1 records that id
                    // came from the input.
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("name", "name", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    usageType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("usageType", "usageType", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("status", "status", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    coinPrice = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("coinPrice", "coinPrice", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    imgUrl = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("imgUrl", "imgUrl", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // Nullable properties accept an explicit JSON null and still clear their bit.
                    // So "detailImgUrl": null yields null, while an absent key yields the class
                    // default.
                    detailImgUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    limitNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    redeemNum = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("redeemNum", "redeemNum", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    surplusNum = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("surplusNum", "surplusNum", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    totalNum = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("totalNum", "totalNum", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    currentCoins = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    couponActivityId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    postageActivityId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    couponActivity = nullableAvailableCouponEntityAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller's next
        // read.
        reader.endObject()

        // All 17 properties were present: use the primary constructor directly.
        if (mask == -131072) {
            // -131072 is -1 with the low 17 bits cleared (0xFFFE0000). For example, a missing
            // limitNum leaves 0x100 set and skips this branch. The casts cannot fail here, because
            // name and imgUrl only clear their bits after a non-null read.
            return CoinsCouponBean(
                id = id,
                name = name as String,
                type = type,
                usageType = usageType,
                status = status,
                coinPrice = coinPrice,
                imgUrl = imgUrl as String,
                detailImgUrl = detailImgUrl,
                limitNum = limitNum,
                redeemNum = redeemNum,
                surplusNum = surplusNum,
                totalNum = totalNum,
                currentCoins = currentCoins,
                description = description,
                couponActivityId = couponActivityId,
                postageActivityId = postageActivityId,
                couponActivity = couponActivity,
            )
        }

        // Otherwise go through the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<CoinsCouponBean> = this.constructorRef
            ?: CoinsCouponBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                AvailableCouponEntity::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The lookup's parameter types must match the primary constructor in order, using
        // javaObjectType for Int? parameters, then the Int mask and the marker type; any mismatch
        // makes getDeclaredConstructor throw NoSuchMethodException. The final null fills the
        // marker slot.
        return localConstructor.newInstance(
            id,
            name,
            type,
            usageType,
            status,
            coinPrice,
            imgUrl,
            detailImgUrl,
            limitNum,
            redeemNum,
            surplusNum,
            totalNum,
            currentCoins,
            description,
            couponActivityId,
            postageActivityId,
            couponActivity,
            mask,
            null
        )
    }

    /**
     * Writes all 17 names in table order. For null properties the nullable delegates write null,
     * which the writer may drop depending on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CoinsCouponBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("usageType")
        intAdapter.toJson(writer, value_.usageType)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("coinPrice")
        intAdapter.toJson(writer, value_.coinPrice)
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("detailImgUrl")
        nullableStringAdapter.toJson(writer, value_.detailImgUrl)
        writer.name("limitNum")
        nullableIntAdapter.toJson(writer, value_.limitNum)
        writer.name("redeemNum")
        intAdapter.toJson(writer, value_.redeemNum)
        writer.name("surplusNum")
        intAdapter.toJson(writer, value_.surplusNum)
        writer.name("totalNum")
        intAdapter.toJson(writer, value_.totalNum)
        writer.name("currentCoins")
        nullableIntAdapter.toJson(writer, value_.currentCoins)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("couponActivityId")
        nullableIntAdapter.toJson(writer, value_.couponActivityId)
        writer.name("postageActivityId")
        nullableIntAdapter.toJson(writer, value_.postageActivityId)
        writer.name("couponActivity")
        nullableAvailableCouponEntityAdapter.toJson(writer, value_.couponActivity)
        writer.endObject()
    }
}
