/*
 * Converts MyCoinsResponse to and from JSON objects with Moshi. fromJson matches each key against
 * options and reads its value with one of three delegate adapters, skipping unknown keys. Each key
 * it reads clears that key's bit in a mask. When all seven keys arrived, it calls the primary
 * constructor; otherwise it passes the mask to a constructor found by reflection that fills in
 * declared defaults, and it caches that constructor in constructorRef. toJson writes all seven
 * keys in one fixed order.
 */
package com.moe.koutlet.coins.other.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MyCoinsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyCoinsResponse>() {
  /**
   * The index of each name in this list is what selectName returns, and fromJson uses the same
   * index as the bit number in mask0, so reordering these names means renumbering both the when
   * branches and the shifts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coins",
      "transitCoins", "rules", "can_withdraw", "withdrawCoins", "normalCoins",
      "withdrawTransitCoins")

  /**
   * Shared by the two non-null Int fields, coins and can_withdraw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "coins")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "transitCoins")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rules")

  @Volatile
  private var constructorRef: Constructor<MyCoinsResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MyCoinsResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): MyCoinsResponse {
    // coins and canWithdraw start at 0 rather than null because they go into primitive int
    // parameters of the reflective call, where null cannot be passed. The mask bit, not this 0,
    // decides whether the declared default is used.
    var coins: Int? = 0
    var transitCoins: Int? = null
    var rules: String? = null
    var canWithdraw: Int? = 0
    var withdrawCoins: Int? = null
    var normalCoins: Int? = null
    var withdrawTransitCoins: Int? = null
    // Each cleared bit marks a field that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            coins = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("coins", "coins", reader)
        mask0 = mask0 and (1).inv()
        }
        1 -> {
          transitCoins = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          rules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            canWithdraw = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("canWithdraw", "can_withdraw", reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          withdrawCoins = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          normalCoins = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          withdrawTransitCoins = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // All fields present: use the primary constructor, otherwise let the defaults constructor fill the gaps
    if (mask0 == 0xffffff80.toInt()) {
      return MyCoinsResponse(
        coins!!,
        transitCoins,
        rules,
        canWithdraw!!,
        withdrawCoins,
        normalCoins,
        withdrawTransitCoins
      )
    } else {
      // Looked up once and kept in the volatile field; two first calls at the same moment may each
      // do the lookup, and both store the same constructor.
      @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The parameter list is the seven fields in declaration order, then the int mask, then the
        // marker type, which is the shape Kotlin gives a constructor with default arguments.
        constructorRef = MyCoinsResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          coins,
          transitCoins,
          rules,
          canWithdraw,
          withdrawCoins,
          normalCoins,
          withdrawTransitCoins,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: MyCoinsResponse?) {
    if (value == null) {
      // Null input is rejected here; wrapping the adapter with nullSafe() is the way to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coins")
    intAdapter.toJson(writer, value.coins)
    writer.name("transitCoins")
    nullableIntAdapter.toJson(writer, value.transitCoins)
    writer.name("rules")
    nullableStringAdapter.toJson(writer, value.rules)
    // Written under the snake-case key so that the options in fromJson read it back into
    // canWithdraw.
    writer.name("can_withdraw")
    intAdapter.toJson(writer, value.canWithdraw)
    writer.name("withdrawCoins")
    nullableIntAdapter.toJson(writer, value.withdrawCoins)
    writer.name("normalCoins")
    nullableIntAdapter.toJson(writer, value.normalCoins)
    writer.name("withdrawTransitCoins")
    nullableIntAdapter.toJson(writer, value.withdrawTransitCoins)
    writer.endObject()
  }
}
