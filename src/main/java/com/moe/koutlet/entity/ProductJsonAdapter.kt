/*
 * Converts between JSON objects and Product instances for Moshi, mapping both snake_case and
 * camelCase keys onto Product's properties. fromJson matches each key by its index in jsonOptions
 * and reads the value with one of four shared value adapters. Only after the whole object is read
 * does it build a Product and copy across the values whose keys were seen, so absent keys keep
 * whatever Product() assigns. toJson writes the same 21 keys back in the same order. The index
 * order of jsonOptions and the branch numbers in fromJson must stay in step.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {

    /**
     * Position in this list is the index that selectName returns, so inserting or reordering a
     * name shifts every branch number in fromJson; for example "limit_num" must stay at index 16
     * to reach the totalLimitNum branch.
     */
    private val jsonOptions: JsonReader.Options = JsonReader.Options.of(
		"cid",
		"classId",
		"commissionAward",
        "corner_mark",
		"id",
		"imgurl",
		"is_new_welfare",
		"keyword",
		"limit_price",
        "limit_status",
        "maxCommissionAwardNum",
		"name",
		"price",
		"product_class",
        "product_title",
        "s_type",
        "limit_num",
		"video",
        "volume",
		"welfare_price",
		"yprice")

    /**
     * Used for cid, limit_status, maxCommissionAwardNum and welfare_price, where a JSON null is
     * kept as a null property value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cid")
    /**
     * One String adapter serves every text key, not only classId.
     */
    private val strAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "classId")
    private val dbAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "commissionAward")
    /**
     * Used for keys that may not be null; fromJson turns a null read through it into the error
     * from MoshiUtils.unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * The builder's capacity of 29 equals the length of "GeneratedJsonAdapter(Product)".
     */
    override fun toString(): String =
        StringBuilder(29).append("GeneratedJsonAdapter(").append("Product").append(')').toString()

    /**
     * Keys can arrive in any order and unknown keys are skipped; a repeated key overwrites the
     * earlier value, because only the last assignment to each local survives.
     */
    override fun fromJson(reader: JsonReader): Product {
        // Every local starts as null, so after the loop a null in a required field means its key
        // never appeared.
        var cid: Int? = null
        var classId: String? = null
        var commissionAward: Double? = null
        var cornerMark: String? = null
        var id: Int? = null
        var imgUrl: String? = null
        var isNewWelfare: Int? = null
        var keyword: String? = null
        var limitPrice: Int? = null
        var limitStatus: Int? = null
        var maxCommissionAwardNum: Int? = null
        var name: String? = null
        var price: Int? = null
        var productClass: String? = null
        var productTitle: String? = null
        var sType: String? = null
        var totalLimitNum: Int? = null
        var video: String? = null
        var volume: Int? = null
        var welfarePrice: Int? = null
        var yPrice: Int? = null
        // Nullable properties are only assigned when their key was present
        var cidSet = false
        var classIdSet = false
        var cornerMarkSet = false
        var imgUrlSet = false
        var keywordSet = false
        var limitStatusSet = false
        var maxCommissionAwardNumSet = false
        var nameSet = false
        var productClassSet = false
        var productTitleSet = false
        var sTypeSet = false
        var videoSet = false
        var welfarePriceSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in jsonOptions, or -1 when the name is not
            // listed.
            when (reader.selectName(jsonOptions)) {
                // Example: {"cid": null} sets cid to null and cidSet to true, so the Product ends
                // up with cid null rather than its default.
                0 -> {
                    cid = nullableIntAdapter.fromJson(reader)
                    cidSet = true
                }
                1 -> {
                    classId = strAdapter.fromJson(reader)
                    classIdSet = true
                }
                // A present null for a required key throws here, whereas a missing key falls back
                // to the default later.
                2 -> commissionAward = dbAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("commissionAward", "commissionAward", reader)
                3 -> {
                    cornerMark = strAdapter.fromJson(reader)
                    cornerMarkSet = true
                }
                4 -> id = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                5 -> {
                    imgUrl = strAdapter.fromJson(reader)
                    imgUrlSet = true
                }
                // is_new_welfare goes through the non-null adapter, so JSON cannot clear it to
                // null; a missing key keeps the default instead.
                6 -> isNewWelfare = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("isNewWelfare", "is_new_welfare", reader)
				7 -> {
                    keyword = strAdapter.fromJson(reader)
                    keywordSet = true
                }
				8 -> limitPrice = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("limitPrice", "limit_price", reader)
                9 -> {
                    limitStatus = nullableIntAdapter.fromJson(reader)
                    limitStatusSet = true
                }
                10 -> {
                    maxCommissionAwardNum = nullableIntAdapter.fromJson(reader)
                    maxCommissionAwardNumSet = true
                }
				11 -> {
                    name = strAdapter.fromJson(reader)
                    nameSet = true
                }
				12 -> price = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("price", "price", reader)
				13 -> {
                    productClass = strAdapter.fromJson(reader)
                    productClassSet = true
                }
                14 -> {
                    productTitle = strAdapter.fromJson(reader)
                    productTitleSet = true
                }
                15 -> {
                    sType = strAdapter.fromJson(reader)
                    sTypeSet = true
                }
                16 -> totalLimitNum = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("totalLimitNum", "limit_num", reader)
                17 -> {
                    video = strAdapter.fromJson(reader)
                    videoSet = true
                }
                18 -> volume = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("volume", "volume", reader)
                19 -> {
                    welfarePrice = nullableIntAdapter.fromJson(reader)
                    welfarePriceSet = true
                }
                20 -> yPrice = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("yPrice", "yprice", reader)
                -1 -> {
                    // With -1 the name has not been consumed yet, so both the name and its value
                    // must be skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Product is created only after the whole object is read, which relies on Product having a
        // no-argument constructor and settable properties.
        val product = Product()
        if (cidSet) product.cid = cid
        if (classIdSet) product.classId = classId
        // For required keys, absence is detected by the local still being null, since a present
        // null already threw inside the loop.
        product.commissionAward = commissionAward ?: product.commissionAward
        if (cornerMarkSet) product.cornerMark = cornerMark
        product.id = id ?: product.id
        if (imgUrlSet) product.imgUrl = imgUrl
        product.isNewWelfare = isNewWelfare ?: product.isNewWelfare
        if (keywordSet) product.keyword = keyword
        product.limitPrice = limitPrice ?: product.limitPrice
        if (limitStatusSet) product.limitStatus = limitStatus
        if (maxCommissionAwardNumSet) product.maxCommissionAwardNum = maxCommissionAwardNum
        if (nameSet) product.name = name
        // Example: {"id": 5} sets id to 5 and leaves price at whatever Product() assigns.
        product.price = price ?: product.price
        if (productClassSet) product.productClass = productClass
        if (productTitleSet) product.productTitle = productTitle
        if (sTypeSet) product.sType = sType
        product.totalLimitNum = totalLimitNum ?: product.totalLimitNum
        if (videoSet) product.video = video
        product.volume = volume ?: product.volume
        if (welfarePriceSet) product.welfarePrice = welfarePrice
        product.yPrice = yPrice ?: product.yPrice
        return product
    }

    /**
     * Writes all 21 keys in jsonOptions order under the same wire names that fromJson accepts;
     * whether a null nullable property is actually emitted depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: Product?) {
        // A null Product cannot be written directly; callers must wrap this adapter with
        // nullSafe().
        val product = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cid")
        nullableIntAdapter.toJson(writer, product.cid)
        writer.name("classId")
        strAdapter.toJson(writer, product.classId)
        writer.name("commissionAward")
        dbAdapter.toJson(writer, product.commissionAward)
        writer.name("corner_mark")
        strAdapter.toJson(writer, product.cornerMark)
        writer.name("id")
        intAdapter.toJson(writer, product.id)
        writer.name("imgurl")
        strAdapter.toJson(writer, product.imgUrl)
        writer.name("is_new_welfare")
        intAdapter.toJson(writer, product.isNewWelfare)
        writer.name("keyword")
        strAdapter.toJson(writer, product.keyword)
        writer.name("limit_price")
        intAdapter.toJson(writer, product.limitPrice)
        writer.name("limit_status")
        nullableIntAdapter.toJson(writer, product.limitStatus)
        writer.name("maxCommissionAwardNum")
        nullableIntAdapter.toJson(writer, product.maxCommissionAwardNum)
        writer.name("name")
        strAdapter.toJson(writer, product.name)
        writer.name("price")
        intAdapter.toJson(writer, product.price)
        writer.name("product_class")
        strAdapter.toJson(writer, product.productClass)
        writer.name("product_title")
        strAdapter.toJson(writer, product.productTitle)
        writer.name("s_type")
        strAdapter.toJson(writer, product.sType)
        // The property is totalLimitNum but the key written is limit_num, matching index 16 on the
        // read side.
        writer.name("limit_num")
        intAdapter.toJson(writer, product.totalLimitNum)
        writer.name("video")
        strAdapter.toJson(writer, product.video)
        writer.name("volume")
        intAdapter.toJson(writer, product.volume)
        writer.name("welfare_price")
        nullableIntAdapter.toJson(writer, product.welfarePrice)
		writer.name("yprice")
        intAdapter.toJson(writer, product.yPrice)
        writer.endObject()
    }

}
