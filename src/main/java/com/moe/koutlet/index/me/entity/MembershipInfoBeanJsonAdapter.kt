/*
 * Converts MembershipInfoBean to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table, reads its value with a per-type adapter, and clears one bit in a
 * mask for each property it sees. If every property arrived, it calls the primary constructor
 * directly. Otherwise it calls the synthetic defaults constructor, which it looks up once by
 * reflection and then caches, passing the mask so that absent properties take the class's declared
 * defaults. toJson writes all eight keys in a fixed order.
 */
package com.moe.koutlet.index.me.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MembershipInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipInfoBean>() {
    /**
     * Holds the defaults constructor once it has been looked up; it is volatile so other threads
     * see the stored value. Two threads racing may both look it up, and either of the equivalent
     * results is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MembershipInfoBean>? = null

    /**
     * The index order here must match the when branches in fromJson; two entries use the
     * snake_case JSON names rather than the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "oneClickUpgrade",
        "activity_action",
        "membershipLevel",
        "activity_cover",
        "growthValue",
        "totalGrowthValue",
        "countDown",
        "superVipValidTime"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "oneClickUpgrade")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "activityAction")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "activityCover"
    )
    /**
     * Uses the boxed Integer type, matching the nullable growthValue property, so no null check
     * follows its read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "growthValue"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "countDown"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MembershipInfoBean").append(')')
    }

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. A JSON null for
     * any non-nullable property throws via MoshiUtils.unexpectedNull, naming both the property and
     * its JSON key.
     */
    override fun fromJson(reader: JsonReader): MembershipInfoBean {
        var _reader = reader
        var oneClickUpgrade: Int = 0
        var activityAction: String? = null
        // This is only a placeholder: if membershipLevel is absent, its mask bit stays set and the
        // constructor substitutes the declared default 1, not this 0.
        var membershipLevel: Int = 0
        var activityCover: String? = null
        var growthValue: Int? = null
        var totalGrowthValue: Int = 0
        var countDown: Long = 0L
        var superVipValidTime: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    oneClickUpgrade = intAdapter.fromJson(_reader) ?: throw MoshiUtils.unexpectedNull(
                        "oneClickUpgrade",
                        "oneClickUpgrade",
                        _reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    activityAction = stringAdapter.fromJson(_reader) ?: throw MoshiUtils.unexpectedNull(
                        "activityAction",
                        "activity_action",
                        _reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    membershipLevel = intAdapter.fromJson(_reader) ?: throw MoshiUtils.unexpectedNull(
                        "membershipLevel",
                        "membershipLevel",
                        _reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    activityCover = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    growthValue = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    totalGrowthValue = intAdapter.fromJson(_reader) ?: throw MoshiUtils.unexpectedNull(
                        "totalGrowthValue",
                        "totalGrowthValue",
                        _reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    countDown = longAdapter.fromJson(_reader) ?: throw MoshiUtils.unexpectedNull(
                        "countDown",
                        "countDown",
                        _reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    superVipValidTime = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // selectName returned -1 for a key that is not in options, so the name and its
                    // whole value are discarded.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // All eight properties were present: no defaults are needed.
        if (mask0 == -256) {
            // activityAction is non-null here, because its bit is cleared only after a non-null
            // read.
            return MembershipInfoBean(
                oneClickUpgrade,
                activityAction as String,
                membershipLevel,
                activityCover,
                growthValue,
                totalGrowthValue,
                countDown,
                superVipValidTime
            )
        }
        // The parameter list is the eight property types, then an Int mask, then the marker type.
        // It must match the data class's synthetic constructor exactly, or the lookup fails.
        val localConstructor: Constructor<MembershipInfoBean> = this.constructorRef
            ?: MembershipInfoBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 select defaults. Example: with only activity_action missing, mask0 is
        // -256 or 2, which is -254, so activityAction takes its declared default and the null
        // passed for it is ignored. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            oneClickUpgrade,
            activityAction,
            membershipLevel,
            activityCover,
            growthValue,
            totalGrowthValue,
            countDown,
            superVipValidTime,
            mask0,
            null
        )
    }

    /**
     * Writes all eight keys in options order, each through the same adapter used to read it; a
     * null bean is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MembershipInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oneClickUpgrade")
        intAdapter.toJson(writer, value_.oneClickUpgrade)
        writer.name("activity_action")
        stringAdapter.toJson(writer, value_.activityAction)
        writer.name("membershipLevel")
        intAdapter.toJson(writer, value_.membershipLevel)
        writer.name("activity_cover")
        nullableStringAdapter.toJson(writer, value_.activityCover)
        writer.name("growthValue")
        nullableIntAdapter.toJson(writer, value_.growthValue)
        writer.name("totalGrowthValue")
        intAdapter.toJson(writer, value_.totalGrowthValue)
        writer.name("countDown")
        longAdapter.toJson(writer, value_.countDown)
        writer.name("superVipValidTime")
        nullableStringAdapter.toJson(writer, value_.superVipValidTime)
        writer.endObject()
    }
}
