/*
 * Converts CombineProductItem to and from a JSON object with Moshi, using eleven keys, some of
 * which differ from the property names, such as product_title for productName. fromJson reads each
 * recognised value into a local and clears one bit of mask0 for each key it sees. If every key was
 * present it calls the primary constructor; otherwise it calls the Kotlin default-argument
 * constructor by reflection, so missing keys take the class's defaults. toJson writes the same
 * keys in the same order, so its output reads back through fromJson. The child adapters are
 * fetched from Moshi once, at construction, and both directions share them.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CombineProductItemJsonAdapter(moshi: Moshi) : JsonAdapter<CombineProductItem>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson match on, so adding or moving a key means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "size_id", "remark", "location_info", "imgUrl", "product_title", "skuList", "productNum", "selectedSku", "firstAvailableSku", "isSelected")

    /**
     * Serves both product_id and size_id; a JSON null is stored as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")

    /**
     * Shared by remark, location_info, imgUrl and product_title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "remark")

    private val nullableCombineSkuListAdapter: JsonAdapter<com.moe.koutlet.product.entity.CombineSkuList?> = moshi.adapter(com.moe.koutlet.product.entity.CombineSkuList::class.java, emptySet(), "skuList")

    /**
     * Used for productNum, a non-null Int, so fromJson treats a null result from it as an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "productNum")

    private val nullableProductSkuAdapter: JsonAdapter<ProductSku?> = moshi.adapter(ProductSku::class.java, emptySet(), "selectedSku")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected")
    /**
     * Holds the reflective default-argument constructor, looked up on first need. It is volatile
     * so other threads see the stored reference; if two threads race, each repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CombineProductItem>? = null

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("CombineProductItem").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): CombineProductItem {
        var productId: Int? = null
        var sizeId: Int? = null
        var remark: String? = null
        var locationInfo: String? = null
        var imgUrl: String? = null
        var productName: String? = null
        var skuList: CombineSkuList? = null
        var productNum: Int = 0
        var selectedSku: ProductSku? = null
        var firstAvailableSku: ProductSku? = null
        var isSelected: Boolean = false
        // Starts as all ones, and bit i is cleared when key i is read, so a bit still set at the
        // end marks an absent argument whose default applies. Example: if only product_id and
        // productNum arrive, bits 0 and 7 are cleared, giving 0xFFFFFF7E.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // For unknown keys (-1), both the name and the value are skipped, so extra fields in
            // the JSON do not fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    productId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    sizeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    locationInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    skuList = nullableCombineSkuListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    // A JSON null for productNum throws instead of falling back to 0, because the
                    // property is non-null; the exception names the field.
                    productNum = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("productNum", "productNum", reader)
                    // 0xffffff7f is the inverse of bit 7 (0x80), written as a literal rather than
                    // with inv().
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    selectedSku = nullableProductSkuAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    firstAvailableSku = nullableProductSkuAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isSelected", "isSelected", reader)
                    // Same rule as productNum; 0xfffffbff clears bit 10 (0x400).
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 4294965248 as an Int is -2048 (0xFFFFF800), which is all ones with the low eleven bits
        // cleared. That means every key appeared, so no defaults are needed and the plain
        // constructor runs.
        return if (mask0 == 4294965248L.toInt()) {
            CombineProductItem(productId, sizeId, remark, locationInfo, imgUrl, productName, skuList, productNum, selectedSku, firstAvailableSku, isSelected)
        } else {
            // The synthetic constructor takes the eleven properties, then the mask and a marker.
            // Kotlin uses the declared default for each parameter whose mask bit is set, so a
            // missing key gets the class default rather than the local's initial value.
            val localConstructor = constructorRef ?: CombineProductItem::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CombineSkuList::class.java,
                Int::class.javaPrimitiveType,
                ProductSku::class.java,
                ProductSku::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Absent fields are passed with their local initial values, but their set mask bits
            // make the constructor ignore them; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                productId,
                sizeId,
                remark,
                locationInfo,
                imgUrl,
                productName, skuList,
                productNum,
                selectedSku,
                firstAvailableSku,
                isSelected,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value outright, because nullable values must go through nullSafe(). Every key
     * is written each time, and null properties are handed to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: CombineProductItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("size_id")
        nullableIntAdapter.toJson(writer, value_.sizeId)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("location_info")
        nullableStringAdapter.toJson(writer, value_.locationInfo)
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("product_title")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("skuList")
        nullableCombineSkuListAdapter.toJson(writer, value_.skuList)
        writer.name("productNum")
        intAdapter.toJson(writer, value_.productNum)
        writer.name("selectedSku")
        nullableProductSkuAdapter.toJson(writer, value_.selectedSku)
        writer.name("firstAvailableSku")
        nullableProductSkuAdapter.toJson(writer, value_.firstAvailableSku)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
