/*
 * Converts ProductEntity to and from JSON objects with Moshi, mapping 23 named keys to the 23
 * values the entity's constructor takes. fromJson matches each key against a prebuilt options
 * table and reads its value with a delegate adapter for that value's type. It also clears one
 * presence bit per key in a mask. If every key appeared, it calls the primary constructor
 * directly. Otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef, which takes the mask so that absent properties fall back to their declared
 * defaults; toJson writes every property back under the same key names.
 */
package com.moe.koutlet.db.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ProductEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductEntity>() {

    @Volatile
    private var constructorRef: Constructor<ProductEntity>? = null

    /**
     * The index order here is the contract of fromJson: selectName returns a key's position, so
     * "_id" is 0 and "maxCommissionAwardNum" is 22, and position i clears mask bit 1 shl i. Adding
     * or reordering a key means renumbering every branch and bit below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "productId", "originPrice",
            "discountPrice", "limitPrice", "limitNum", "limitStatus", "volume", "coverImg", "title", "cornerMark",
            "forPage", "cid", "classId", "isNewWelfare", "newWelfarePrice", "video", "showRanking", "ranking", "skuId",
            "sType", "commissionAward", "maxCommissionAwardNum")

    /**
     * One delegate adapter per type is shared by all properties of that type; this boxed Int
     * adapter serves _id, limitPrice, limitNum, limitStatus, volume, newWelfarePrice, skuId and
     * maxCommissionAwardNum.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "_id")
    /**
     * The primitive Int adapter serves the non-null Int properties; in fromJson, a null result
     * from it leads to the MoshiUtils.unexpectedNull exception, which names the key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productId")
    /**
     * Serves coverImg, title, cornerMark, cid, classId, video and sType, all of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "coverImg")
    /**
     * The Boolean and Double adapters each serve one non-null property, showRanking and
     * commissionAward.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showRanking")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "commissionAward")

    override fun toString(): String = "GeneratedJsonAdapter(ProductEntity)"

    /**
     * Reads exactly one JSON object. Keys may come in any order, and a repeated key overwrites the
     * earlier value while its bit stays cleared. An explicit null for a nullable key counts as
     * present, so null is stored instead of the property default.
     */
    override fun fromJson(reader: JsonReader): ProductEntity {
        // Each local mirrors one constructor parameter; the nullable ones start as null.
        var idInt: Int? = null
        // Non-null properties start at 0, false or 0.0 rather than null because the defaults
        // constructor takes them as primitives, and reflection cannot pass null there. When the
        // key is absent, the set mask bit makes the constructor ignore this placeholder.
        var productIdInt: Int? = 0
        var originPriceInt: Int? = 0
        var discountPriceInt: Int? = 0
        var limitPriceInt: Int? = null
        var limitNumInt: Int? = null
        var limitStatusInt: Int? = null
        var volumeInt: Int? = null

        var coverImgString: String? = null
        var titleString: String? = null
        var cornerMarkString: String? = null

        var forPageInt: Int? = 0

        var cidString: String? = null
        var classIdString: String? = null

        var isNewWelfareInt: Int? = 0
        var newWelfarePriceInt: Int? = null

        var videoString: String? = null

        var showRankingBoolean: Boolean? = false
        var rankingInt: Int? = 0

        var skuIdInt: Int? = null
        var sTypeString: String? = null

        var commissionAwardDouble: Double? = 0.0
        var maxCommissionAwardNumInt: Int? = null

        // Each cleared bit marks a field present in the JSON; absent fields take the constructor defaults.
        var mask0 = -1

        // beginObject fails when the next token is not an object, so an array or scalar never
        // reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched index into options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested or not, so the reader lands on
                    // the next name.
                    reader.skipValue()
                }
                0 -> {
                    idInt = nullableIntAdapter.fromJson(reader)
                    // Bit 0 goes with key index 0; each branch below clears 1 shl its index, so
                    // limitPrice at index 4 clears 0x10.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A key that is present with a null value fails the whole decode here rather
                    // than falling back to the default.
                    productIdInt = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("productId",
                            "productId", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    originPriceInt = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("originPrice",
                            "originPrice", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    discountPriceInt = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                            "discountPrice", "discountPrice", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // For this nullable key a JSON null is stored and the bit is still cleared, so
                    // the property default is not used.
                    limitPriceInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    limitNumInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    limitStatusInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    volumeInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    coverImgString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    titleString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    cornerMarkString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    forPageInt = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("forPage", "forPage", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    cidString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    classIdString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isNewWelfareInt = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isNewWelfare",
                            "isNewWelfare", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    newWelfarePriceInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    videoString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    showRankingBoolean = booleanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("showRanking",
                            "showRanking", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    rankingInt = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("ranking", "ranking", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    skuIdInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    sTypeString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    commissionAwardDouble = doubleAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                            "commissionAward", "commissionAward", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    // Bit 22 is the highest one used; bits 23 to 31 are never cleared, which is
                    // why the completeness check below compares against -8388608 rather than 0.
                    maxCommissionAwardNumInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
            }
        }
        // endObject consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()

        // -8388608 is -1 with bits 0 to 22 cleared (~0x7FFFFF), so this holds only when all 23
        // keys were read at least once.
        if (mask0 == -8388608) {
            // Every value came from the JSON, so the primary constructor runs with no reflection.
            // The !! calls cannot fail: these locals start non-null, and their branches throw
            // instead of storing null.
            return ProductEntity(
                    _id = idInt,
                    productId = productIdInt!!,
                    originPrice = originPriceInt!!,
                    discountPrice = discountPriceInt!!,
                    limitPrice = limitPriceInt,
                    limitNum = limitNumInt,
                    limitStatus = limitStatusInt,
                    volume = volumeInt,
                    coverImg = coverImgString,
                    title = titleString,
                    cornerMark = cornerMarkString, forPage = forPageInt!!,
                    cid = cidString,
                    classId = classIdString,
                    isNewWelfare = isNewWelfareInt!!,
                    newWelfarePrice = newWelfarePriceInt,
                    video = videoString,
                    showRanking = showRankingBoolean!!,
                    ranking = rankingInt!!,
                    skuId = skuIdInt,
                    sType = sTypeString,
                    commissionAward = commissionAwardDouble!!,
                    maxCommissionAwardNum = maxCommissionAwardNumInt)
        }

        // Some fields were absent: use the synthetic defaults constructor with the presence mask.
        val localConstructor: Constructor<ProductEntity> = this.constructorRef
                ?: ProductEntity::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Argument order must match the parameter list above: 23 values, then the mask, then null
        // for the marker parameter. For example, JSON with only productId and title leaves mask0
        // at -1 with bits 1 and 9 cleared (-515), so those two take decoded values and all others
        // take defaults.
        return localConstructor.newInstance(
                idInt,
                productIdInt,
                originPriceInt,
                discountPriceInt,
                limitPriceInt,
                limitNumInt,
                limitStatusInt,
                volumeInt,
                coverImgString,
                titleString,
                cornerMarkString,
                forPageInt,
                cidString,
                classIdString,
                isNewWelfareInt,
                newWelfarePriceInt,
                videoString,
                showRankingBoolean,
                rankingInt,
                skuIdInt,
                sTypeString,
                commissionAwardDouble,
                maxCommissionAwardNumInt,
                mask0,
                null)
    }

    /**
     * Writes every property in the same order as the options table, each through the same delegate
     * adapter used for reading. Whether null nullable properties appear as keys depends on the
     * writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: ProductEntity?) {
        if (value == null) {
            // Rejects a null entity instead of emitting JSON null; the nullSafe() wrapper handles
            // null before this method would be reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key literals must stay identical to the options table, or written JSON will not read
        // back into the same properties.
        writer.name("_id")
        nullableIntAdapter.toJson(writer, value._id)
        writer.name("productId")
        intAdapter.toJson(writer, value.productId)
        writer.name("originPrice")
        intAdapter.toJson(writer, value.originPrice)
        writer.name("discountPrice")
        intAdapter.toJson(writer, value.discountPrice)
        writer.name("limitPrice")
        nullableIntAdapter.toJson(writer, value.limitPrice)
        writer.name("limitNum")
        nullableIntAdapter.toJson(writer, value.limitNum)
        writer.name("limitStatus")
        nullableIntAdapter.toJson(writer, value.limitStatus)
        writer.name("volume")
        nullableIntAdapter.toJson(writer, value.volume)
        writer.name("coverImg")
        nullableStringAdapter.toJson(writer, value.coverImg)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("cornerMark")
        nullableStringAdapter.toJson(writer, value.cornerMark)
        writer.name("forPage")
        intAdapter.toJson(writer, value.forPage)
        writer.name("cid")
        nullableStringAdapter.toJson(writer, value.cid)
        writer.name("classId")
        nullableStringAdapter.toJson(writer, value.classId)
        writer.name("isNewWelfare")
        intAdapter.toJson(writer, value.isNewWelfare)
        writer.name("newWelfarePrice")
        nullableIntAdapter.toJson(writer, value.newWelfarePrice)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value.video)
        writer.name("showRanking")
        booleanAdapter.toJson(writer, value.showRanking)
        writer.name("ranking")
        intAdapter.toJson(writer, value.ranking)
        writer.name("skuId")
        nullableIntAdapter.toJson(writer, value.skuId)
        writer.name("sType")
        nullableStringAdapter.toJson(writer, value.sType)
        writer.name("commissionAward")
        doubleAdapter.toJson(writer, value.commissionAward)
        writer.name("maxCommissionAwardNum")
        nullableIntAdapter.toJson(writer, value.maxCommissionAwardNum)
        writer.endObject()
    }
}
