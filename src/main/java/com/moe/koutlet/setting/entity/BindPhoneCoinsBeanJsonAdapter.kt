/*
 * Reads and writes BindPhoneCoinsBean as a JSON object with one coins key. fromJson matches names
 * against options and records in mask0 which parameters were seen. It then builds the bean with
 * the plain constructor, or with the reflected default-arguments constructor when coins is absent.
 * toJson always writes coins.
 */
package com.moe.koutlet.setting.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Moshi adapter that serializes and deserializes instances of [BindPhoneCoinsBean].
 */
internal class BindPhoneCoinsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BindPhoneCoinsBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coins")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "coins")

  @Volatile
  private var constructorRef: Constructor<BindPhoneCoinsBean>? = null

  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("BindPhoneCoinsBean").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): BindPhoneCoinsBean {
    var coins: Int? = 0
    reader.beginObject()
    // A set bit means "use the parameter's default"; starting at -1 marks every parameter missing
    // until its key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for coins throws rather than falling back to 0.
          coins = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("coins", "coins", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when coins was read; for {} mask0 stays -1 and the constructor supplies coins = 0.
    return if (mask0 == 0xfffffffe.toInt()) {
      BindPhoneCoinsBean(
        coins = coins!!
      )
    } else {
      val localConstructor = this.constructorRef ?:
          BindPhoneCoinsBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      localConstructor.newInstance(
          coins,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: BindPhoneCoinsBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coins")
    intAdapter.toJson(writer, value.coins)
    writer.endObject()
  }
}
