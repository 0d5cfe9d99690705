/*
 * Converts ShareConfig to and from JSON with Moshi. fromJson reads the object one key at a time,
 * stores each known value in a local, and clears that key's bit in a mask. It then builds the
 * object through the primary constructor, or, when keys were absent, through Kotlin's defaults
 * constructor, which it finds by reflection and caches. toJson writes all ten keys back in a fixed
 * order. The two delegate adapters are looked up once per adapter instance and shared by every
 * field of their type.
 */
package com.moe.koutlet.index.me.zensanex.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ShareConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareConfig>() {
  /**
   * The key order here fixes the indices that selectName returns: task_name is 0 and poster_rules
   * is 9, which match the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("task_name", "canDoTask",
      "rules", "rules_str", "friend_rules_str", "id", "add_time", "task_sign", "poster_rules_str",
      "poster_rules")

  /**
   * Used for all eight String properties, in both fromJson and toJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "taskName")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so canDoTask and id can hold
   * null; both of them use it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "canDoTask")

  @Volatile
  private var constructorRef: Constructor<ShareConfig>? = null

  /**
   * A capacity of 33 is the exact length of GeneratedJsonAdapter(ShareConfig): 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ShareConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): ShareConfig {
    var taskName: String? = null
    var canDoTask: Int? = null
    var rules: String? = null
    var rulesStr: String? = null
    var friendRulesStr: String? = null
    var id: Int? = null
    var addTime: String? = null
    var taskSign: String? = null
    var posterRulesStr: String? = null
    var posterRules: String? = null
    // Starts with all bits set. Bit i is cleared when the key at options index i is read, whether
    // its value is JSON null or not.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys that are not in options are consumed along with their values and then dropped, so
          // the loop can go on.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          taskName = nullableStringAdapter.fromJson(reader)
          // Bit 0 needs no shift; each later branch clears bit n with (1 shl n).inv().
          mask = mask and (1.inv())
        }
        1 -> {
          canDoTask = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          rules = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          rulesStr = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          friendRulesStr = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          addTime = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          taskSign = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          posterRulesStr = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          posterRules = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
      }
    }
    reader.endObject()
    // All ten fields were present: call the primary constructor directly.
    if (mask == -1024) {
      // -1024 is -1 with bits 0 to 9 cleared, that is, -1 and 1023.inv().
      return ShareConfig(
          taskName = taskName,
          canDoTask = canDoTask,
          rules = rules,
          rulesStr = rulesStr,
          friendRulesStr = friendRulesStr,
          id = id,
          addTime = addTime,
          taskSign = taskSign,
          posterRulesStr = posterRulesStr,
          posterRules = posterRules
      )
    } else {
      // Some fields are missing: use the synthetic defaults constructor with the bit mask.
      @Suppress("UNCHECKED_CAST")
      var constructor = constructorRef
      // Example: a payload with only task_name and id clears bits 0 and 5, which leaves mask at
      // -34 and sends it down this path.
      if (constructor == null) {
        // The signature is the ten property types, then the primitive Int mask and the marker
        // type, which is the shape Kotlin gives a constructor with default arguments.
        constructor = ShareConfig::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      // Each bit still set in mask makes the constructor use that parameter's default, null here,
      // instead of the value passed in; the trailing null fills the marker slot.
      return constructor.newInstance(
          taskName,
          canDoTask,
          rules,
          rulesStr,
          friendRulesStr,
          id,
          addTime,
          taskSign,
          posterRulesStr,
          posterRules,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShareConfig?) {
    // Only a non-null ShareConfig can be written; a caller that needs to write null must wrap the
    // adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether the null entries actually appear
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("task_name")
    nullableStringAdapter.toJson(writer, value_.taskName)
    writer.name("canDoTask")
    nullableIntAdapter.toJson(writer, value_.canDoTask)
    writer.name("rules")
    nullableStringAdapter.toJson(writer, value_.rules)
    writer.name("rules_str")
    nullableStringAdapter.toJson(writer, value_.rulesStr)
    writer.name("friend_rules_str")
    nullableStringAdapter.toJson(writer, value_.friendRulesStr)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("add_time")
    nullableStringAdapter.toJson(writer, value_.addTime)
    writer.name("task_sign")
    nullableStringAdapter.toJson(writer, value_.taskSign)
    writer.name("poster_rules_str")
    nullableStringAdapter.toJson(writer, value_.posterRulesStr)
    writer.name("poster_rules")
    nullableStringAdapter.toJson(writer, value_.posterRules)
    writer.endObject()
  }
}
