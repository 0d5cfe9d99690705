/*
 * Converts a JSON object with six capitalised carousel keys into a GroupBanner and back, each
 * value being a HomeBanner list handled by one shared list adapter. fromJson reads the object
 * once, stores each known value in a local and clears one bit of mask0 per key seen. The mask then
 * picks either the plain six-argument constructor or a reflected one that also takes the mask. The
 * reflected constructor is looked up on first need and reused from constructorRef.
 */
package com.moe.koutlet.index.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import util.MoshiUtils

class GroupBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupBanner>() {
    /**
     * selectName returns an index into this list, so index 0 is Carousel3, not Carousel1. The when
     * branches and mask bits follow this order, and keys match only with this exact spelling and
     * case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Carousel3", "Carousel2",
        "Carousel1", "Carousel4", "Carousel5",
        "CombinedCarousel"
    )

    /**
     * All six keys share this type, so one adapter serves them all. The last argument is only the
     * field name Moshi puts in its error messages.
     */
    private val nullableListOfHomeBannerAdapter: JsonAdapter<List<HomeBanner>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                HomeBanner::class.java
            ),
            emptySet(), "carousel3"
        )

    /**
     * Volatile makes a constructor stored by one thread visible to the others. Two threads may
     * both look it up before either stores it, and each then stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GroupBanner>? = null

    /**
     * The capacity 33 fits the text exactly: 21 prefix characters, 11 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("GroupBanner")
        append(')')
    }


    override fun fromJson(reader: JsonReader): GroupBanner {
        var carousel3: List<HomeBanner>? = null
        var carousel2: List<HomeBanner>? = null
        var carousel1: List<HomeBanner>? = null
        var carousel4: List<HomeBanner>? = null
        var carousel5: List<HomeBanner>? = null
        var carouselCombined: List<HomeBanner>? = null

        // Starts with every bit set. Bit n is cleared when the key at options index n is read, so
        // a bit still set at the end marks a key that never appeared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {         // carousel3
                    // An explicit JSON null still clears the bit, so it yields null rather than
                    // the constructor default. A repeated key keeps its last value.
                    carousel3 = nullableListOfHomeBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {         // carousel2
                    carousel2 = nullableListOfHomeBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {         // carousel1
                    carousel1 = nullableListOfHomeBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {         // carousel4
                    carousel4 = nullableListOfHomeBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {         // carousel5
                    carousel5 = nullableListOfHomeBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    carouselCombined =
                        nullableListOfHomeBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                else -> {}

            }
        }
        reader.endObject()
        // -64: all six properties were present in the JSON
        return if (mask0 == -64) {
            GroupBanner(carousel3, carousel2, carousel1, carousel4, carousel5, carouselCombined)
        } else {
            // Example: if only Carousel3 and Carousel1 appear, -1 and not 1 and not 4 gives -6.
            // The bits for the other four keys stay set, so the constructor fills those four from
            // GroupBanner's defaults.
            val localConstructor =
                if (constructorRef == null) {
                    // This is six list slots, the Int mask, then a marker type for which null is
                    // passed. If no GroupBanner constructor matches this list,
                    // getDeclaredConstructor throws NoSuchMethodException.
                    val paramTypes =
                        arrayOf<Class<*>?>(
                            MutableList::class.java,
                            MutableList::class.java,
                            MutableList::class.java,
                            MutableList::class.java,
                            MutableList::class.java,
                            MutableList::class.java,
                            Int::class.javaPrimitiveType,
                            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
                        )
                    val constructor =
                        GroupBanner::class.java.getDeclaredConstructor(*paramTypes)
                    constructorRef = constructor
                    constructor
                } else {
                    constructorRef!!
                }
            localConstructor.newInstance(
                carousel3,
                carousel2,
                carousel1,
                carousel4,
                carousel5,
                carouselCombined,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GroupBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its list is null. Whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Carousel3")
        nullableListOfHomeBannerAdapter.toJson(writer, value.carousel3)
        writer.name("Carousel2")
        nullableListOfHomeBannerAdapter.toJson(writer, value.carousel2)
        writer.name("Carousel1")
        nullableListOfHomeBannerAdapter.toJson(writer, value.carousel1)
        writer.name("Carousel4")
        nullableListOfHomeBannerAdapter.toJson(writer, value.carousel4)
        writer.name("Carousel5")
        nullableListOfHomeBannerAdapter.toJson(writer, value.carousel5)
        writer.name("CombinedCarousel")
        nullableListOfHomeBannerAdapter.toJson(writer, value.combineCarousel)
        writer.endObject()
    }
}
