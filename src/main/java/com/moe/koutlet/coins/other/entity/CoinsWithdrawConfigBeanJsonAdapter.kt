/*
 * Converts CoinsWithdrawConfigBean to and from a JSON object with the keys store_id, id,
 * config_content and config_desc. fromJson records in a bitmask which keys appeared. When all four
 * appear, it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor
 * through reflection, so missing properties take their declared defaults. toJson writes all four
 * keys in a fixed order.
 */
package com.moe.koutlet.coins.other.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class CoinsWithdrawConfigBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CoinsWithdrawConfigBean>() {

  /**
   * This order sets the selectName indexes 0 to 3 that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "id", "config_content",
      "config_desc")

  /**
   * The same Int adapter reads both storeId and id, and one String adapter serves both string
   * fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "configContent")

  @Volatile
  private var constructorRef: Constructor<CoinsWithdrawConfigBean>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CoinsWithdrawConfigBean").append(')') }

  override fun fromJson(reader: JsonReader): CoinsWithdrawConfigBean {
    // These starting values are only placeholders; the mask, not these values, decides which
    // parameters fall back to defaults.
    var storeId: Int? = 0
    var id: Int? = 0
    var configContent: String? = null
    var configDesc: String? = null
    // All bits start set, and reading the key at index n clears bit n, so each bit still set marks
    // a parameter that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          storeId = intAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("storeId", "store_id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // As with the other keys, an explicit JSON null is rejected rather than treated as
          // missing.
          id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          configContent = stringAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("configContent", "config_content", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          configDesc = stringAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("configDesc", "config_desc", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with 0x0000000f.inv() means the low four bits are clear, so all four keys were
    // read; e.g. reading only store_id and id leaves mask0 equal to 0x3.inv(), which takes the
    // reflective path.
    if (mask0 == 0x0000000f.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CoinsWithdrawConfigBean(
          storeId = storeId as Int,
          id = id as Int,
          configContent = configContent as String,
          configDesc = configDesc as String
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CoinsWithdrawConfigBean> =
      this.constructorRef ?:
        CoinsWithdrawConfigBean::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
        String::class.java, String::class.java, Int::class.java,
        MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the synthetic constructor's layout: the four values, then the mask that
    // tells it which ones to replace with defaults, then null in the marker slot. Placeholders for
    // unread keys are ignored.
    return localConstructor.newInstance(
        storeId,
        id,
        configContent,
        configDesc,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoinsWithdrawConfigBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A non-null value always produces all four keys, even those that still hold their defaults.
    writer.beginObject()
    writer.name("store_id")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("config_content")
    stringAdapter.toJson(writer, value_.configContent)
    writer.name("config_desc")
    stringAdapter.toJson(writer, value_.configDesc)
    writer.endObject()
  }
}
