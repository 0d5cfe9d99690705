/*
 * Converts ProductComment to and from a JSON object with fourteen named properties, for Moshi.
 * fromJson reads the names in any order through a fixed option table and hands each value to one
 * of four adapters. It also records in a bit mask which properties it saw. If every property was
 * present it calls the normal constructor. Otherwise it passes the mask to the Kotlin
 * default-argument constructor, which is looked up by reflection once and cached, so absent
 * properties get their declared defaults. toJson writes all fourteen properties back in a fixed
 * order.
 */
package com.moe.koutlet.reviews.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductCommentJsonAdapter(moshi: Moshi) : JsonAdapter<ProductComment>() {
  /**
   * A name's position in this list is both the index selectName returns and the bit it clears in
   * mask0, so reordering it means renumbering the when branches and shifts together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reviewImgList", "star",
      "addTime", "review", "commentImgList", "type", "userName", "reviewTime", "content", "reply",
      "replyTime", "enableModify", "commentId", "anonType")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "reviewImgList")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "star")

  /**
   * enableModify and commentId share this adapter; a JSON null comes back as a Kotlin null, which
   * their branches turn into an exception.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "enableModify")

  /**
   * anonType is the only non-null String property, so a JSON null for it throws instead of being
   * stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "anonType")

  /**
   * Filled only on the first input that lacks some property; Volatile makes the cached value
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductComment>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductComment").append(')') }

  public override fun fromJson(reader: JsonReader): ProductComment {
    var reviewImgList: List<String>? = null
    var star: String? = null
    var addTime: String? = null
    var review: String? = null
    var commentImgList: List<String>? = null
    var type: String? = null
    var userName: String? = null
    var reviewTime: String? = null
    var content: String? = null
    var reply: String? = null
    var replyTime: String? = null
    // These zeros are placeholders; if the property is absent its mask bit stays set and the
    // constructor's default replaces them.
    var enableModify: Int = 0
    var commentId: Int = 0
    var anonType: String? = null
    // Bit n is cleared once the n-th property was read; set bits fall back to the default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 for any other name; a repeated name is read
      // again and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          reviewImgList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          star = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          addTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          review = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          commentImgList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          reviewTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          reply = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          replyTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          // A property that is present but null fails with a JsonDataException naming the property
          // and path, whereas an absent one only leaves its bit set.
          enableModify = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("enableModify", "enableModify", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          commentId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("commentId", "commentId", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          anonType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonType",
              "anonType", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested arrays or objects included, so extra
          // properties do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fourteen properties use bits 0 to 13; clearing all of them from -1 leaves -(2^14) =
    // -16384, which only happens when every name was seen.
    if (mask0 == -16384) {
      // All JSON properties were present
      return ProductComment(
          reviewImgList = reviewImgList,
          star = star,
          addTime = addTime,
          review = review,
          commentImgList = commentImgList,
          type = type,
          username = userName,
          reviewTime = reviewTime,
          content = content,
          reply = reply,
          replyTime = replyTime,
          enableModify = enableModify,
          commentId = commentId,
          anonType = anonType as String
      )
    }
    // This signature must track ProductComment's parameters: the fourteen JSON properties, two
    // Booleans with no JSON name, the Int mask, and the marker type.
    val localConstructor: Constructor<ProductComment> = this.constructorRef
        ?: ProductComment::class.java.getDeclaredConstructor(List::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The Booleans are passed as false, but their bits 14 and 15 are still set in mask0, so they
    // get their declared defaults; the final null fills the marker slot.
    return localConstructor.newInstance(
        reviewImgList,
        star,
        addTime,
        review,
        commentImgList,
        type,
        userName,
        reviewTime,
        content,
        reply,
        replyTime,
        enableModify,
        commentId,
        anonType,
        false,
        false,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductComment?) {
    // Only non-null values are written here; a nullable ProductComment needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go through nullValue, so whether they appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("reviewImgList")
    nullableListOfStringAdapter.toJson(writer, value.reviewImgList)
    writer.name("star")
    nullableStringAdapter.toJson(writer, value.star)
    writer.name("addTime")
    nullableStringAdapter.toJson(writer, value.addTime)
    writer.name("review")
    nullableStringAdapter.toJson(writer, value.review)
    writer.name("commentImgList")
    nullableListOfStringAdapter.toJson(writer, value.commentImgList)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    // The Kotlin property username maps to the JSON name userName, matching fromJson.
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("reviewTime")
    nullableStringAdapter.toJson(writer, value.reviewTime)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("reply")
    nullableStringAdapter.toJson(writer, value.reply)
    writer.name("replyTime")
    nullableStringAdapter.toJson(writer, value.replyTime)
    writer.name("enableModify")
    intAdapter.toJson(writer, value.enableModify)
    writer.name("commentId")
    intAdapter.toJson(writer, value.commentId)
    writer.name("anonType")
    stringAdapter.toJson(writer, value.anonType)
    writer.endObject()
  }
}
