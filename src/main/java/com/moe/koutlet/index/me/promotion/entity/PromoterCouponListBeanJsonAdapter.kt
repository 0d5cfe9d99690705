/*
 * Converts PromoterCouponListBean to and from a JSON object with a single items array, decoding
 * each element through the PromoterCouponBean adapter that Moshi resolves. When items is absent,
 * fromJson keeps the Kotlin default by calling the class's synthetic defaults constructor, which
 * is found by reflection and cached after the first lookup.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PromoterCouponListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PromoterCouponListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * A parameterized List<PromoterCouponBean> type makes Moshi supply a collection adapter that
     * applies the element adapter to each entry.
     */
    private val listOfPromoterCouponBeanAdapter: JsonAdapter<List<PromoterCouponBean>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PromoterCouponBean::class.java),
            emptySet(), "items"
        )

    @Volatile
    private var constructorRef: Constructor<PromoterCouponListBean>? = null

    override fun fromJson(reader: JsonReader): PromoterCouponListBean {
        var items: List<PromoterCouponBean>? = null
        // Bit 0 is cleared once "items" has been read; a set bit means the default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit "items": null throws instead of falling back to the default
                    // list.
                    items = listOfPromoterCouponBeanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "items",
                        "items", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // This equals ~1 (that is, -2) only when items was read, because -1 with bit 0 cleared is
        // -2. In that case items is non-null and the primary constructor is called directly;
        // otherwise mask0 is still -1.
        if (mask0 == 0x00000001.inv())
            return PromoterCouponListBean(items as List<PromoterCouponBean>)
        else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The defaults constructor takes the parameters, then an int bitmask of the
                // parameters to default, then a marker. Passing items as null with mask -1 makes
                // it substitute ArrayList().
                localConstructor = PromoterCouponListBean::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER
                )
                // Later calls reuse this cached constructor; threads racing here may each perform
                // the lookup, but they store the same constructor.
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(items, mask0, null)
        }
    }

    /**
     * The items key is always written, even for an empty list, so the output never relies on the
     * reader's default.
     */
    override fun toJson(writer: JsonWriter, value_: PromoterCouponListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfPromoterCouponBeanAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PromoterCouponListBean"})"
}
