/*
 * Converts ProductFreightResponse to and from a JSON object with the keys maxPostageAmount,
 * address and warehouseExpressList. Each value goes through a nullable adapter taken from the
 * Moshi instance at construction. fromJson records which keys appeared in a bit mask. When all
 * three keys appear it calls the primary constructor; otherwise it passes the mask to Kotlin's
 * synthetic default-argument constructor, which is looked up by reflection and cached. toJson
 * always writes the three keys in that fixed order.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class ProductFreightResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductFreightResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is maxPostageAmount, 1 is
   * address and 2 is warehouseExpressList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maxPostageAmount", "address",
      "warehouseExpressList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxPostageAmount")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  private val nullableListOfExpressAdapter: JsonAdapter<List<Express>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Express::class.java), emptySet(),
      "warehouseExpressList")

  @Volatile
  private var constructorRef: Constructor<ProductFreightResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductFreightResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductFreightResponse {
    reader.beginObject()
    var mask0 = -1
    var maxPostageAmount: Int? = null
    var address: Address? = null
    var warehouseExpressList: List<Express>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maxPostageAmount = nullableIntAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the null is kept instead of being
          // replaced by the parameter's default.
          mask0 = mask0 and 0x0000000000000001.inv()
        }
        1 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000002.inv()
        }
        2 -> {
          warehouseExpressList = nullableListOfExpressAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 0 to 2 leaves 0xFFFFFFF8 only when every key was read.
    // With only address present the mask is 0xFFFFFFFD, so the reflective path runs.
    if (mask0 == 0xFFFFFFF8.toInt()) {
        return ProductFreightResponse(maxPostageAmount, address, warehouseExpressList)
    } else {
      val localConstructor: Constructor<ProductFreightResponse> = this.constructorRef ?: ProductFreightResponse::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Address::class.java, List::class.java, Int::class.javaPrimitiveType,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(maxPostageAmount, address, warehouseExpressList, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductFreightResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxPostageAmount")
    nullableIntAdapter.toJson(writer, value_.maxPostageAmount)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.name("warehouseExpressList")
    nullableListOfExpressAdapter.toJson(writer, value_.warehouseExpressList)
    writer.endObject()
  }
}
