/*
 * Converts FloorEntity to and from JSON, with all four keys optional. fromJson reads the object
 * once into locals, then creates an empty FloorEntity. It assigns each list only when its key was
 * seen, and assigns type only when it was present. toJson writes banner, navList,
 * newUserWelfareProducts and type in that order. Unlike the subclass adapters, a missing type here
 * is not an error.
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
 * Needed by [FloorEntity]
 */
class FloorEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FloorEntity>() {
    /**
     * This order differs from the subclass adapters: type is index 3 here, and the when branches
     * in fromJson follow this list.
     */
    private val options = JsonReader.Options.of(
        "banner",
        "navList",
        "newUserWelfareProducts",
        "type"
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

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java, setOf(), "type"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"FloorEntity"})"
    }

    override fun fromJson(reader: JsonReader): FloorEntity {
        var banner: List<HomeBanner>? = null
        var navList: List<HomeNav>? = null
        var newUserWelfareProducts: List<ProductEntity>? = null
        var type: Int? = null
        // Flags mark which keys appeared, so an absent key leaves the FloorEntity default instead
        // of overwriting it.
        var banner_set = false
        var navList_set = false
        var newUserWelfareProducts_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    banner = nullableListOfHomeBannerAdapter.fromJson(reader)
                    banner_set = true
                }
                1 -> {
                    navList = nullableListOfHomeNavAdapter.fromJson(reader)
                    navList_set = true
                }
                2 -> {
                    newUserWelfareProducts = nullableListOfProductEntityAdapter.fromJson(reader)
                    newUserWelfareProducts_set = true
                }
                3 -> {
                    // A present but null type still throws, even though an absent type is allowed.
                    type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested content included, before the next
                    // key is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // FloorEntity takes no constructor arguments, so every field is set after creation.
        return FloorEntity().apply {
            if (banner_set) {
                this.banner = banner
            }
            if (navList_set) {
                this.navList = navList
            }
            if (newUserWelfareProducts_set) {
                this.newUserWelfareProducts = newUserWelfareProducts
            }
            // An absent type keeps 0 from BaseFloorEntity: {"banner":[]} decodes to type 0, which
            // toSpecialClassObj returns unchanged.
            this.type = type ?: this.type
        }
    }

    override fun toJson(writer: JsonWriter, value: FloorEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        nullableListOfHomeBannerAdapter.toJson(writer, value.banner)
        writer.name("navList")
        nullableListOfHomeNavAdapter.toJson(writer, value.navList)
        writer.name("newUserWelfareProducts")
        nullableListOfProductEntityAdapter.toJson(writer, value.newUserWelfareProducts)
        writer.name("type")
        // value.type is a non-null Int, so an object read without a type key is written back with
        // type 0.
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
