/*
 * Reads and writes ExclusiveVoucherBean as a JSON object with one "list" key, using a Moshi list
 * adapter for the items. While reading, a bitmask records whether "list" was present. When it was,
 * the plain constructor is called. When it was not, a constructor taking the mask is found
 * reflectively and cached, so the class default applies.
 */
package com.moe.koutlet.voucher.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ExclusiveVoucherBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExclusiveVoucherBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfExclusiveVoucherItemBeanAdapter: JsonAdapter<List<ExclusiveVoucherItemBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExclusiveVoucherItemBean::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<ExclusiveVoucherBean>? = null

  /**
   * Capacity 42 is the exact length of "GeneratedJsonAdapter(ExclusiveVoucherBean)": 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ExclusiveVoucherBean").append(')')
  }

  override fun fromJson(reader: JsonReader): ExclusiveVoucherBean {
    var list: List<ExclusiveVoucherItemBean>? = null
    // All bits start set, meaning "use default". Reading "list" clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "list" throws rather than falling back to the default.
          list = listOfExclusiveVoucherItemBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("list", "list", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the JSON are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"list":[...]} the mask is 0xfffffffe and the direct constructor is used. For {} it
    // stays -1 and the masked constructor fills in the empty-list default.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ExclusiveVoucherBean(
        list = list as List<ExclusiveVoucherItemBean>
      )
    } else {
      // The reflective lookup happens once and is stored in the volatile field. Concurrent first
      // calls may each look it up, but they store the same constructor.
      val localConstructor: Constructor<ExclusiveVoucherBean> = this.constructorRef ?:
          ExclusiveVoucherBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(list, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExclusiveVoucherBean?) {
    // Writing null is rejected, and "list" is always written, even when empty.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("list")
    listOfExclusiveVoucherItemBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
