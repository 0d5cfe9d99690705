/*
 * Converts InviterUserInfo to and from a JSON object with four optional keys, skipping any unknown
 * keys. Each key that is read clears its bit in a mask. When all four are present, the primary
 * constructor is called directly. Otherwise a constructor that takes the mask is found by
 * reflection, cached in a volatile field and invoked, so absent keys get their declared defaults.
 * Writing emits all four keys in a fixed order.
 */
package com.moe.koutlet.index.me.zensanex.entity

import util.MoshiUtils
import com.moe.koutlet.dialog.voucher.entity.VoucherExclusiveSuccessfulBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class InviterUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InviterUserInfo>() {
  @Volatile
  private var constructorRef: Constructor<InviterUserInfo>? = null

  /**
   * Index order matches the branches below, from 0 for imgUrl to 3 for exCoupon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "nickName", "userId", "exCoupon")

  /**
   * One adapter serves imgUrl, nickName and userId, because all three are nullable Strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imgUrl")
  private val nullableVoucherExclusiveSuccessfulBeanAdapter: JsonAdapter<VoucherExclusiveSuccessfulBean?> =
    moshi.adapter(VoucherExclusiveSuccessfulBean::class.java, emptySet(), "exCoupon")

  override fun toString(): String = "GeneratedJsonAdapter(InviterUserInfo)"

  override fun fromJson(reader: JsonReader): InviterUserInfo {
    return reader.run {
      beginObject()

      var imgUrl: String? = null
      var nickName: String? = null
      var userId: String? = null
      var exCoupon: VoucherExclusiveSuccessfulBean? = null
      // Each property found clears its bit; missing ones keep theirs so the defaults are applied
      var mask0 = -1

      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            // A JSON null is accepted and still clears the bit, so an explicit null and an absent
            // key both end up as null.
            imgUrl = nullableStringAdapter.fromJson(this)
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            nickName = nullableStringAdapter.fromJson(this)
            mask0 = mask0 and 0x2.inv()
          }
          2 -> {
            userId = nullableStringAdapter.fromJson(this)
            mask0 = mask0 and 0x4.inv()
          }
          3 -> {
            exCoupon = nullableVoucherExclusiveSuccessfulBeanAdapter.fromJson(this)
            mask0 = mask0 and 0x8.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()

      // Clearing the low four bits of -1 gives -16. For example, a missing userId leaves bit 2
      // set, mask0 becomes -12, and the else branch runs.
      if (mask0 == -16) {
        InviterUserInfo(
          imgUrl = imgUrl,
          nickName = nickName,
          userId = userId,
          exCoupon = exCoupon

        )
      } else {
        // The parameter list is the four property types, then the Int mask, then the marker. A
        // race only repeats this lookup.
        val localConstructor = constructorRef ?: InviterUserInfo::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, VoucherExclusiveSuccessfulBean::class.java,
          Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The null fills the marker argument. Bits still set in mask0 make the constructor use the
        // defaults for those properties.
        localConstructor.newInstance(imgUrl, nickName, userId, exCoupon, mask0, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: InviterUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.run {
      beginObject()

      // Null values go through the adapters as well. Whether a null key appears in the output
      // depends on the writer's serializeNulls setting.
      name("imgUrl")
      nullableStringAdapter.toJson(this, value_.imgUrl)
      name("nickName")
      nullableStringAdapter.toJson(this, value_.nickName)
      name("userId")
      nullableStringAdapter.toJson(this, value_.userId)
      name("exCoupon")
      nullableVoucherExclusiveSuccessfulBeanAdapter.toJson(this, value_.exCoupon)
      endObject()
    }
  }
}
