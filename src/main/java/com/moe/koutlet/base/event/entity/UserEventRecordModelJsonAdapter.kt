/*
 * Converts UserEventRecordModel to and from JSON with Moshi, matching the six keys by their
 * position in a fixed options list. Reading stores each known key in a local, skips unknown keys,
 * and clears one bit of a mask for each key it sees. When all six keys are present it calls the
 * normal constructor. Otherwise it looks up Kotlin's default-argument constructor once, caches it,
 * and passes the mask so that absent fields get their declared defaults. Writing emits all six
 * keys in the same order.
 */
package com.moe.koutlet.base.event.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/** 
@suppress
 **/
class UserEventRecordModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserEventRecordModel>() {
    /**
     * Order matters because selectName returns an index into this list, and that index must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recordTime", "durationTime",
        "content", "relateContent", "remark", "event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "recordTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "durationTime")

    @Volatile
    private var constructorRef: Constructor<UserEventRecordModel>? = null

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserEventRecordModel").append(')') }

    public override fun fromJson(reader: JsonReader): UserEventRecordModel {
      var recordTime: String? = null
      // This starts at 0 rather than null, so the non-null assertion below holds even when the key
      // is absent.
      var durationTime: Int? = 0
      var content: String? = null
      var relateContent: String? = null
      var remark: String? = null
      var event: String? = null
      // Bit i stays set while key i has not been seen; -1 starts with every bit set.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // If a key appears twice, the later value overwrites the earlier one, and an explicit JSON
        // null for any field throws.
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            recordTime = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("recordTime",
                "recordTime", reader)
            mask0 = mask0 and 0x00000001.inv()
          }
          1 -> {
            durationTime = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("durationTime",
                "durationTime", reader)
            mask0 = mask0 and 0x00000002.inv()
          }
          2 -> {
            content = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("content",
                "content", reader)
            mask0 = mask0 and 0x00000004.inv()
          }
          3 -> {
            relateContent = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("relateContent",
                "relateContent", reader)
            mask0 = mask0 and 0x00000008.inv()
          }
          4 -> {
            remark = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("remark",
                "remark", reader)
            mask0 = mask0 and 0x00000010.inv()
          }
          5 -> {
            event = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("event",
                "event", reader)
            mask0 = mask0 and 0x00000020.inv()
          }
          else -> {
          }
        }
      }
      reader.endObject()
      // Clearing bits 0 to 5 leaves 0xffffffc0. For example, if only recordTime and event are
      // given, the mask is 0xffffffde, and bits 1 to 4 send durationTime, content, relateContent
      // and remark to their defaults below.
      if (mask0 == 0xffffffc0.toInt()) {
        // All parameters present, invoke the constructor.
        return UserEventRecordModel(
            recordTime = recordTime as String,
            durationTime = durationTime!!,
            content = content as String,
            relateContent = relateContent as String,
            remark = remark as String,
            event = event as String
        )
      }
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Kotlin's synthetic constructor takes the six values, then the mask, then a marker; for
        // each set mask bit it uses the declared default and ignores the value passed.
        localConstructor = UserEventRecordModel::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, MoshiUtils.defaultConstructorMarker)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          recordTime,
          durationTime,
          content,
          relateContent,
          remark,
          event,
          mask0,
          null
      )
    }

    public override fun toJson(writer: JsonWriter, value_: UserEventRecordModel?) {
      // Null models are rejected here; callers that need null output must wrap this adapter with
      // nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("recordTime")
      stringAdapter.toJson(writer, value_.recordTime)
      writer.name("durationTime")
      intAdapter.toJson(writer, value_.durationTime)
      writer.name("content")
      stringAdapter.toJson(writer, value_.content)
      writer.name("relateContent")
      stringAdapter.toJson(writer, value_.relateContent)
      writer.name("remark")
      stringAdapter.toJson(writer, value_.remark)
      writer.name("event")
      stringAdapter.toJson(writer, value_.event)
      writer.endObject()
    }
}
