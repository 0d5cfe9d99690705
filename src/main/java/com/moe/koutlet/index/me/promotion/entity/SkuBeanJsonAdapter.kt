/*
 * Reads and writes SkuBean JSON objects with Moshi, sharing one Int adapter among id, pid and
 * price. fromJson accepts names in any order, skips unknown names, and throws on an explicit null
 * for any field except maxCommissionAwardNum. It tracks which fields are present in a five-bit
 * mask. If all five appear, the primary constructor is called directly; otherwise Kotlin's
 * synthetic defaults constructor fills missing fields from SkuBean's declared defaults.
 */
package com.moe.koutlet.index.me.promotion.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SkuBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SkuBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "img", "maxCommissionAwardNum",
      "pid", "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "img")
      
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxCommissionAwardNum")
      
  @Volatile
  private var constructorRef: Constructor<SkuBean>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("SkuBean").append(')') }

  override fun fromJson(reader: JsonReader): SkuBean {
    // The primitive Int fields start at 0 so that, when absent, they can still be passed to the
    // defaults constructor's int parameters; the set mask bit then makes it use the declared
    // default instead.
    var id: Int? = 0
    var img: String? = null
    var maxCommissionAwardNum: Int? = null
    var pid: Int? = 0
    var price: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id.
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // img.
        1 -> {
          img = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("img", "img",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // maxCommissionAwardNum accepts an explicit JSON null, which yields null just as its
        // default does; its bit is cleared either way.
        2 -> {
          maxCommissionAwardNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // pid.
        3 -> {
          pid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("pid", "pid",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // price.
        4 -> {
          price = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The full value has bits 0 to 4 cleared. For example, JSON {"id":7} leaves mask0 at
    // 0xfffffffe, so img, maxCommissionAwardNum, pid and price take their declared defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor.
      return SkuBean(
        id as Int,
        img as String,
        maxCommissionAwardNum,
        pid as Int,
        price as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<SkuBean> = this.constructorRef ?:
          SkuBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          MoshiUtils.defaultConstructorMarker).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, followed by the mask and a null for the
      // marker parameter.
      return localConstructor.newInstance(
          id,
          img,
          maxCommissionAwardNum,
          pid,
          price,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all five fields in declaration order under the names fromJson reads; a null bean throws
   * rather than producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SkuBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("maxCommissionAwardNum")
    nullableIntAdapter.toJson(writer, value_.maxCommissionAwardNum)
    writer.name("pid")
    intAdapter.toJson(writer, value_.pid)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
