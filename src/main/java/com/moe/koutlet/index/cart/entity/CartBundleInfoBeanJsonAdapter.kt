/*
 * Converts CartBundleInfoBean to and from JSON with Moshi, handing each property to a per-type
 * adapter fetched once at construction. fromJson reads names through the options table and keeps
 * each value in a nullable local. mask1 records which of the three defaulted parameters the JSON
 * supplied. If all three were present it calls the primary constructor; otherwise it calls
 * Kotlin's synthetic defaults constructor by reflection, which uses the default for each parameter
 * whose mask bit is still set. toJson writes all six properties in declaration order.
 */
package com.moe.koutlet.index.cart.entity

import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused")
class CartBundleInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CartBundleInfoBean>() {
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("CartBundleInfoBean")
        append(')')
    }

    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson (0 = bundledRule through 5 = freeNum).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bundledRule",
            "discount",
            "gapToNextThreshold",
            "nextThreshold",
            "selectNum",
            "freeNum",
        )

    /**
     * fromJson treats a null result from this adapter as an error, because bundledRule is
     * required.
     */
    private val bundleDealBeanAdapter: JsonAdapter<BundleDealBean> = moshi.adapter(
        BundleDealBean::class.java, emptySet(),
        "bundledRule"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(),
        "discount"
    )

    /**
     * Shared by gapToNextThreshold and nextThreshold; a JSON null reads as null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "gapToNextThreshold"
    )

    /**
     * Int::class.java is the primitive int type; it is used for the required selectNum.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "selectNum"
    )

    /**
     * The boxed Integer type lets freeNum be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "freeNum"
    )

    /**
     * Holds the synthetic constructor once the defaults path has looked it up, so later calls
     * reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<CartBundleInfoBean>? = null


    override fun fromJson(reader: JsonReader): CartBundleInfoBean {
        var bundledRule: BundleDealBean? = null
        var discount: Double? = null
        var gapToNextThreshold: String? = null
        var nextThreshold: String? = null
        var selectNum: Int? = null
        var freeNum : Int?=null
        // Starts with every bit set. Bits 0x4, 0x8 and 0x20 match parameter positions 2, 3 and 5,
        // the defaulted ones. Each bit is cleared when its name appears, so a bit that stays set
        // means "use the default".
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for names that are not in options; the name and its value are then
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bundledRule = bundleDealBeanAdapter.fromJson(reader)
                    // An explicit JSON null for a required property throws here. A property that
                    // is absent is caught later by missingProperty.
                    if (bundledRule == null) {
                        throw Util.unexpectedNull(
                            "bundledRule", "bundledRule",
                            reader
                        )
                    }
                }

                1 -> {
                    discount = doubleAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull(
                            "discount", "discount",
                            reader
                        )
                    }
                }

                2 -> {
                    gapToNextThreshold = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null replaces
                    // the default.
                    mask1 = mask1 and 0x00000004.inv()
                }

                3 -> {
                    nextThreshold = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }

                4 -> {
                    selectNum = intAdapter.fromJson(reader)
                    if (selectNum == null) {
                        throw Util.unexpectedNull(
                            "selectNum", "selectNum",
                            reader
                        )
                    }
                }

                5 -> {
                    // Example: "freeNum": null clears bit 0x20, so the result has freeNum = null,
                    // not the default 0.
                    freeNum = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFD3 is -1 with bits 0x4, 0x8 and 0x20 (0x2C in total) cleared, which means all
        // three defaulted names were present.
        if (mask1 == 0xFFFFFFD3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CartBundleInfoBean(
                bundledRule = bundledRule
                    ?: throw Util.missingProperty("bundledRule", "bundledRule", reader),
                discount = discount ?: throw Util.missingProperty(
                    "discount", "discount",
                    reader
                ),
                gapToNextThreshold = gapToNextThreshold,
                nextThreshold = nextThreshold,
                selectNum = selectNum ?: throw Util.missingProperty(
                    "selectNum", "selectNum",
                    reader
                ),
                freeNum = freeNum,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CartBundleInfoBean> = this.constructorRef ?: run {
                // The signature is the six properties (discount and selectNum as primitives,
                // freeNum boxed), then the int mask and the marker, as in Kotlin's defaults
                // constructor.
                CartBundleInfoBean::class.java.getDeclaredConstructor(
                    BundleDealBean::class.java,
                    Double::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            }
            // Example: JSON with only bundledRule, discount and selectNum leaves mask1 at -1, so
            // the result gets gapToNextThreshold = null, nextThreshold = null and freeNum = 0.
            return localConstructor.newInstance(
                bundledRule ?: throw Util.missingProperty("bundledRule", "bundledRule", reader),
                discount ?: throw Util.missingProperty("discount", "discount", reader),
                gapToNextThreshold,
                nextThreshold,
                selectNum ?: throw Util.missingProperty("selectNum", "selectNum", reader),
                freeNum,
                mask1,
                null
            )
        }
    }


    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter, value: CartBundleInfoBean?
    ) {
        // A null bean is refused instead of being written as JSON null; callers that need null
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bundledRule")
        bundleDealBeanAdapter.toJson(writer, value.bundledRule)
        writer.name("discount")
        doubleAdapter.toJson(writer, value.discount)
        writer.name("gapToNextThreshold")
        nullableStringAdapter.toJson(writer, value.gapToNextThreshold)
        writer.name("nextThreshold")
        nullableStringAdapter.toJson(writer, value.nextThreshold)
        writer.name("selectNum")
        intAdapter.toJson(writer, value.selectNum)
        writer.name("freeNum")
        nullableIntAdapter.toJson(writer, value.freeNum)
        writer.endObject()
    }
}
