/*
 * Converts MemberCenterAnalysisDataBean to and from a JSON object with six keys: three Int values
 * and three Float values, each handled by Moshi's primitive adapters. fromJson reads the keys in
 * any order and records which ones appeared in a bit mask. If all six appeared it calls the plain
 * constructor; otherwise it uses a default-arguments constructor, found by reflection and cached
 * in constructorRef. toJson always writes all six keys in a fixed order.
 */
package com.moe.koutlet.index.me.member.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

// Moshi 生成
class MemberCenterAnalysisDataBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MemberCenterAnalysisDataBean>() {
    /**
     * The order of keys here sets the indexes that selectName returns, and the when branches below
     * depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "currentGrowthValue", "upgradeGrowthValue", "otherRate", "placeOrderRate", "friendPlaceOrderRate")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "level")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "otherRate")
    @Volatile private var constructorRef: Constructor<MemberCenterAnalysisDataBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"MemberCenterAnalysisDataBean"})"

    override fun fromJson(reader: JsonReader): MemberCenterAnalysisDataBean {
        var level = 0; var cur = 0; var up = 0; var otherRate = 0f; var placeOrderRate = 0f; var friendRate = 0f
        // The mask starts with every bit set, and each key found clears its own bit, from bit 0
        // for level to bit 5 for friendPlaceOrderRate, so set bits mark absent keys. A JSON null
        // for any key throws instead of clearing its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { level = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("level", "level", reader); mask = mask and 1.inv() }
                1 -> { cur = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("currentGrowthValue", "currentGrowthValue", reader); mask = mask and 2.inv() }
                2 -> { up = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("upgradeGrowthValue", "upgradeGrowthValue", reader); mask = mask and 4.inv() }
                3 -> { otherRate = floatAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("otherRate", "otherRate", reader); mask = mask and 8.inv() }
                4 -> { placeOrderRate = floatAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("placeOrderRate", "placeOrderRate", reader); mask = mask and 0x10.inv() }
                5 -> { friendRate = floatAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("friendPlaceOrderRate", "friendPlaceOrderRate", reader); mask = mask and 0x20.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The mask equals this value only when all six low bits were cleared: -1 with bits 0 to 5
        // cleared is 0xffffffc0. If one key is missing, for example otherRate, bit 3 stays set and
        // the reflective path is taken.
        if (mask == 0xffffffc0.toInt()) {
            return MemberCenterAnalysisDataBean(level, cur, up, otherRate, placeOrderRate, friendRate)
        }
        // The parameter list matches Kotlin's synthetic default-arguments constructor: the six
        // values, an Int mask whose set bits select defaults, and a marker passed as null.
        val ctor = constructorRef ?: (MemberCenterAnalysisDataBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        return ctor.newInstance(level, cur, up, otherRate, placeOrderRate, friendRate, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MemberCenterAnalysisDataBean?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("level"); intAdapter.toJson(writer, value_.level); writer.name("currentGrowthValue"); intAdapter.toJson(writer, value_.currentGrowthValue); writer.name("upgradeGrowthValue"); intAdapter.toJson(writer, value_.upgradeGrowthValue); writer.name("otherRate"); floatAdapter.toJson(writer, value_.otherRate); writer.name("placeOrderRate"); floatAdapter.toJson(writer, value_.placeOrderRate); writer.name("friendPlaceOrderRate"); floatAdapter.toJson(writer, value_.friendPlaceOrderRate); writer.endObject()
    }
}
