/*
 * Converts MemberCenterModel to and from a JSON object with the keys analysisDataBean and
 * benefitsBean, passing each nested object to the adapter Moshi supplies for its type. fromJson
 * records in a mask which keys appeared and uses the plain constructor only when both did.
 * Otherwise a cached default-arguments constructor fills in the missing field. toJson writes both
 * keys every time and passes null values on to the nested adapters.
 */
package com.moe.koutlet.index.me.member.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

// Moshi 生成
class MemberCenterModelJsonAdapter(moshi: Moshi) : JsonAdapter<MemberCenterModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("analysisDataBean", "benefitsBean")
    private val nullableMemberCenterAnalysisDataBeanAdapter: JsonAdapter<MemberCenterAnalysisDataBean?> = moshi.adapter(MemberCenterAnalysisDataBean::class.java, emptySet(), "analysisDataBean")
    private val nullableBenefitsBeanAdapter: JsonAdapter<BenefitsBean?> = moshi.adapter(BenefitsBean::class.java, emptySet(), "benefitsBean")
    @Volatile private var constructorRef: Constructor<MemberCenterModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"MemberCenterModel"})"

    override fun fromJson(reader: JsonReader): MemberCenterModel {
        var analysisDataBean: MemberCenterAnalysisDataBean? = null
        var benefitsBean: BenefitsBean? = null
        // Bit 0 tracks analysisDataBean and bit 1 tracks benefitsBean. Unlike non-null fields, a
        // JSON null here is accepted and stored, and it still clears the bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { analysisDataBean = nullableMemberCenterAnalysisDataBeanAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { benefitsBean = nullableBenefitsBeanAdapter.fromJson(reader); mask = mask and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. If only benefitsBean is present, the mask is
        // 0xfffffffe, so the reflective path runs and analysisDataBean takes its default.
        if (mask == 0xfffffffc.toInt()) {
            return MemberCenterModel(analysisDataBean, benefitsBean)
        }
        val ctor = constructorRef ?: (MemberCenterModel::class.java.getDeclaredConstructor(MemberCenterAnalysisDataBean::class.java, BenefitsBean::class.java, Int::class.javaPrimitiveType!!, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        return ctor.newInstance(analysisDataBean, benefitsBean, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MemberCenterModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("analysisDataBean"); nullableMemberCenterAnalysisDataBeanAdapter.toJson(writer, value_.analysisDataBean); writer.name("benefitsBean"); nullableBenefitsBeanAdapter.toJson(writer, value_.benefitsBean); writer.endObject()
    }
}
