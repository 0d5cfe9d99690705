/*
 * Reads and writes TaskRules as a JSON object with keys sharer, children and shareImg, any of
 * which may hold JSON null. While reading, a bit mask records which keys appeared, and it decides
 * how the object is built. Writing always emits all three keys, nulls included.
 */
package com.moe.koutlet.index.me.zensanex.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class TaskRulesJsonAdapter(moshi: Moshi) : JsonAdapter<TaskRules>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sharer",
      "children", "shareImg")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "sharer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareImg")

  @Volatile
  private var constructorRef: Constructor<TaskRules>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TaskRules").append(')')
      }

  override fun fromJson(reader: JsonReader): TaskRules {
    var sharer: Int? = null
    var children: Int? = null
    var shareImg: String? = null
    reader.beginObject()
    // mask0 starts with every bit set, and each key found clears its own bit: 1 for sharer, 2 for
    // children, 4 for shareImg.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sharer = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          children = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          shareImg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared, so every key appeared and the plain
    // constructor gets the values read. If only sharer appeared, mask0 is -2 and the other branch
    // runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return TaskRules(
        sharer = sharer,
        children = children,
        shareImg = shareImg
      )
    } else {
      // Kotlin's default-argument constructor takes the mask and a marker as extra arguments, so
      // parameters whose bit is still set get their declared defaults. The constructor is looked
      // up once and cached in constructorRef. If two threads look it up at once, the lookup only
      // repeats.
      val localConstructor: Constructor<TaskRules> = this.constructorRef
          ?: TaskRules::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          sharer,
          children,
          shareImg,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TaskRules?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sharer")
    nullableIntAdapter.toJson(writer, value_.sharer)
    writer.name("children")
    nullableIntAdapter.toJson(writer, value_.children)
    writer.name("shareImg")
    nullableStringAdapter.toJson(writer, value_.shareImg)
    writer.endObject()
  }
}
