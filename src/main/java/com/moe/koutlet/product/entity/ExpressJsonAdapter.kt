/*
 * Reads and writes Express objects as JSON for Moshi, one named key per property. fromJson matches
 * keys through options, decodes each value with one of three delegate adapters and records in
 * mask0 which keys appeared; toJson writes all six keys in a fixed order. When a key is absent,
 * construction falls back to a reflective constructor that is looked up once and cached in
 * constructorRef.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

internal class ExpressJsonAdapter(moshi: Moshi) : JsonAdapter<Express>() {
  /**
   * Cached reflective constructor; volatile so other threads see it once set, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Express>? = null

  /**
   * Key order sets the indexes returned by selectName, so it must match the branches of the when
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("warehouseName", "freight",
      "isSelected", "hasStock", "agingStr", "warehouseId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "warehouseName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "freight")

  /**
   * Non-null Boolean adapter: a JSON null for isSelected or hasStock makes fromJson throw instead
   * of keeping false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  override fun toString(): String {
    // 29 is the length of the finished text: 21 for the prefix, 7 for Express, 1 for the closing
    // parenthesis.
    val sb = StringBuilder(29)
    sb.append("GeneratedJsonAdapter(").append("Express").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): Express {
    var warehouseName: String? = null
    var freight: Int? = null
    var isSelected: Boolean = false
    var hasStock: Boolean = false
    var agingStr: String? = null
    var warehouseId: Int? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          warehouseName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          freight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          isSelected = booleanAdapter.fromJson(reader)
              ?: throw MoshiUtils.unexpectedNull("isSelected", "isSelected", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          hasStock = booleanAdapter.fromJson(reader)
              ?: throw MoshiUtils.unexpectedNull("hasStock", "hasStock", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          agingStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          warehouseId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with its six low bits cleared, so it holds only when all six keys appeared; any
    // bit still set sends construction to the defaults constructor.
    if (mask0 == -64) {
      return Express(
          warehouseName = warehouseName,
          freight = freight,
          isSelected = isSelected,
          hasStock = hasStock,
          agingStr = agingStr,
          warehouseId = warehouseId
      )
    }
    // Some properties are missing: use the constructor that fills in the defaults.
    val localConstructor: Constructor<Express> = this.constructorRef
        ?: Express::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask's set bits tell the constructor which arguments to replace with defaults; for
    // example, if only warehouseName was missing, mask0 is -63 and bit 0 is the only one of the
    // low six still set.
    return localConstructor.newInstance(warehouseName, freight, isSelected, hasStock, agingStr,
        warehouseId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Express?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("warehouseName")
    // Null values are passed on as well; whether they reach the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.warehouseName)
    writer.name("freight")
    nullableIntAdapter.toJson(writer, value_.freight)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("hasStock")
    booleanAdapter.toJson(writer, value_.hasStock)
    writer.name("agingStr")
    nullableStringAdapter.toJson(writer, value_.agingStr)
    writer.name("warehouseId")
    nullableIntAdapter.toJson(writer, value_.warehouseId)
    writer.endObject()
  }
}
