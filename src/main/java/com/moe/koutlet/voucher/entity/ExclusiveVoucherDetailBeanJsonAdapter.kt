/*
 * Converts ExclusiveVoucherDetailBean to and from a JSON object whose only recognised key is
 * "list", delegating the items to a Moshi list adapter. The fromJson method tracks in a mask
 * whether "list" appeared. If it did, it builds the bean directly. If not, it calls a reflectively
 * found constructor, cached after first use, that applies the class's empty-list default.
 */
package com.moe.koutlet.voucher.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ExclusiveVoucherDetailBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExclusiveVoucherDetailBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfExclusiveVoucherDetailItemBeanAdapter: JsonAdapter<List<ExclusiveVoucherDetailItemBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExclusiveVoucherDetailItemBean::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<ExclusiveVoucherDetailBean>? = null

  /**
   * 48 matches the length of "GeneratedJsonAdapter(ExclusiveVoucherDetailBean)": 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ExclusiveVoucherDetailBean").append(')')
  }

  override fun fromJson(reader: JsonReader): ExclusiveVoucherDetailBean {
    var list: List<ExclusiveVoucherDetailItemBean>? = null
    // -1 marks every defaultable argument as missing, and bit 0 stands for "list".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A "list" key holding JSON null raises an error instead of using the default.
          list = listOfExclusiveVoucherDetailItemBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("list", "list", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Any other key is discarded together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when bit 0 was cleared by reading "list" does the mask equal 0xfffffffe. An object
    // without "list" keeps -1 and takes the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ExclusiveVoucherDetailBean(
        list = list as List<ExclusiveVoucherDetailItemBean>
      )
    } else {
      val localConstructor: Constructor<ExclusiveVoucherDetailBean> = this.constructorRef ?:
          ExclusiveVoucherDetailBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the constructor which arguments to default. The null in the last position
      // fills the marker parameter.
      return localConstructor.newInstance(list, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExclusiveVoucherDetailBean?) {
    // A null value is an error here, and the output always contains the "list" key.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("list")
    listOfExclusiveVoucherDetailItemBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
