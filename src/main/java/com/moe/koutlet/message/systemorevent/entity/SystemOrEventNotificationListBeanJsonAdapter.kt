/*
 * Converts SystemOrEventNotificationListBean to and from a JSON object with a single message
 * array. The elements are handed to the List adapter that Moshi resolves for
 * SystemOrEventNotificationBean. When the key is absent, fromJson falls back to the reflective
 * default-argument constructor, so message becomes the data class default of an empty list.
 */
package com.moe.koutlet.message.systemorevent.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SystemOrEventNotificationListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SystemOrEventNotificationListBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  /**
   * Built from a parameterized List type, so each element is parsed by whichever adapter Moshi
   * supplies for SystemOrEventNotificationBean.
   */
  private val listOfSystemOrEventNotificationBeanAdapter: JsonAdapter<List<SystemOrEventNotificationBean>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SystemOrEventNotificationBean::class.java), emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<SystemOrEventNotificationListBean>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SystemOrEventNotificationListBean").append(')')
  }

  override fun fromJson(reader: JsonReader): SystemOrEventNotificationListBean {
    var message: List<SystemOrEventNotificationBean>? = null
    // With one property, the mask is either -1 (message absent) or has only bit 0 cleared (message
    // present).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for message throws rather than yielding an empty list.
          message = listOfSystemOrEventNotificationBeanAdapter.fromJson(reader)
              ?: throw MoshiUtils.unexpectedNull("message", "message", reader)
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {

      return SystemOrEventNotificationListBean(
          message = message!!
      )
    } else {
      // Reached only when message was absent; mask0 is then -1, which tells the constructor to
      // substitute emptyList() for the null passed in.
      val localConstructor: Constructor<SystemOrEventNotificationListBean> =
          this.constructorRef ?:
          SystemOrEventNotificationListBean::class.java.getDeclaredConstructor(
              List::class.java, Int::class.javaPrimitiveType, MoshiUtils.defaultConstructorMarker).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SystemOrEventNotificationListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    // The list adapter writes the array itself, emitting [] for an empty list.
    listOfSystemOrEventNotificationBeanAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
