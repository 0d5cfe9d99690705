/*
 * Converts CoinsResponse to and from a JSON object with the keys "coins" and "isBindPhone",
 * passing each value to a nullable Int or Boolean adapter taken from the given Moshi instance.
 * While reading, fromJson clears one bit of a mask for each key it sees. When both keys were seen
 * it calls the constructor directly. Otherwise it calls a reflectively found, cached constructor
 * that also takes the mask, so the class's own default arguments fill in the absent keys. toJson
 * writes both keys every time.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [CoinsResponse]
 */
public class CoinsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoinsResponse>() {
  /**
   * The index of each name here is what selectName returns and picks the branch in fromJson: 0 is
   * coins and 1 is isBindPhone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coins", "isBindPhone")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "coins")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBindPhone")

  @Volatile
  private var constructorRef: Constructor<CoinsResponse>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CoinsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CoinsResponse {
    var coins: Int? = null
    var isBindPhone: Boolean? = null
    // Starts with all bits set; reading coins clears bit 0 and reading isBindPhone clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown value so the next hasNext call lands on the following name.
          reader.skipValue()
        }
        0 -> {
          coins = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv().toInt())
        }
        1 -> {
          isBindPhone = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv().toInt())
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc (-4). With only coins present the mask is -2, so the
    // reflective path is taken.
    if (mask0 == 0xfffffffc.toInt()) {
      return CoinsResponse(
          coins = coins,
          isBindPhone = isBindPhone
      )
    }
    // Looked up once and kept in the volatile field; concurrent first calls may each look it up
    // and store the same constructor.
    val localConstructor = this.constructorRef ?:
        CoinsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Boolean::class.javaObjectType, Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the constructor-marker parameter.
    return localConstructor.newInstance(
        coins,
        isBindPhone,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CoinsResponse?) {
    // Null values are rejected here; a nullSafe wrapper must handle them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coins")
    nullableIntAdapter.toJson(writer, value_.coins)
    writer.name("isBindPhone")
    nullableBooleanAdapter.toJson(writer, value_.isBindPhone)
    writer.endObject()
  }
}
