/*
 * Reads a JSON object into a HomeEntity and writes one back, passing each of the three values to a
 * nested Moshi adapter for a HomeNav list, a GroupBanner or a Product list. Keys seen are tracked
 * by clearing bits in mask0. When all three appear, the normal constructor is called; otherwise a
 * reflected constructor takes the mask and fills the missing values from HomeEntity's null
 * defaults. That constructor is looked up once and reused through constructorRef.
 */
package com.moe.koutlet.index.home.entity

import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import util.MoshiUtils

class HomeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "nav_list",
            "groupBanner", "userWelfareList"
        )


    private val nullableListOfHomeNavAdapter: JsonAdapter<List<HomeNav>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                HomeNav::class.java
            ),
            emptySet(),
            "navList"
        )


    /**
     * Nested objects go to whatever adapter the Moshi instance supplies for GroupBanner, so that
     * adapter's reading rules apply inside this loop.
     */
    private val nullableGroupBannerAdapter: JsonAdapter<GroupBanner?> =
        moshi.adapter(
            GroupBanner::class.java,
            emptySet(),
            "groupBanner"
        )


    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Product::class.java
            ),
            emptySet(),
            "userWelfareList"
        )

    @Volatile
    private var constructorRef: Constructor<HomeEntity>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("HomeEntity")
        append(')')
    }


    override fun fromJson(reader: JsonReader): HomeEntity {
        var navList: List<HomeNav>? = null
        var groupBanner: GroupBanner? = null
        var userWelfareList: List<Product>? = null

        // Bits 0 to 2 stand for the three keys. Each read clears its bit, even when the JSON value
        // is null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    navList = nullableListOfHomeNavAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    groupBanner = nullableGroupBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    userWelfareList = nullableListOfProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // -8: all three properties were present in the JSON
        return if (mask0 == -8) {
            HomeEntity(navList, groupBanner, userWelfareList)
        } else {
            // Example: if only nav_list appears, -1 and not 1 gives -2. Bits 1 and 2 stay set, so
            // groupBanner and userWelfareList take their default null.
            val localConstructor: Constructor<HomeEntity> =
                if (constructorRef == null) {
                    // This is three property slots, the Int mask and a trailing marker type passed
                    // as null. If this list stops matching a HomeEntity constructor,
                    // getDeclaredConstructor throws NoSuchMethodException.
                    val paramTypes =
                        arrayOf<Class<*>?>(
                            MutableList::class.java,
                            GroupBanner::class.java,
                            MutableList::class.java,
                            Int::class.javaPrimitiveType,
                            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
                        )
                    HomeEntity::class.java.getDeclaredConstructor(*paramTypes).also {
                        constructorRef = it
                    }
                } else {
                    constructorRef!!
                }
            localConstructor.newInstance(
                navList,
                groupBanner,
                userWelfareList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HomeEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names, nav_list included, so the output uses the same
        // names that fromJson reads.
        writer.beginObject()
        writer.name("nav_list")
        nullableListOfHomeNavAdapter.toJson(writer, value.navList)
        writer.name("groupBanner")
        nullableGroupBannerAdapter.toJson(writer, value.groupBanner)
        writer.name("userWelfareList")
        nullableListOfProductAdapter.toJson(writer, value.userWelfareList)
        writer.endObject()
    }
}
