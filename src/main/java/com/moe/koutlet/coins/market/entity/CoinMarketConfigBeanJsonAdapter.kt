/*
 * Converts CoinMarketConfigBean to and from a JSON object with the keys rankInfo, couponInfo,
 * userCoins and rangeTitles, handing each value to a Moshi adapter for its type. fromJson records
 * which keys appeared in a bitmask. When all four are present it calls the constructor directly.
 * Otherwise it uses the cached default-argument constructor, so absent keys take the class
 * defaults. toJson writes all four keys every time.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CoinMarketConfigBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoinMarketConfigBean>() {
    /**
     * The option indices 0 to 3 must match the when branches in fromJson, so reordering these
     * names changes which field each value goes into.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rankInfo", "couponInfo", "userCoins",
        "rangeTitles")

    private val nullableRankInfoAdapter: JsonAdapter<RankInfo?> = moshi.adapter(RankInfo::class.java,
        emptySet(), "rankInfo")

    private val nullableCouponInfoAdapter: JsonAdapter<CouponInfo?> =
        moshi.adapter(CouponInfo::class.java, emptySet(), "couponInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "userCoins")

    private val nullableListOfRangeTitleAdapter: JsonAdapter<List<RangeTitle>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RangeTitle::class.java), emptySet(),
            "rangeTitles")

    /**
     * Volatile so a constructor found on one thread is seen by the others; two threads racing may
     * each look it up, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<CoinMarketConfigBean>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CoinMarketConfigBean").append(')')
    }

    override fun fromJson(reader: JsonReader): CoinMarketConfigBean {
        var rankInfo: RankInfo? = null
        var couponInfo: CouponInfo? = null
        var userCoins: String? = null
        var rangeTitles: List<RangeTitle>? = null
        // A cleared bit marks a field that was read; set bits let the constructor apply its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    rankInfo = nullableRankInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    couponInfo = nullableCouponInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    userCoins = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    rangeTitles = nullableListOfRangeTitleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key was read. Example: if
        // userCoins is missing, mask0 becomes -1 & ~1 & ~2 & ~8 = -12, and the default path runs.
        if (mask0 == -16) {
            return CoinMarketConfigBean(
                rankInfo = rankInfo,
                couponInfo = couponInfo,
                userCoins = userCoins,
                rangeTitles = rangeTitles
            )
        }
        // This is the constructor Kotlin generates for default arguments: the four fields, then
        // the int mask and a DefaultConstructorMarker.
        val localConstructor: Constructor<CoinMarketConfigBean> = this.constructorRef
            ?: CoinMarketConfigBean::class.java.getDeclaredConstructor(
                RankInfo::class.java, CouponInfo::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // Set bits in mask0 make the constructor use the default for those fields; the marker
        // argument is passed as null.
        return localConstructor.newInstance(rankInfo, couponInfo, userCoins, rangeTitles, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CoinMarketConfigBean?) {
        if (value_ == null) {
            // A null bean is rejected here; the nullSafe wrapper has to handle it before this
            // point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written even when their value is null; each delegate adapter writes the value.
        writer.name("rankInfo")
        nullableRankInfoAdapter.toJson(writer, value_.rankInfo)
        writer.name("couponInfo")
        nullableCouponInfoAdapter.toJson(writer, value_.couponInfo)
        writer.name("userCoins")
        nullableStringAdapter.toJson(writer, value_.userCoins)
        writer.name("rangeTitles")
        nullableListOfRangeTitleAdapter.toJson(writer, value_.rangeTitles)
        writer.endObject()
    }
}
