/*
 * Converts VideoComponent to and from JSON with Moshi, one field at a time. fromJson matches each
 * key against a fixed name table and reads the value with the adapter for its type. It also
 * records in a bit mask which of the defaulted parameters, name and imgUrl, were seen. A required
 * field that is absent or null raises a Moshi error naming both the property and its JSON key.
 * When both defaulted fields were seen, the constructor is called directly; otherwise the Kotlin
 * synthetic defaults constructor is found by reflection, cached and passed the mask. toJson writes
 * all eight keys in a fixed order.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import util.MoshiUtils.missingProperty
import util.MoshiUtils.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class VideoComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoComponent>() {
  /**
   * Order matters: selectName returns a position in this list, and the when branches in fromJson
   * are keyed by those positions, so videoUrl is read at index 6 from the key "data".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name",
      "isShowEdge", "isShowTopRadius", "isShowBottomRadius", "ratio", "data", "imgUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "componentType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "ratio")

  /**
   * Non-null adapter for the required videoUrl; name and imgUrl go through the nullable adapter
   * instead.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoUrl")

  @Volatile
  private var constructorRef: Constructor<VideoComponent>? = null

  /**
   * Capacity 36 is exactly the length of "GeneratedJsonAdapter(VideoComponent)": 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VideoComponent").append(')')
  }

  override fun fromJson(reader: JsonReader): VideoComponent {
    var componentType: Int? = null
    var name: String? = null
    var isShowEdge: Int? = null
    var isShowTopRadius: Int? = null
    var isShowBottomRadius: Int? = null
    var ratio: Float? = null
    var videoUrl: String? = null
    var imgUrl: String? = null
    // Starts with every bit set; a bit is cleared when the parameter at that constructor position
    // is read, so a bit still set later means the default should be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        componentType =
            intAdapter.fromJson(reader) ?: throw unexpectedNull("componentType", "componentType",
                reader)
      }
      1 -> {
        name = nullableStringAdapter.fromJson(reader)
        // name is constructor parameter 1, so bit 1 (0x2) is cleared even when the JSON value is
        // null, which then passes null explicitly.
        mask0 = mask0 and 0x00000002.inv()
      }
      2 -> {
        isShowEdge = intAdapter.fromJson(reader) ?: throw unexpectedNull("isShowEdge",
            "isShowEdge", reader)
      }
      3 -> {
        isShowTopRadius = intAdapter.fromJson(reader) ?: throw unexpectedNull("isShowTopRadius",
            "isShowTopRadius", reader)
      }
      4 -> {
        isShowBottomRadius = intAdapter.fromJson(reader) ?: throw unexpectedNull("isShowBottomRadius",
            "isShowBottomRadius", reader)
      }
      5 -> {
        ratio =
            floatAdapter.fromJson(reader) ?: throw unexpectedNull("ratio", "ratio", reader)
      }
      6 -> {
        videoUrl =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("videoUrl", "data", reader)
      }
      7 -> {
        imgUrl = nullableStringAdapter.fromJson(reader)
        // imgUrl is constructor parameter 7, hence bit 7 (0x80).
        mask0 = mask0 and 0x80.inv()
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // 0xffffff7d is all ones except bits 1 and 7 (0x82), so this holds only when both name and
    // imgUrl appeared and no default is needed.
    if (mask0 == 0xffffff7d.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VideoComponent(
          componentType = componentType ?: throw missingProperty("componentType", "componentType",
              reader),
          name = name,
          isShowEdge = isShowEdge ?: throw missingProperty("isShowEdge", "isShowEdge", reader),
          isShowTopRadius = isShowTopRadius ?: throw missingProperty("isShowTopRadius",
              "isShowTopRadius", reader),
          isShowBottomRadius = isShowBottomRadius ?: throw missingProperty("isShowBottomRadius",
              "isShowBottomRadius", reader),
          ratio = ratio ?: throw missingProperty("ratio", "ratio", reader),
          videoUrl = videoUrl ?: throw missingProperty("videoUrl", "data", reader),
          imgUrl = imgUrl)
    } else {
      // Reflectively invoke the synthetic defaults constructor (DefaultConstructorMarker is last parameter)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          VideoComponent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the primary constructor order, then the mask and a null marker; required
      // values are checked while the arguments are built, so a missing one throws missingProperty
      // before the reflective call runs.
      val result =
          localConstructor.newInstance(componentType ?: throw missingProperty("componentType",
              "componentType", reader), name, isShowEdge ?: throw missingProperty("isShowEdge",
              "isShowEdge", reader), isShowTopRadius ?: throw missingProperty("isShowTopRadius",
              "isShowTopRadius", reader), isShowBottomRadius ?:
              throw missingProperty("isShowBottomRadius", "isShowBottomRadius", reader),
              ratio ?: throw missingProperty("ratio", "ratio", reader), videoUrl ?:
              throw missingProperty("videoUrl", "data", reader), imgUrl, mask0, null)
      return result
    }
  }

  /**
   * Nullable fields are written alongside the required ones, and videoUrl goes back out under
   * "data", so the output reads back through fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: VideoComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("componentType")
    intAdapter.toJson(writer, value_.componentType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isShowEdge")
    intAdapter.toJson(writer, value_.isShowEdge)
    writer.name("isShowTopRadius")
    intAdapter.toJson(writer, value_.isShowTopRadius)
    writer.name("isShowBottomRadius")
    intAdapter.toJson(writer, value_.isShowBottomRadius)
    writer.name("ratio")
    floatAdapter.toJson(writer, value_.ratio)
    writer.name("data")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("imgUrl")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.endObject()
  }
}
