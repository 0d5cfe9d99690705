/*
 * Converts LimitProductComponent to and from a JSON object with six keys, using one delegate
 * adapter per field type taken from the Moshi instance when the adapter is built. fromJson reads
 * the keys in any order into local nullable variables and records in a bit mask which of the four
 * defaulted fields were present. When all four were present it calls the ordinary constructor;
 * otherwise it calls the Kotlin default-argument constructor, looked up by reflection and cached.
 * toJson writes all six keys in a fixed order. The name and content fields share one nullable
 * string delegate.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class LimitProductComponentJsonAdapter(moshi: Moshi) : JsonAdapter<LimitProductComponent>() {
  /**
   * The position of each key is the index selectName returns, so componentType is 0 and timeStart
   * is 5; these indices match the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("componentType",
      "name", "data", "content", "timeRemain", "timeStart")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "componentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timeRemain")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timeStart")

  @Volatile
  private var constructorRef: Constructor<LimitProductComponent>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LimitProductComponent").append(')') }

  override fun fromJson(reader: JsonReader): LimitProductComponent {
    var componentType: Int? = null
    var name: String? = null
    var data: List<Product>? = null
    var content: String? = null
    // Starts at 0L rather than null so the reflective call never passes null for the primitive
    // long parameter when the key is absent. In that case the still-set mask bit makes the
    // constructor use its own default.
    var timeRemain: Long? = 0L
    var timeStart: Long? = null
    // A cleared bit marks a defaulted parameter whose value was read from the JSON.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are consumed and dropped without failing the read.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a null value fails here with unexpectedNull; an absent key
        // fails after the object ends with missingProperty.
        0 -> componentType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("componentType", "componentType", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> data = listOfProductAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("data_", "data",
            reader)
        3 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          timeRemain = longAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("timeRemain",
              "timeRemain", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          timeStart = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0x3a is 0x2 | 0x8 | 0x10 | 0x20, the bits for name, content, timeRemain and timeStart, so
    // equality means all four were read. With only name and timeRemain present, mask0 is
    // 0x12.inv(), so the else branch runs with bits 0x8 and 0x20 still set.
    if (mask0 == 0x3a.inv()) {
      @Suppress("UNCHECKED_CAST")
      return LimitProductComponent(
        componentType = componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
        name = name,
        data = data ?: throw MoshiUtils.missingProperty("data_", "data", reader),
        content = content,
        timeRemain = timeRemain!!,
        timeStart = timeStart
      )
    } else {
      // The extra int parameter receives mask0 and the marker parameter receives null. Each set
      // bit tells the constructor to use the declared default for that parameter instead of the
      // passed value.
      @Suppress("DEPRECATION")
      val constructorRef = this.constructorRef ?:
          LimitProductComponent::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, List::class.java, String::class.java, Long::class.java,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          MoshiUtils.defaultConstructorMarker).also { this.constructorRef = it }
      return constructorRef.newInstance(
        componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType",
            reader),
        name,
        data ?: throw MoshiUtils.missingProperty("data_", "data", reader),
        content,
        timeRemain,
        timeStart,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LimitProductComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null name, content or timeStart values are written or dropped depending on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("componentType")
    intAdapter.toJson(writer, value_.componentType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("data")
    listOfProductAdapter.toJson(writer, value_.data)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("timeRemain")
    longAdapter.toJson(writer, value_.timeRemain)
    writer.name("timeStart")
    nullableLongAdapter.toJson(writer, value_.timeStart)
    writer.endObject()
  }
}
