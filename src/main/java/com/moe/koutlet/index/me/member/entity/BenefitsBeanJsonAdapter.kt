/*
 * Reads and writes BenefitsBean as a JSON object through Moshi. fromJson seeds each field with the
 * data class default, matches keys by their position in options, and skips unknown keys. toJson
 * writes all eight fields in a fixed order. Three typed adapters are fetched once at construction
 * and shared by both directions.
 */
package com.moe.koutlet.index.me.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsBean>() {

    /**
     * Order matters: selectName returns the matched name's index, and the when branches in
     * fromJson rely on these positions 0 to 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deductionRatio",
        "shareCoins",
        "childCoins",
        "selfGrowthRate",
        "friendGrowthRate",
        "checkInCoins",
        "countDown",
        "level"
    )
    /**
     * Each adapter serves every field of its type; the trailing name only labels lookup errors.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "deductionRatio")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "selfGrowthRate")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(), "countDown")

    override fun toString(): String = "GeneratedJsonAdapter(BenefitsBean)"

    override fun fromJson(reader: JsonReader): BenefitsBean {
        // Locals start at the BenefitsBean defaults, so a key missing from the JSON keeps its
        // default, e.g. absent level yields 1.
        var deductionRatio: Int? = 0
        var shareCoins: Int? = 0
        var childCoins: Int? = 0
        var selfGrowthRate: String? = ""
        var friendGrowthRate: String? = ""
        var checkInCoins: Int? = 0
        var countDown: Long? = 0L
        var level: Int? = 1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the name is not in options; both name and value are consumed
                    // so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws instead of falling back to the default; a repeated
                // key keeps its last value.
                0 -> deductionRatio = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deductionRatio", "deductionRatio", reader)
                1 -> shareCoins =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareCoins", "shareCoins", reader)
                2 -> childCoins =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childCoins", "childCoins", reader)
                3 -> selfGrowthRate =  stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfGrowthRate", "selfGrowthRate", reader)
                4 -> friendGrowthRate =  stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendGrowthRate", "friendGrowthRate", reader)
                5 -> checkInCoins =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkInCoins", "checkInCoins", reader)
                6 -> countDown =  longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countDown", "countDown", reader)
                7 -> level =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
            }
        }
        reader.endObject()
        // These fallbacks never fire, since each local starts non-null and is only assigned
        // non-null values.
        return BenefitsBean(
            deductionRatio = deductionRatio ?: 0,
            shareCoins = shareCoins ?: 0,
            childCoins = childCoins ?: 0,
            selfGrowthRate = selfGrowthRate ?: "",
            friendGrowthRate = friendGrowthRate ?: "",
            checkInCoins = checkInCoins ?: 0,
            countDown = countDown ?: 0L,
            level = level ?: 1,
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitsBean?) {
        // Null is refused; nullSafe writes JSON null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Defaults are written too, so output always holds all eight keys in options order.
        writer.beginObject()
        writer.name("deductionRatio")
        intAdapter.toJson(writer, value.deductionRatio)
        writer.name("shareCoins")
        intAdapter.toJson(writer, value.shareCoins)
        writer.name("childCoins")
        intAdapter.toJson(writer, value.childCoins)
        writer.name("selfGrowthRate")
        stringAdapter.toJson(writer, value.selfGrowthRate)
        writer.name("friendGrowthRate")
        stringAdapter.toJson(writer, value.friendGrowthRate)
        writer.name("checkInCoins")
        intAdapter.toJson(writer, value.checkInCoins)
        writer.name("countDown")
        longAdapter.toJson(writer, value.countDown)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.endObject()
    }
}
