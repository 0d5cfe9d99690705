/*
 * Converts MemberRuleBean to and from a JSON object holding a single string key, rule. When that
 * key appears, fromJson sets the mask and builds the object directly. An object without rule goes
 * through the cached default-arguments constructor, so the property keeps its own default. toJson
 * always writes the key.
 */
package com.moe.koutlet.index.me.member.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

// Moshi 生成
class MemberRuleBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MemberRuleBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rule")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rule")
    @Volatile private var constructorRef: Constructor<MemberRuleBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"MemberRuleBean"})"

    override fun fromJson(reader: JsonReader): MemberRuleBean {
        var rule: String = ""
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The mask is assigned outright rather than having one bit cleared; with only one
                // field the result is the same. A JSON null for rule throws.
                0 -> { rule = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("rule", "rule", reader); mask = 0xfffffffe.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffe.toInt()) {
            return MemberRuleBean(rule)
        }
        // The constructor is looked up once and kept in constructorRef. When the mask is still -1,
        // bit 0 is set, so the constructor applies rule's default.
        val ctor = constructorRef ?: (MemberRuleBean::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType!!, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        return ctor.newInstance(rule, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MemberRuleBean?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("rule"); stringAdapter.toJson(writer, value_.rule); writer.endObject()
    }
}
