/*
 * Converts IconBean to and from a JSON object with a String "name" and an Int "value". Reading
 * records in a bitmask which keys were present. It then builds the object directly or through a
 * defaults-aware constructor that is found by reflection once and cached. Writing always emits
 * both keys in a fixed order.
 */
package com.moe.koutlet.index.me.zensanex.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for IconBean
 */
@Suppress("ClassName")
internal class IconBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IconBean>() {
  /**
   * Caches the constructor lookup. It is volatile so other threads see it once set, and a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IconBean>? = null

  /**
   * Index order matches the branches in fromJson: 0 is "name" and 1 is "value".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(IconBean)"

  override fun fromJson(reader: JsonReader): IconBean {

    return reader.run {
      var name: String? = null
      var _value: Int = 0
      // Each property found clears its bit; missing ones keep theirs so the defaults are applied
      var mask0 = -1
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            // A JSON null for name fails here at once. A repeated key overwrites the earlier
            // value.
            name = stringAdapter.fromJson(this) ?: throw MoshiUtils.unexpectedNull("name", "name", this)
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            _value = intAdapter.fromJson(this) ?: throw MoshiUtils.unexpectedNull("value__", "value", this)
            mask0 = mask0 and 0x2.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // Clearing bits 0 and 1 of -1 leaves ...11111100, which is -4, so this branch runs only when
      // both keys were read. If only "name" arrived, mask0 is -2 and the else branch runs.
      if (mask0 == -4) {
        IconBean(
            name = name as String, value = _value
        )
      } else {
        val localConstructor = constructorRef ?: IconBean::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Each argument whose mask bit is still set is replaced by the constructor's declared
        // default. The trailing null fills the marker parameter.
        localConstructor.newInstance(name, _value, mask0, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: IconBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("name")
      stringAdapter.toJson(this, value_.name)
      name("value")
      intAdapter.toJson(this, value_.value)
      endObject()
    }
  }
}
