/*
 * Converts ComponentData to and from a JSON object with seven named keys. Reading walks the object
 * once, sends each known key to a delegate adapter by its index in the options table, and records
 * in a bit mask which keys appeared. If every key appeared, the normal constructor runs; otherwise
 * a cached reflective constructor gets the mask so absent properties take their declared defaults.
 * Writing emits all seven keys in a fixed order.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ComponentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComponentData>() {
  /**
   * The key order here sets the indices that selectName returns in fromJson, so reordering it
   * means renumbering the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imgUrl", "content",
      "title", "rect", "imgWidth", "imgHeight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableComponentRectAdapter: JsonAdapter<ComponentRect?> =
      moshi.adapter(ComponentRect::class.java, emptySet(), "rect")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "imgWidth")

  // Cached synthetic constructor that applies the Kotlin default values.
  @Volatile
  private var constructorRef: Constructor<ComponentData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ComponentData").append(')')
    }

  override fun fromJson(reader: JsonReader): ComponentData {
    var id: String? = null
    var imgUrl: String? = null
    var content: String? = null
    var title: String? = null
    var rect: ComponentRect? = null
    var imgWidth: Int = 0
    var imgHeight: Int = 0
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again each time it appears, so its last occurrence wins.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          imgUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          content = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          rect = this.nullableComponentRectAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // An explicit JSON null fails here, while an absent imgWidth keeps its default of 0.
          imgWidth = this.intAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("imgWidth", "imgWidth", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          imgHeight = this.intAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("imgHeight", "imgHeight", reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // Each of the seven keys clears one of bits 0 to 6, so -1 with 0x7F cleared equals -128,
    // meaning every key was present.
    if (mask0 == -128) {
      return ComponentData(
          id = id,
          imgUrl = imgUrl,
          content = content,
          title = title,
          rect = rect,
          imgWidth = imgWidth,
          imgHeight = imgHeight
      )
    }
    // Two threads may both find the cache empty; each then does the same lookup, and the volatile
    // write publishes the Constructor to other threads.
    val localConstructor: Constructor<ComponentData> = this.constructorRef
        ?: ComponentData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            ComponentRect::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Set bits in mask0 tell the synthetic constructor which arguments to replace with defaults;
    // for example, JSON with only id and title clears bits 0 and 3, giving -10, so the other five
    // properties take their defaults.
    return localConstructor.newInstance(id, imgUrl, content, title, rect, imgWidth, imgHeight,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ComponentData?) {
    // Null input is rejected; callers that need null output must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("imgUrl")
    this.nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("content")
    this.nullableStringAdapter.toJson(writer, value_.content)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("rect")
    this.nullableComponentRectAdapter.toJson(writer, value_.rect)
    writer.name("imgWidth")
    this.intAdapter.toJson(writer, value_.imgWidth)
    writer.name("imgHeight")
    this.intAdapter.toJson(writer, value_.imgHeight)
    writer.endObject()
  }
}
