/*
 * Converts EnablePaymentBean to and from a JSON object whose only known field is the payment
 * array, with each element handled by a List<PaymentEntity> adapter. fromJson records in a bit
 * mask whether payment was read. If it was, fromJson calls the constructor directly. If not, it
 * looks up the defaults constructor by reflection and caches it in constructorRef. toJson needs a
 * non-null value and always writes the payment field.
 */
package com.moe.koutlet.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import util.MoshiUtils

class EnablePaymentBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnablePaymentBean>() {
  /**
   * selectName returns 0 for "payment" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment")

  /**
   * The "payment" argument is the property name Moshi uses in error messages for this adapter.
   */
  private val listOfPaymentEntityAdapter: JsonAdapter<List<PaymentEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentEntity::class.java),
      emptySet(), "payment")

  /**
   * The field is volatile so that a constructor cached by one thread is seen by others. A race
   * only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EnablePaymentBean>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EnablePaymentBean").append(')') }

  public override fun fromJson(reader: JsonReader): EnablePaymentBean {
    var payment: List<PaymentEntity>? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for payment throws instead of falling back to the empty default
          // list.
          payment = listOfPaymentEntityAdapter.fromJson(reader) ?: throw
              MoshiUtils.unexpectedNull("payment", "payment", reader)
          // This clears bit 0, which turns mask0 from -1 (all ones) into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The test passes only when bit 0 was cleared, meaning payment was read, so the cast below
    // cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      return EnablePaymentBean(
          payment = payment as List<PaymentEntity>
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<EnablePaymentBean> = this.constructorRef ?:
          EnablePaymentBean::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The set bit 0 in mask0 tells the constructor to use the listOf() default for payment. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          payment,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EnablePaymentBean?) {
    // Null is rejected here, so nullable output requires wrapping this adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment")
    listOfPaymentEntityAdapter.toJson(writer, value_.payment)
    writer.endObject()
  }
}
