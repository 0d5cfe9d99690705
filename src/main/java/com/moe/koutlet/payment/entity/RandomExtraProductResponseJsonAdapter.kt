/*
 * Reads and writes RandomExtraProductResponse with Moshi, delegating each element to the
 * RandomExtraProductBean adapter obtained from the Moshi instance. The single key list is tracked
 * in a bit mask. An absent key then falls back, through a cached reflective constructor, to the
 * class's empty-list default.
 */
package com.moe.koutlet.payment.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class RandomExtraProductResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RandomExtraProductResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfRandomExtraProductBeanAdapter: JsonAdapter<List<RandomExtraProductBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          RandomExtraProductBean::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<RandomExtraProductResponse>? = null

  override fun toString(): String =
      buildString(48) {
        append("GeneratedJsonAdapter(").append("RandomExtraProductResponse").append(')') }

  override fun fromJson(reader: JsonReader): RandomExtraProductResponse {
    var list: List<RandomExtraProductBean>? = null

    // Bit 0 is cleared only after a non-null list is stored; a JSON null for list fails instead of
    // defaulting.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = listOfRandomExtraProductBeanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("list",
              "list", reader)
          mask = mask and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means list was present, which makes the cast below hold since list is then
    // non-null.
    if (mask == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RandomExtraProductResponse(list as List<RandomExtraProductBean>)
    } else {
      val localConstructor: Constructor<RandomExtraProductResponse> = this.constructorRef ?:
      RandomExtraProductResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent key: mask stays -1, so the default-argument constructor supplies an empty list; the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(list, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RandomExtraProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfRandomExtraProductBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
