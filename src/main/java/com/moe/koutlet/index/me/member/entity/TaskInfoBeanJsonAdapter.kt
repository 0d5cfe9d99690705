/*
 * Converts TaskInfoBean to and from a JSON object whose only recognised key is tasks, and hands
 * the array to a Moshi adapter for MutableList<TaskBean>. fromJson skips other keys, throws on an
 * explicit null and records in mask0 whether tasks was seen. toJson always writes the tasks key.
 */
package com.moe.koutlet.index.me.member.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class TaskInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TaskInfoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tasks")

  private val mutableListOfTaskBeanAdapter: JsonAdapter<MutableList<TaskBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      TaskBean::class.java), emptySet(), "tasks")

  @Volatile
  private var constructorRef: Constructor<TaskInfoBean>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TaskInfoBean").append(')') }

  public override fun fromJson(reader: JsonReader): TaskInfoBean {
    var tasks: MutableList<TaskBean>? = null
    // Stays -1 when tasks is absent, for example for {}. That mask is then passed to the defaults
    // constructor, so tasks becomes the empty mutableListOf() declared in TaskInfoBean.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tasks = mutableListOfTaskBeanAdapter.fromJson(reader)
          if (tasks == null) {
            throw MoshiUtils.unexpectedNull("tasks", "tasks", reader)
          }

          // Clears bit 0 only. Assigning the value rather than and-ing it gives the same result,
          // because tasks is the sole tracked property.
          mask0 = 0xfffffffe.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // The only property was present, so the primary constructor can be used directly
    if (mask0 == 0xfffffffe.toInt()) {
      return TaskInfoBean(tasks as MutableList<TaskBean>)
    }
    val localConstructorRef = this.constructorRef
    return if (localConstructorRef == null) {
      // The parameters are the list, the mask and a marker. The constructor is looked up once and
      // reused from constructorRef on later calls.
      val constructorRef =
          TaskInfoBean::class.java.getDeclaredConstructor(MutableList::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef.newInstance(tasks, mask0, null)
    } else {
      localConstructorRef.newInstance(tasks, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TaskInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tasks")
    mutableListOfTaskBeanAdapter.toJson(writer, value_.tasks)
    writer.endObject()
  }
}
