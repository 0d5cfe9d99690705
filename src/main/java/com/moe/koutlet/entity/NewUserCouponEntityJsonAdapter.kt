/*
 * Converts NewUserCouponEntity to and from a four-key JSON object with Moshi. fromJson finds each
 * key's index in options, reads the value with a per-type adapter and clears that key's bit in a
 * mask. The mask then chooses between the primary constructor and a constructor found by
 * reflection that also takes the mask. That reflective constructor is kept in constructorRef
 * between calls. toJson writes all four keys in a fixed order.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NewUserCouponEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NewUserCouponEntity>() {
  /**
   * Key order fixes the indices selectName returns, and the when branches and mask bits depend on
   * them: discount 1, hid 2, money 4, showNew 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discount", "hid", "money",
      "showNew")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "discount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showNew")

  /**
   * Filled on the first reflective call and reused after that; volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<NewUserCouponEntity>? = null

  /**
   * 41 is the exact length of the result: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NewUserCouponEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): NewUserCouponEntity {
    // Locals start at type defaults rather than null, so the non-null assertions below hold even
    // when a key is absent.
    var discount: Double? = 0.0
    var hid: Int? = 0
    var money: Double? = 0.0
    var showNew: Boolean? = false
    // Starts with all bits set; reading a key clears its bit, so a bit still set marks an absent
    // key.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          discount = doubleAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while an absent key only leaves its bit set.
          if (discount == null) {
            throw Util.unexpectedNull("discount", "discount", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          hid = intAdapter.fromJson(reader)
          if (hid == null) {
            throw Util.unexpectedNull("hid", "hid", reader)
          }
          mask = mask and 2.inv()
        }
        2 -> {
          money = doubleAdapter.fromJson(reader)
          if (money == null) {
            throw Util.unexpectedNull("money", "money", reader)
          }
          mask = mask and 4.inv()
        }
        3 -> {
          showNew = booleanAdapter.fromJson(reader)
          if (showNew == null) {
            throw Util.unexpectedNull("showNew", "showNew", reader)
          }
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // Example: if only discount and money appear, mask = -1 and ~1 and ~4 = 0xfffffffa, which is
    // not 0xfffffff0, so the reflective path runs with bits 2 and 8 still marking hid and showNew
    // as absent.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters present, call the primary constructor directly.
      return NewUserCouponEntity(
          discount!!,
          hid!!,
          money!!,
          showNew!!
      )
    } else {
      // At least one parameter is absent, so we fall back to Java reflection for the synthetic
      // constructor that knows how to deal with omitted parameters.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Signature is the four fields in order, then an Int mask and Util's marker type, matching
        // the arguments passed below.
        localConstructor = NewUserCouponEntity::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          )
          .also { constructorRef = it }
      }
      return localConstructor.newInstance(
          discount,
          hid,
          money,
          showNew,
          mask, /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NewUserCouponEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("hid")
    intAdapter.toJson(writer, value_.hid)
    writer.name("money")
    doubleAdapter.toJson(writer, value_.money)
    writer.name("showNew")
    booleanAdapter.toJson(writer, value_.showNew)
    writer.endObject()
  }
}
