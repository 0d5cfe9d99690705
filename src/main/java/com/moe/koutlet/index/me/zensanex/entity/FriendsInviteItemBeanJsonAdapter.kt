/*
 * Converts FriendsInviteItemBean to and from JSON with a set of nested adapters. fromJson reads
 * keys in any order and skips unknown ones. Each of the eight constructor parameters gets one bit
 * in mask0, cleared when its key is read. A fully cleared low byte calls the primary constructor
 * directly. Any other mask goes through the cached defaults constructor, so keys that were never
 * read take their declared defaults. toJson writes all eight keys under their JSON names.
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
class FriendsInviteItemBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendsInviteItemBean>() {
  /**
   * Option indexes 0 to 7 follow constructor parameter order, so bit n of mask0 matches option n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selfInvite", "isBindMobile",
      "user_id", "user_name", "headimgurl", "Register_data", "lightUpIcon", "membership_level")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "selfInvite")

  /**
   * This is the only adapter that lets a JSON null through, and only userId uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userName")

  private val listOfIconBeanAdapter: JsonAdapter<List<IconBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IconBean::class.java), emptySet(),
      "iconList")

  @Volatile
  private var constructorRef: Constructor<FriendsInviteItemBean>? = null

  /**
   * 43 is 21 + 21 + 1, the length of "GeneratedJsonAdapter(FriendsInviteItemBean)".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FriendsInviteItemBean").append(')')
  }

  override fun fromJson(reader: JsonReader): FriendsInviteItemBean {
    // These placeholders reach the constructor only when their bit is still set, and then the
    // defaults override them.
    var selfInvite: Int = 0
    var isBindMobile: Int = 0
    var membershipLevel: Int = 0
    // mask0 starts at -1 (all bits set). Each key read clears its own bit, and a repeated key
    // clears it again with no effect.
    var mask0 = -1
    var userId: String? = null
    var userName: String? = null
    var headimgurl: String? = null
    var registerData: String? = null
    var iconList: List<IconBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          selfInvite = intAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("selfInvite", "selfInvite", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isBindMobile = intAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("isBindMobile", "isBindMobile", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null is stored as null and clears bit 2, so userId becomes null instead of its
          // "" default.
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          userName = stringAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("userName", "user_name", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          headimgurl = stringAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("headimgurl", "headimgurl", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          registerData = stringAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("registerData", "Register_data", reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          iconList = listOfIconBeanAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("iconList", "lightUpIcon", reader)

          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          membershipLevel = intAdapter.fromJson(reader) ?:
              throw MoshiUtils.unexpectedNull("membershipLevel", "membership_level", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight keys appeared, so every !! below is backed by a read value.
    if (mask0 == 0xffffff00.toInt()) {
      return FriendsInviteItemBean(
        selfInvite,
        isBindMobile,
        userId,
        userName!!,
        headimgurl!!,
        registerData!!,
        iconList!!,
        membershipLevel
      )
    } else {
      // The parameter types are the eight properties, then the int mask, then the marker. The
      // order must match the data class exactly, or the lookup fails.
      val localConstructor: Constructor<FriendsInviteItemBean> = this.constructorRef ?:
          FriendsInviteItemBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // For example, JSON holding only user_name gives mask0 0xfffffff7. The constructor keeps
      // userName and fills the rest from defaults: selfInvite -1, isBindMobile -1, userId "",
      // headimgurl "", registerData "", iconList empty, membershipLevel 1.
      return localConstructor.newInstance(
          selfInvite,
          isBindMobile,
          userId,
          userName,
          headimgurl,
          registerData,
          iconList,
          membershipLevel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FriendsInviteItemBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selfInvite")
    intAdapter.toJson(writer, value.selfInvite)
    writer.name("isBindMobile")
    intAdapter.toJson(writer, value.isBindMobile)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.userName)
    writer.name("headimgurl")
    stringAdapter.toJson(writer, value.headimgurl)
    writer.name("Register_data")
    stringAdapter.toJson(writer, value.registerData)
    writer.name("lightUpIcon")
    listOfIconBeanAdapter.toJson(writer, value.iconList)
    writer.name("membership_level")
    intAdapter.toJson(writer, value.membershipLevel)
    writer.endObject()
  }
}
