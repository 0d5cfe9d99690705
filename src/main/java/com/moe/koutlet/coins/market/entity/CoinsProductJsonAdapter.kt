/*
 * Converts CoinsProduct to and from JSON with Moshi, passing each field to an int, nullable int,
 * string or string-list adapter obtained once from the Moshi instance. Reading matches each key by
 * its position in options, stores the value in a local and clears that position's bit in a mask.
 * When all thirteen keys were seen, the data class constructor is called directly. Otherwise the
 * Kotlin synthetic defaults constructor is looked up by reflection, cached and given the mask, so
 * missing fields get their declared defaults. Writing emits the names in the same order as
 * options.
 */
package com.moe.koutlet.coins.market.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CoinsProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoinsProduct>() {
    /**
     * Key order fixes both the index selectName returns and the mask bit cleared for that key, so
     * adding or reordering keys means updating the when branches and every hex mask together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "limitNum", "coinPrice",
            "configureId", "image", "originPrice", "productId", "productTitle", "remainNum",
            "sellingPrice", "status", "type", "categoryTitles")
    /**
     * Shared by sort and type; for those two keys a null result is turned into an error rather
     * than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sort")
    /**
     * Boxed Int adapter reused for every optional number field, so a JSON null is stored as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "limitNum")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")
    /**
     * Built from a parameterized List<String> type, so Moshi reads each element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "categoryTitles")

    /**
     * Filled on the first read that lacks a key and reused afterward; volatile so a reference
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<CoinsProduct>? = null

    /**
     * Describes the adapter for debugging; 34 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("CoinsProduct").append(')')
        }

    override fun fromJson(reader: JsonReader): CoinsProduct {
        // sort and type start at 0 only so the reflective call has a value for their primitive int
        // slots; if the key is absent, the mask makes the constructor use its own default instead.
        var sort: Int? = 0
        var limitNum: Int? = null
        var coinPrice: Int? = null
        var configureId: Int? = null
        var image: String? = null
        var originPrice: Int? = null
        var productId: Int? = null
        var productTitle: String? = null
        var remainNum: Int? = null
        var sellingPrice: Int? = null
        var status: Int? = null
        var type: Int? = 0
        var categoryTitles: List<String>? = null
        // Every bit starts set, and bit i is cleared when key i is read, even for an explicit
        // null, so a bit still set marks a field left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sort = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("sort", "sort",
                            reader)
                    // Clears bit 0; each later branch clears bit N with the mask that has only
                    // that bit zero, e.g. 0xfffffffd for bit 1.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    limitNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    coinPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    configureId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    originPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    productId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    productTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    remainNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    sellingPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // An explicit null list throws; only a missing key falls back to the empty
                    // default.
                    categoryTitles = listOfStringAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("categoryTitles", "categoryTitles", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys change no local and no mask bit, so they never affect which
                    // constructor runs.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has bits 0 to 12 clear, meaning all thirteen keys appeared, so the !! on sort
        // and type cannot fail; e.g. JSON with only sort and type leaves mask0 at 0xfffff7fe and
        // takes the reflective path.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CoinsProduct(
                sort = sort!!,
                limitNum = limitNum,
                coinPrice = coinPrice,
                configureId = configureId,
                image = image,
                originPrice = originPrice,
                productId = productId,
                productTitle = productTitle,
                remainNum = remainNum,
                sellingPrice = sellingPrice,
                status = status,
                type = type!!,
                categoryTitles = categoryTitles as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults' constructor
            val localConstructor: Constructor<CoinsProduct> = this.constructorRef ?:
                CoinsProduct::class.java.getDeclaredConstructor(Integer.TYPE, Integer::class.java,
                Integer::class.java, Integer::class.java, String::class.java, Integer::class.java,
                Integer::class.java, String::class.java, Integer::class.java, Integer::class.java,
                Integer::class.java, Integer.TYPE, MutableList::class.java, Integer.TYPE, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the found constructor, whose parameters are the thirteen field types
                    // in property order, then an int mask, then the marker type.
                    this.constructorRef = it
                }
            // Passes mask0 after the field values and null for the marker; for each set bit the
            // constructor ignores the passed value and uses the declared default, so placeholder
            // 0s and nulls never reach the object.
            return localConstructor.newInstance(sort, limitNum, coinPrice, configureId, image,
            originPrice, productId, productTitle, remainNum, sellingPrice, status, type,
            categoryTitles, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CoinsProduct?) {
        // A null product is refused here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and nullable fields are handed to the
        // nullable adapters even when null.
        writer.beginObject()
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("limitNum")
        nullableIntAdapter.toJson(writer, value_.limitNum)
        writer.name("coinPrice")
        nullableIntAdapter.toJson(writer, value_.coinPrice)
        writer.name("configureId")
        nullableIntAdapter.toJson(writer, value_.configureId)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("originPrice")
        nullableIntAdapter.toJson(writer, value_.originPrice)
        writer.name("productId")
        nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("productTitle")
        nullableStringAdapter.toJson(writer, value_.productTitle)
        writer.name("remainNum")
        nullableIntAdapter.toJson(writer, value_.remainNum)
        writer.name("sellingPrice")
        nullableIntAdapter.toJson(writer, value_.sellingPrice)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("categoryTitles")
        listOfStringAdapter.toJson(writer, value_.categoryTitles)
        writer.endObject()
    }
}
