/*
 * Reads and writes `CombineSaleDetail` as JSON using Moshi's streaming reader and writer.
 * `fromJson` matches each key against `options` by index, stores the value, and clears one bit per
 * field in `mask0`. If every field was present, it calls the normal constructor. Otherwise it
 * calls Kotlin's synthetic default-argument constructor, found once by reflection and cached in
 * `constructorRef`, so fields that were absent get their declared defaults. `toJson` writes the
 * seven keys in a fixed order.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CombineSaleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CombineSaleDetail>() {
    /**
     * The position of each name here is the index `selectName` returns below, so this order must
     * match the `when` branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "combine_id", "product_id", "size_id", "location_info", "sku_img_url", "price")

    private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "locationInfo")

    /**
     * Cached reflective constructor. Two threads may both look it up once, but both store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CombineSaleDetail>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CombineSaleDetail").append(')') }

    override fun fromJson(reader: JsonReader): CombineSaleDetail {
        var id: Int? = null
        var combineId: Int? = null
        var productId: Int? = null
        var sizeId: Int? = null
        var locationInfo: String? = null
        var imgUrl: String? = null
        var price: Int? = null
        // Bit i (from 1 shifted left by i) stays set while field i has not been seen. A key that
        // is present but holds null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                id = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and (1.inv())
            }
            1 -> {
                combineId = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and (2.inv())
            }
            2 -> {
                productId = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and (4.inv())
            }
            3 -> {
                sizeId = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and (8.inv())
            }
            4 -> {
                locationInfo = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (16.inv())
            }
            5 -> {
                imgUrl = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (32.inv())
            }
            6 -> {
                price = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and (64.inv())
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning all seven keys appeared. Example:
        // JSON with only `id` and `price` gives -1 & ~1 & ~64 = -66, which takes the reflective
        // path.
        if (mask0 == -128) {
          return CombineSaleDetail(
              id = id,
              combineId = combineId,
              productId = productId,
              sizeId = sizeId,
              locationInfo = locationInfo,
              imgUrl = imgUrl,
              price = price
          )
        } else {
          var constructorRef = this.constructorRef
          if (constructorRef == null) {
            // The signature is the seven boxed or String parameters plus an int mask and a marker
            // class. This is the shape of Kotlin's synthetic constructor for default arguments.
            constructorRef = CombineSaleDetail::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                String::class.java,
                String::class.java,
                java.lang.Integer::class.java,
                Int::class.javaPrimitiveType!!,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            )
              .also { this.constructorRef = it }
        }
        // The mask tells the synthetic constructor which arguments to replace with their defaults.
        // The trailing marker argument is passed as null.
        return constructorRef.newInstance(
            id,
            combineId,
            productId,
            sizeId,
            locationInfo,
            imgUrl,
            price,
            mask0,
            null
        )
        }
    }

    /**
     * A null value is refused here. Callers that need to write null must use the `nullSafe()`
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: CombineSaleDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("combine_id")
        nullableIntAdapter.toJson(writer, value_.combineId)
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("size_id")
        nullableIntAdapter.toJson(writer, value_.sizeId)
        writer.name("location_info")
        nullableStringAdapter.toJson(writer, value_.locationInfo)
        writer.name("sku_img_url")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
