/*
 * Converts TaskEntity to and from JSON with Moshi. fromJson reads keys in any order through
 * options, keeps each value in a local and clears that key's bit in a mask. Once the object ends,
 * the mask picks either the plain constructor or a reflectively found defaults constructor, which
 * is cached in constructorRef. toJson writes the same thirteen keys in a fixed order, using three
 * adapters built once from the given Moshi.
 */
package com.moe.koutlet.coins.other.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class TaskEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskEntity>() {
  /**
   * The position of each key here is what selectName returns, so "id" maps to branch 0 and bit 1,
   * and "taskRule" maps to branch 12 and bit 0x1000; reordering this list without the when
   * branches misassigns fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "store_id", "type",
      "task_sign", "task_name", "task_coins", "canDoTask", "taskImg", "taskDesc", "totalNum",
      "completedNum", "lotteryEventId", "taskRule")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "taskSign")

  private val nullableTaskRuleBeanAdapter: JsonAdapter<TaskRuleBean?> =
      moshi.adapter(TaskRuleBean::class.java, emptySet(), "taskRule")

  @Volatile
  private var constructorRef: Constructor<TaskEntity>? = null

  override fun toString(): String = StringBuilder(32)
      .append("GeneratedJsonAdapter(").append("TaskEntity").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): TaskEntity {
    reader.beginObject()
    var id: Int? = null
    var storeId: Int? = null
    var type: Int? = null
    var taskSign: String? = null
    var taskName: String? = null
    var taskCoins: String? = null
    var canDoTask: Int? = null
    var taskImg: String? = null
    var taskDesc: String? = null
    var totalNum: Int? = null
    var completedNum: Int? = null
    var lotteryEventId: Int? = null
    var taskRule: TaskRuleBean? = null
    // Starts with every bit set; each key read clears its own bit, so a bit still set later means
    // that key never appeared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are dropped together with their whole value, nested objects
          // included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the field gets null rather than its
          // default; a repeated key overwrites the earlier value.
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          storeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          taskSign = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          taskName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          taskCoins = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          canDoTask = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          taskImg = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          taskDesc = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          totalNum = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          completedNum = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          lotteryEventId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          taskRule = nullableTaskRuleBeanAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All 13 low bits cleared means every key was present (-1 minus bits 0 to 12 gives
    // 0xffffe000), so the primary constructor is called with no reflection.
    if (mask == 0xffffe000.toInt()) {
      return TaskEntity(
        id = id,
        storeId = storeId,
        type = type,
        taskSign = taskSign,
        taskName = taskName,
        taskCoins = taskCoins,
        canDoTask = canDoTask,
        taskImg = taskImg,
        taskDesc = taskDesc,
        totalNum = totalNum,
        completedNum = completedNum,
        lotteryEventId = lotteryEventId,
        taskRule = taskRule
      )
    }
    val localConstructor: Constructor<TaskEntity>? = this.constructorRef
    // The synthetic constructor takes the 13 values, the mask and a marker, and fills each
    // parameter whose bit is still set from its default. For example, a body with only "id" and
    // "type" leaves mask 0xfffffffa, so storeId and everything from taskSign on take defaults.
    val constructor: Constructor<TaskEntity> = localConstructor ?: TaskEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        TaskRuleBean::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Absent fields are passed as null placeholders that the mask overrides; the trailing null
    // fills the marker slot.
    return constructor.newInstance(id, storeId, type, taskSign, taskName, taskCoins, canDoTask,
        taskImg, taskDesc, totalNum, completedNum, lotteryEventId, taskRule, mask, null)
  }

  public override fun toJson(writer: JsonWriter, `value`: TaskEntity?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written under the same names that fromJson reads, null or not; whether a
    // null is emitted or skipped depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableIntAdapter.toJson(writer, `value`.id)
    writer.name("store_id")
    nullableIntAdapter.toJson(writer, `value`.storeId)
    writer.name("type")
    nullableIntAdapter.toJson(writer, `value`.type)
    writer.name("task_sign")
    nullableStringAdapter.toJson(writer, `value`.taskSign)
    writer.name("task_name")
    nullableStringAdapter.toJson(writer, `value`.taskName)
    writer.name("task_coins")
    nullableStringAdapter.toJson(writer, `value`.taskCoins)
    writer.name("canDoTask")
    nullableIntAdapter.toJson(writer, `value`.canDoTask)
    writer.name("taskImg")
    nullableStringAdapter.toJson(writer, `value`.taskImg)
    writer.name("taskDesc")
    nullableStringAdapter.toJson(writer, `value`.taskDesc)
    writer.name("totalNum")
    nullableIntAdapter.toJson(writer, `value`.totalNum)
    writer.name("completedNum")
    nullableIntAdapter.toJson(writer, `value`.completedNum)
    writer.name("lotteryEventId")
    nullableIntAdapter.toJson(writer, `value`.lotteryEventId)
    writer.name("taskRule")
    nullableTaskRuleBeanAdapter.toJson(writer, `value`.taskRule)
    writer.endObject()
  }
}
