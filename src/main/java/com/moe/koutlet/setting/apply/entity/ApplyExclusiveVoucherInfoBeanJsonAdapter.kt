/*
 * Reads and writes ApplyExclusiveVoucherInfoBean as JSON through Moshi. fromJson walks the object
 * key by key and matches names against options by index. It hands each value to the int adapter or
 * the nested-bean adapter and skips unknown keys. toJson writes both keys in a fixed order.
 */
package com.moe.koutlet.setting.apply.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.MoshiUtils

class ApplyExclusiveVoucherInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplyExclusiveVoucherInfoBean>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is admission, 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("admission", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "admission")

    private val nullableApplyExclusiveVoucherInfoDataBeanAdapter:
            JsonAdapter<ApplyExclusiveVoucherInfoDataBean?> =
        moshi.adapter(ApplyExclusiveVoucherInfoDataBean::class.java, emptySet(), "data")

    /**
     * A capacity of 51 equals the length of the resulting text, 21 plus 29 plus 1 characters.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApplyExclusiveVoucherInfoBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplyExclusiveVoucherInfoBean {
        var admission: Int? = null
        var data: ApplyExclusiveVoucherInfoDataBean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for admission fails here, while a missing key does not.
                0 -> admission = intAdapter.fromJson(reader)
                    ?: throw MoshiUtils.unexpectedNull("admission", "admission", reader)

                1 -> data = nullableApplyExclusiveVoucherInfoDataBeanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // 跳过上面所获取的name的value，然后开始循环获取name
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A missing admission key falls back to 0, and a missing data key leaves null.
        return ApplyExclusiveVoucherInfoBean(
            admission = admission ?: 0,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplyExclusiveVoucherInfoBean?) {
        // Rejects a null bean instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("admission")
        intAdapter.toJson(writer, value_.admission)

        writer.name("data")
        nullableApplyExclusiveVoucherInfoDataBeanAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
