/*
 * Converts JSON objects to and from TaskRuleBean with Moshi, covering six nullable integer fields
 * and four nullable string fields. Reading matches each key against one options table, passes its
 * value to a shared nullable Int or String adapter, and records in a bit mask which keys appeared.
 * If every key appeared, the primary constructor runs; otherwise a cached reflective defaults
 * constructor gets the mask, so absent fields take the class's own defaults. Writing emits all ten
 * keys in the same order.
 */
package com.moe.koutlet.coins.other.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class TaskRuleBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskRuleBean>() {
  /**
   * Indices 0 to 9 here are the branch numbers in fromJson, so adding or reordering a key means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seconds", "hits", "couponActivityId",
      "labelId", "classId", "lotteryEventId", "shareTitle", "shareSubTitle", "shareImg", "title")

  /**
   * Boxed Integer type, so JSON null can be read and written; shared by all six integer fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "seconds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "shareTitle")

  /**
   * Set on the first read that lacks a key; volatile so other threads see it, though two first
   * reads may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<TaskRuleBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TaskRuleBean)"

  override fun fromJson(reader: JsonReader): TaskRuleBean {
    // Starts with all bits set; each key found clears its bit, from bit 0 for seconds to bit 9
    // (512) for title. A key present with a null value still clears its bit, so null is kept
    // instead of the default.
    var localMaskResult = -1
    reader.beginObject()
    var seconds: Int? = null
    var hits: Int? = null
    var couponActivityId: Int? = null
    var labelId: Int? = null
    var classId: Int? = null
    var lotteryEventId: Int? = null
    var shareTitle: String? = null
    var shareSubTitle: String? = null
    var shareImg: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          seconds = nullableIntAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 1.inv()
        }
        1 -> {
          hits = nullableIntAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 2.inv()
        }
        2 -> {
          couponActivityId = nullableIntAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 4.inv()
        }
        3 -> {
          labelId = nullableIntAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 8.inv()
        }
        4 -> {
          classId = nullableIntAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 16.inv()
        }
        5 -> {
          lotteryEventId = nullableIntAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 32.inv()
        }
        6 -> {
          shareTitle = nullableStringAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 64.inv()
        }
        7 -> {
          shareSubTitle = nullableStringAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 128.inv()
        }
        8 -> {
          shareImg = nullableStringAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 256.inv()
        }
        9 -> {
          title = nullableStringAdapter.fromJson(reader)
          localMaskResult = localMaskResult and 512.inv()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with the low ten bits cleared, meaning all ten keys were read; with only seconds
    // and title present the mask is -514 and the defaults path runs.
    if (localMaskResult == -1024) {
      return TaskRuleBean(
        seconds,
        hits,
        couponActivityId,
        labelId,
        classId,
        lotteryEventId,
        shareTitle,
        shareSubTitle,
        shareImg,
        title
      )
    } else {
      val localConstructorRef = constructorRef
      val constructor : Constructor<TaskRuleBean> = if(localConstructorRef == null){
        // Parameters are the ten fields, then the mask as a primitive int, then the marker type,
        // matching the synthetic constructor Kotlin generates for default arguments.
        TaskRuleBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this@TaskRuleBeanJsonAdapter.constructorRef = it }
      }else localConstructorRef
      return constructor.newInstance(
        seconds,
        hits,
        couponActivityId,
        labelId,
        classId,
        lotteryEventId,
        shareTitle,
        shareSubTitle,
        shareImg,
        title,
        localMaskResult,
         null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null; wrapping with nullSafe handles that
   * case.
   */
  override fun toJson(writer: JsonWriter, value_: TaskRuleBean?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seconds")
    nullableIntAdapter.toJson(writer, value_.seconds)
    writer.name("hits")
    nullableIntAdapter.toJson(writer, value_.hits)
    writer.name("couponActivityId")
    nullableIntAdapter.toJson(writer, value_.couponActivityId)
    writer.name("labelId")
    nullableIntAdapter.toJson(writer, value_.labelId)
    writer.name("classId")
    nullableIntAdapter.toJson(writer, value_.classId)
    writer.name("lotteryEventId")
    nullableIntAdapter.toJson(writer, value_.lotteryEventId)
    writer.name("shareTitle")
    nullableStringAdapter.toJson(writer, value_.shareTitle)
    writer.name("shareSubTitle")
    nullableStringAdapter.toJson(writer, value_.shareSubTitle)
    writer.name("shareImg")
    nullableStringAdapter.toJson(writer, value_.shareImg)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
