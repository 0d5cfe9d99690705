/*
 * Converts TaskBean to and from a JSON object with the keys type, growthValue and countDown.
 * fromJson matches each key against options and reads the value with the adapter for its type. It
 * clears one bit of mask0 for each key it finds, skips unknown keys and throws when a value is an
 * explicit null. If every key was seen it calls the plain constructor; otherwise it looks up the
 * defaults constructor by reflection once and caches it in constructorRef. toJson always writes
 * all three keys.
 */
package com.moe.koutlet.index.me.member.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class TaskBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TaskBean>() {
  /**
   * The index order must match the when branches in fromJson: 0 is type, 1 is growthValue and 2 is
   * countDown, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "growthValue", "countDown")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "growthValue")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "countDown")

  @Volatile
  private var constructorRef: Constructor<TaskBean>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TaskBean").append(')') }

  public override fun fromJson(reader: JsonReader): TaskBean {
    var type: String? = null
    var growthValue: Int? = 0
    var countDown: Long? = 0
    // All bits start set, and bits 0, 1 and 2 are cleared when type, growthValue and countDown are
    // read. For example, if only type and countDown are present the mask is 0xfffffffa, so bit 1
    // stays set, growthValue takes its constructor default and the placeholder 0 above is ignored.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw MoshiUtils.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          growthValue = intAdapter.fromJson(reader)
          if (growthValue == null) {
            throw MoshiUtils.unexpectedNull("growthValue",
                "growthValue", reader)
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          countDown = longAdapter.fromJson(reader)
          if (countDown == null) {
            throw MoshiUtils.unexpectedNull("countDown",
                "countDown", reader)
          }
          mask0 = mask0 and 4.inv()
        }
        else -> {}
      }
    }
    reader.endObject()
    // All properties were present, so the primary constructor can be used directly
    if (mask0 == 0xfffffff8.toInt()) {
      return TaskBean(type as String, growthValue as Int, countDown as Long)
    }
    // The volatile field is read only once here. Two threads on a first call may both do the
    // reflective lookup, which only repeats the same result.
    val localConstructorRef = this.constructorRef
    return if (localConstructorRef == null) {
      val constructorRef =
          TaskBean::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef.newInstance(type, growthValue, countDown, mask0, null)
    } else {
      localConstructorRef.newInstance(type, growthValue, countDown, mask0, null)
    }
  }

  /**
   * Writes the three keys in this fixed order, whatever defaults the bean holds. A null value
   * throws unless the adapter is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: TaskBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("growthValue")
    intAdapter.toJson(writer, value_.growthValue)
    writer.name("countDown")
    longAdapter.toJson(writer, value_.countDown)
    writer.endObject()
  }
}
