/*
 * Converts SearchRankingEntity to and from JSON with Moshi. fromJson reads keys in any order and
 * maps each known key to an index through options. Strings go through a nullable adapter, ints go
 * through a non-null one, and unknown keys are skipped. Because s_type has a default, a bit mask
 * records whether it was read. If it was, the plain constructor runs; if not, a cached synthetic
 * defaults constructor fills it in. toJson writes all seven keys in a fixed order.
 */
package com.moe.koutlet.search.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SearchRankingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRankingEntity>() {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering the
     * names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productTitle", "imgUrl", "goodsId",
        "minPrice", "maxPrice", "productClass", "s_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productTitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "goodsId")

    @Volatile
    private var constructorRef: Constructor<SearchRankingEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SearchRankingEntity"})"

    override fun fromJson(reader: JsonReader): SearchRankingEntity {
        var productTitle: String? = null
        var imgUrl: String? = null
        var goodsId: Int? = null
        var price: Int? = null
        var yPrice: Int? = null
        var cid: String? = null
        var sType: String? = null
        // All bits set means no defaulted parameter was supplied. Bit 6 (0x40) stands for sType,
        // the seventh constructor parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productTitle = nullableStringAdapter.fromJson(reader)
                1 -> imgUrl = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A JSON null for a required int fails here, while an absent key fails later
                    // when the entity is built.
                    goodsId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("goodsId", "goodsId", reader)
                }
                3 -> {
                    price = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("price", "minPrice", reader)
                }
                4 -> {
                    yPrice = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("yPrice", "maxPrice", reader)
                }
                5 -> cid = nullableStringAdapter.fromJson(reader)
                6 -> {
                    sType = nullableStringAdapter.fromJson(reader)
                    // Clears bit 6, so -1 becomes 0xffffffbf. This marks sType as supplied even
                    // when its JSON value was null.
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask matches only if s_type was read; a payload without s_type leaves the mask at -1
        // and takes the else branch.
        return if (mask == 0xffffffbf.toInt()) {
            @Suppress("UNCHECKED_CAST")
            SearchRankingEntity(
                productTitle = productTitle,
                imgUrl = imgUrl,
                goodsId = goodsId ?: throw MoshiUtils.missingProperty("goodsId", "goodsId", reader),
                price = price ?: throw MoshiUtils.missingProperty("price", "minPrice", reader),
                yPrice = yPrice ?: throw MoshiUtils.missingProperty("yPrice", "maxPrice", reader),
                cid = cid,
                sType = sType
            )
        } else {
            // The defaults constructor takes the seven fields, the mask and a marker. A set mask
            // bit makes it use the declared default, null, for that parameter.
            val localConstructor: Constructor<SearchRankingEntity> = this.constructorRef ?:
            SearchRankingEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Missing required keys still throw while the arguments are evaluated, before the
            // constructor is called.
            localConstructor.newInstance(
                productTitle,
                imgUrl,
                goodsId ?: throw MoshiUtils.missingProperty("goodsId", "goodsId", reader),
                price ?: throw MoshiUtils.missingProperty("price", "minPrice", reader),
                yPrice ?: throw MoshiUtils.missingProperty("yPrice", "maxPrice", reader),
                cid,
                sType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchRankingEntity?) {
        if (value_ == null) {
            // Null values are refused here; wrapping the adapter with nullSafe() lets null be
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productTitle")
        nullableStringAdapter.toJson(writer, value_.productTitle)
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("goodsId")
        intAdapter.toJson(writer, value_.goodsId)
        writer.name("minPrice")
        intAdapter.toJson(writer, value_.price)
        writer.name("maxPrice")
        intAdapter.toJson(writer, value_.yPrice)
        writer.name("productClass")
        nullableStringAdapter.toJson(writer, value_.cid)
        writer.name("s_type")
        nullableStringAdapter.toJson(writer, value_.sType)
        writer.endObject()
    }
}
