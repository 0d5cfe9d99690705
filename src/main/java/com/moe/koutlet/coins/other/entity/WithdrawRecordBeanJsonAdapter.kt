/*
 * Converts JSON objects to and from WithdrawRecordBean with Moshi, reading a list of RecordBean
 * and an integer total. Either key may be missing, but a key present with a null value throws. A
 * two-bit mask tracks which keys were read: if both were, the primary constructor runs, otherwise
 * a cached reflective defaults constructor fills in the empty list or zero.
 */
package com.moe.koutlet.coins.other.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class WithdrawRecordBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WithdrawRecordBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list", "total")

  private val listOfRecordBeanAdapter: JsonAdapter<List<RecordBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, RecordBean::class.java), emptySet(), "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<WithdrawRecordBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WithdrawRecordBean)"

  override fun fromJson(reader: JsonReader): WithdrawRecordBean {
    // Bit 0 clears when list is read and bit 1 when total is read; -4 means both were present.
    var localMaskResult = -1
    // Starts at 0 rather than null because the defaults constructor takes a primitive int and
    // needs a value when total is absent; the mask still selects the default.
    var total:Int? = 0
    reader.beginObject()
    var list: List<RecordBean>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          list = listOfRecordBeanAdapter.fromJson(reader)
          if (list == null) {
            throw MoshiUtils.unexpectedNull("list", "list", reader)
          }
          localMaskResult=localMaskResult.and(1.inv())
        }
        1 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
            throw MoshiUtils.unexpectedNull("total", "total", reader)
          }
          localMaskResult=localMaskResult.and(2.inv())
        }
      }
    }
    reader.endObject()
    // Reading only total gives -3, which passes null for list through the defaults path and yields
    // the empty default list.
    if(localMaskResult==-4){
      return WithdrawRecordBean(list as List<RecordBean>,total!!)
    }else {
      val localConstructorRef = constructorRef
      val constructor = if (localConstructorRef == null) {
        WithdrawRecordBean::class.java.getDeclaredConstructor(MutableList::class.java, Int::class.java,
            Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this@WithdrawRecordBeanJsonAdapter.constructorRef = it }
      } else localConstructorRef
      return constructor.newInstance(list, total, localMaskResult, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WithdrawRecordBean?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfRecordBeanAdapter.toJson(writer, value_.list)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
