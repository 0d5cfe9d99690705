/*
 * Converts FloorBannerEntity to and from a JSON object. fromJson reads the object in one pass,
 * resolving each key to a branch through options and holding values in locals. It then constructs
 * the entity from type and banner, and assigns navList and newUserWelfareProducts only if their
 * keys were present. toJson emits the four properties in options order, using child adapters
 * obtained from Moshi once, when this adapter is created.
 */
package com.moe.koutlet.index.home.entity

import util.MoshiUtils
import com.moe.koutlet.db.entity.ProductEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Needed by [FloorBannerEntity]
 */
class FloorBannerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FloorBannerEntity>() {
    /**
     * The position of a name in this list is the number selectName returns, so it must stay in
     * step with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "type",
        "banner",
        "navList",
        "newUserWelfareProducts"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java, setOf(), "type"
    )

    private val nullableListOfHomeBannerAdapter = moshi.adapter<List<HomeBanner>?>(
        Types.newParameterizedType(List::class.java, HomeBanner::class.java), setOf(), "banner"
    )

    private val nullableListOfHomeNavAdapter = moshi.adapter<List<HomeNav>?>(
        Types.newParameterizedType(List::class.java, HomeNav::class.java), setOf(), "navList"
    )

    private val nullableListOfProductEntityAdapter = moshi.adapter<List<ProductEntity>?>(
        Types.newParameterizedType(List::class.java, ProductEntity::class.java),
        setOf(),
        "newUserWelfareProducts"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"FloorBannerEntity"})"
    }

    override fun fromJson(reader: JsonReader): FloorBannerEntity {
        var type: Int? = null
        var banner: List<HomeBanner>? = null
        var navList: List<HomeNav>? = null
        var newUserWelfareProducts: List<ProductEntity>? = null
        // These flags tell a key sent as null apart from a missing key; a missing key leaves the
        // property's initial null untouched.
        var navList_set = false
        var newUserWelfareProducts_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null type throws here; an absent type throws only after the loop.
                    type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type", reader)
                }
                // Banner needs no flag because it is a constructor argument: absent and null both
                // pass null.
                1 -> banner = nullableListOfHomeBannerAdapter.fromJson(reader)
                2 -> {
                    navList = nullableListOfHomeNavAdapter.fromJson(reader)
                    navList_set = true
                }
                3 -> {
                    newUserWelfareProducts = nullableListOfProductEntityAdapter.fromJson(reader)
                    newUserWelfareProducts_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, nested arrays or objects included, so the next
                    // hasNext starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If type never appeared, missingProperty's exception is thrown and no entity is built; a
        // repeated key keeps its last value.
        return FloorBannerEntity(
            type = type ?: throw MoshiUtils.missingProperty("type", "type", reader),
            banner = banner
        ).apply {
            if (navList_set) {
                this.navList = navList
            }
            if (newUserWelfareProducts_set) {
                this.newUserWelfareProducts = newUserWelfareProducts
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: FloorBannerEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // type is a non-null Int, so it is always written as a number.
        intAdapter.toJson(writer, value.type)
        writer.name("banner")
        nullableListOfHomeBannerAdapter.toJson(writer, value.banner)
        writer.name("navList")
        nullableListOfHomeNavAdapter.toJson(writer, value.navList)
        writer.name("newUserWelfareProducts")
        nullableListOfProductEntityAdapter.toJson(writer, value.newUserWelfareProducts)
        writer.endObject()
    }
}
