/*
 * Converts TaskListResponse to and from JSON with Moshi, reading and writing its single "list" key
 * through a List<TaskEntity> adapter built from the given Moshi. fromJson tracks in a one-bit mask
 * whether the key appeared. It uses the plain constructor when the key appeared, or a cached
 * reflective defaults constructor when it did not.
 */
package com.moe.koutlet.coins.other.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

public class TaskListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfTaskEntityAdapter: JsonAdapter<List<TaskEntity>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      TaskEntity::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<TaskListResponse>? = null

  override fun toString(): String = StringBuilder(38)
      .append("GeneratedJsonAdapter(").append("TaskListResponse").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): TaskListResponse {
    reader.beginObject()
    var list: List<TaskEntity>? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // list is non-nullable, so an explicit JSON null fails here with the error from
          // MoshiUtils.unexpectedNull instead of falling back to the default.
          list = listOfTaskEntityAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("list", "list",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return TaskListResponse(
        list = list as List<TaskEntity>
      )
    }
    val localConstructor: Constructor<TaskListResponse>? = this.constructorRef
    val constructor: Constructor<TaskListResponse> = localConstructor ?: TaskListResponse::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Reached only when "list" is absent: mask stays -1 with bit 0 set, so the constructor fills
    // list with its default emptyList() and ignores the null passed for it.
    return constructor.newInstance(list, mask, null)
  }

  public override fun toJson(writer: JsonWriter, `value`: TaskListResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfTaskEntityAdapter.toJson(writer, `value`.list)
    writer.endObject()
  }
}
