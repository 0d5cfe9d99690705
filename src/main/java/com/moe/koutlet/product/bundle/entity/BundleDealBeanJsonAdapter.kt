/*
 * Converts BundleDealBean to and from JSON through Moshi. fromJson walks the object's names and
 * hands each value to an adapter shared per type. A bit mask records which of the seven properties
 * appeared, and toJson writes all seven in a fixed order. When every property was present, the
 * Kotlin constructor is called directly. Otherwise the synthetic defaults constructor is looked up
 * once by reflection and cached, then given the mask so that absent properties take their declared
 * defaults.
 */
package com.moe.koutlet.product.bundle.entity

import util.MoshiUtils
import util.MoshiUtils.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class BundleDealBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BundleDealBean>() {
  /**
   * Positions here must match the when branches in fromJson: name i selects branch i, which clears
   * mask bit 1 shl i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bundledDealId", "discountType",
      "thresholdType", "formula", "name", "ruleImg", "ruleDesc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "bundledDealId")

  private val listOfFormulaAdapter: JsonAdapter<List<Formula>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Formula::class.java), emptySet(),
      "formula")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<BundleDealBean>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BundleDealBean").append(')') }

  override fun fromJson(reader: JsonReader): BundleDealBean {
    var bundledDealId: Int? = 0
    var discountType: Int? = 0
    var thresholdType: Int? = 0
    var formula: List<Formula>? = null
    var name: String? = null
    var ruleImg: String? = null
    var ruleDesc: String? = null
    // Each cleared bit marks a property read from the JSON
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            bundledDealId = intAdapter.fromJson(reader) ?: throw
                unexpectedNull("bundledDealId", "bundledDealId", reader)
            mask = mask and 0x1.inv()
        }
        1 -> {
            discountType = intAdapter.fromJson(reader) ?: throw
                unexpectedNull("discountType", "discountType", reader)
            mask = mask and 0x2.inv()
        }
        2 -> {
            thresholdType = intAdapter.fromJson(reader) ?: throw
                unexpectedNull("thresholdType", "thresholdType", reader)
            mask = mask and 0x4.inv()
        }
        3 -> {
            formula = listOfFormulaAdapter.fromJson(reader) ?: throw unexpectedNull("formula",
                "formula", reader)
            mask = mask and 0x8.inv()
        }
        4 -> {
            // The nullable string adapter accepts JSON null without throwing, unlike the three
            // ints and formula, where null raises unexpectedNull.
            name = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x10.inv()
        }
        5 -> {
            ruleImg = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x20.inv()
        }
        6 -> {
            ruleDesc = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low seven bits cleared is -128 (0xFFFFFF80), so this holds only when all seven
    // names were read. Example: JSON without ruleDesc leaves bit 0x40 set, so the mask is -64 and
    // the reflective path runs.
    return if (mask == -128) {
      // All parameters with defaults are set, invoke the constructor directly
      BundleDealBean(
          bundledDealId = bundledDealId!!,
          discountType = discountType!!,
          thresholdType = thresholdType!!,
          formula = formula!!,
          name = name,
          ruleImg = ruleImg,
          ruleDesc = ruleDesc
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BundleDealBean> = this.constructorRef ?:
          BundleDealBean::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
              Int::class.java, List::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are the seven values, the mask and a null marker; wherever a mask bit is
      // still set, the constructor ignores the placeholder (0 for the ints, null for formula) and
      // uses the declared default.
      localConstructor.newInstance(
          bundledDealId,
          discountType,
          thresholdType,
          formula,
          name,
          ruleImg,
          ruleDesc,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BundleDealBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null strings, which appear as JSON nulls unless the
    // writer's serializeNulls setting is off and drops them.
    writer.beginObject()
    writer.name("bundledDealId")
    intAdapter.toJson(writer, value.bundledDealId)
    writer.name("discountType")
    intAdapter.toJson(writer, value.discountType)
    writer.name("thresholdType")
    intAdapter.toJson(writer, value.thresholdType)
    writer.name("formula")
    listOfFormulaAdapter.toJson(writer, value.formula)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("ruleImg")
    nullableStringAdapter.toJson(writer, value.ruleImg)
    writer.name("ruleDesc")
    nullableStringAdapter.toJson(writer, value.ruleDesc)
    writer.endObject()
  }

}
