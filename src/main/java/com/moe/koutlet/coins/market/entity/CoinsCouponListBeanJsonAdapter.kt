/*
 * Converts CoinsCouponListBean to and from a JSON object holding one items array. Each element is
 * decoded through the adapter Moshi supplies for List<CoinsCouponBean>. Reading tracks with a
 * one-bit mask whether items appeared: the constructor is called directly when it did, and the
 * cached defaults constructor is used otherwise. Writing always emits items.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import util.MoshiUtils

/**
 * JsonAdapter for [CoinsCouponListBean].
 */
class CoinsCouponListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoinsCouponListBean>() {

    /**
     * Holds the defaults-constructor handle once the first input missing items has looked it up.
     */
    @Volatile
    private var constructorRef: Constructor<CoinsCouponListBean>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Built from a parameterized List type, so each element goes through whatever adapter Moshi
     * resolves for CoinsCouponBean.
     */
    private val listOfCoinsCouponBeanAdapter = moshi.adapter<List<CoinsCouponBean>>(
        Types.newParameterizedType(List::class.java, CoinsCouponBean::class.java),
        emptySet(),
        "items"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CoinsCouponListBean)"

    override fun fromJson(reader: JsonReader): CoinsCouponListBean {
        reader.beginObject()
        var items: List<CoinsCouponBean>? = null
        // A bit still set marks a property that was absent and takes its default value.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for items throws instead of falling back to the empty default;
                    // only a missing key gets the default.
                    items = listOfCoinsCouponBeanAdapter.fromJson(reader)
                        ?: throw MoshiUtils.unexpectedNull("items", "items", reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0x1 cleared is -2, meaning items was read; a missing key leaves the mask at
        // -1.
        if (mask == -2) {
            return CoinsCouponListBean(items as List<CoinsCouponBean>)
        }

        // Otherwise go through the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<CoinsCouponListBean> = this.constructorRef
            ?: CoinsCouponListBean::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A mask of -1 tells the defaults constructor to ignore the null items placeholder and use
        // the declared emptyList(). The final null fills the marker slot.
        return localConstructor.newInstance(items, mask, null)
    }

    /**
     * A null list is passed to the element adapter as is, and the call fails only for a null bean.
     */
    override fun toJson(writer: JsonWriter, value_: CoinsCouponListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfCoinsCouponBeanAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
