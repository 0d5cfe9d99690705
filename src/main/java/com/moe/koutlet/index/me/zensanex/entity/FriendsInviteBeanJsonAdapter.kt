/*
 * Reads and writes the JSON form of FriendsInviteBean, an object with one "list" array of
 * FriendsInviteItemBean entries that is handed to a nested adapter taken from the Moshi instance.
 * fromJson records whether "list" appeared in a bit mask. If it did, the primary constructor is
 * called with a mutable copy of the list; otherwise a cached reflective constructor is called so
 * the class default applies.
 */
package com.moe.koutlet.index.me.zensanex.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * @description: GeneratedJsonAdapter
 */
class FriendsInviteBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendsInviteBean>() {
  /**
   * Index 0 of this options table is the case that selectName returns for the "list" key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfFriendsInviteItemBeanAdapter: JsonAdapter<List<FriendsInviteItemBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FriendsInviteItemBean::class.java), emptySet(), "list")

  /**
   * The constructor is looked up once and reused. If two threads race, each only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FriendsInviteBean>? = null

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(FriendsInviteBean)": 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FriendsInviteBean").append(')')
  }

  override fun fromJson(reader: JsonReader): FriendsInviteBean {
    var list: List<FriendsInviteItemBean>? = null
    // All bits set means no field was seen. Bit 0 stands for list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for list fails here rather than falling back to the default.
          list = listOfFriendsInviteItemBeanAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("list", "list", reader)
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so list is non-null here and the !! holds.
    if (mask0 == 0xfffffffe.toInt()) {
      return FriendsInviteBean(
        list!!.toMutableList()
      )
    } else {
      // This is the Kotlin defaults constructor: (List, int mask, marker). With mask -1, bit 0 is
      // still set, so the passed null list is replaced by the declared default.
      val localConstructor: Constructor<FriendsInviteBean> = this.constructorRef ?:
          FriendsInviteBean::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          list,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws. Nullable output needs the adapter wrapped by nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: FriendsInviteBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfFriendsInviteItemBeanAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
