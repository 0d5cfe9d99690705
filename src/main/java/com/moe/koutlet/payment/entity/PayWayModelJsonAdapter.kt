/*
 * Converts PayWayModel to and from JSON with the fields img, name, desc, note and isSelected,
 * reusing one int, one string and one boolean adapter. fromJson clears one bit of mask0 for each
 * field it reads. When all five were read, it builds the object directly. Otherwise it calls the
 * cached defaults constructor, so absent fields take the class defaults. An explicit JSON null
 * throws rather than falling back to a default.
 */
package com.moe.koutlet.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

class PayWayModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayWayModel>() {
  /**
   * The position in this list is the branch number in fromJson's when, so reordering the names
   * would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("img", "name", "desc", "note",
      "isSelected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "img")

  /**
   * One string adapter serves name, desc and note. The "name" argument only labels it in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<PayWayModel>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PayWayModel").append(')') }

  public override fun fromJson(reader: JsonReader): PayWayModel {
    // These starting values are ignored when the field is absent, because the defaults constructor
    // replaces any argument whose bit is still set.
    var img: Int? = 0
    var name: String? = null
    var desc: String? = null
    var note: String? = null
    var isSelected: Boolean? = false
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          img = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("img", "img", reader)
          // Field i clears bit i: img uses bit 0, name bit 1, desc bit 2, note bit 3 and
          // isSelected bit 4.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          desc = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("desc", "desc",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          note = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("note", "note",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared. For example, JSON holding only img and name
    // leaves mask0 at 0xfffffffc, so the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // Each cast holds because a cleared bit means the variable was assigned from a non-null
      // read.
      return PayWayModel(
          img = img as Int,
          name = name as String,
          desc = desc as String,
          note = note as String,
          isSelected = isSelected as Boolean
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<PayWayModel> = this.constructorRef ?:
          PayWayModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In the img-and-name example, the set bits 2 to 4 make desc, note and isSelected take their
      // declared defaults. The lookup above runs once and is then reused.
      return localConstructor.newInstance(
          img,
          name,
          desc,
          note,
          isSelected,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PayWayModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when it equals its default, so the output always contains all
    // five names in this order.
    writer.beginObject()
    writer.name("img")
    intAdapter.toJson(writer, value_.img)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
