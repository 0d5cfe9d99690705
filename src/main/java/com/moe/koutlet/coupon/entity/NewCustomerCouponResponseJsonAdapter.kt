/*
 * Converts NewCustomerCouponResponse to and from a JSON object with the keys config, newCusCoupon
 * and newCusPostage, handing each value to the Moshi adapter for its type. While reading, a
 * bitmask records which of the three keys appeared. When all three appeared it calls the primary
 * constructor; otherwise it calls the synthetic defaults constructor, so missing properties get
 * their declared defaults. That constructor is found by reflection and cached. Writing always
 * emits all three keys in the same order.
 */
package com.moe.koutlet.coupon.entity

import com.moe.koutlet.voucher.entity.VoucherEntity
import com.moe.koutlet.voucher.entity.VoucherPostageEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class NewCustomerCouponResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewCustomerCouponResponse>() {

    /**
     * The order of names here fixes the indexes selectName returns: 0 for config, 1 for
     * newCusCoupon and 2 for newCusPostage. The when branches and the mask bits in fromJson rely
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("config", "newCusCoupon",

        "newCusPostage")

    private val configAdapter: JsonAdapter<NewCustomerCouponConfig> = moshi.adapter(

        NewCustomerCouponConfig::class.java, emptySet(), "config")

    private val couponListAdapter: JsonAdapter<List<VoucherEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, VoucherEntity::class.java),

        emptySet(), "newCusCoupon")

    private val postageListAdapter: JsonAdapter<List<VoucherPostageEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, VoucherPostageEntity::class.java),

        emptySet(), "newCusPostage")

    /**
     * The reflective defaults constructor is looked up on the first read that lacks a key and
     * reused afterward. It is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<NewCustomerCouponResponse>? = null

    override fun fromJson(reader: JsonReader): NewCustomerCouponResponse {

        var couponConfig: NewCustomerCouponConfig? = null
        var couponList: List<VoucherEntity>? = null
        var postageList: List<VoucherPostageEntity>? = null

        reader.beginObject()
        // Starts with every bit set, and reading a key clears its bit: bit 0 for config, bit 1 for
        // newCusCoupon, bit 2 for newCusPostage. Bits still set mark properties that need their
        // defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options is skipped together with its value, so extra
                    // fields in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    couponConfig = configAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    couponList = couponListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    postageList = postageListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // All three properties were read, so the primary constructor can be used directly
        return if (mask0 == 0xfffffff8.toInt()) {
            NewCustomerCouponResponse(

                couponConfig,

                couponList,

                postageList)
        } else {
            // Example: if the JSON holds only config, mask0 ends as 0xfffffffe, with bits 1 and 2
            // still set, so this constructor fills both lists with their defaults.
            val localConstructor: Constructor<NewCustomerCouponResponse> = this.constructorRef

                ?: NewCustomerCouponResponse::class.java.getDeclaredConstructor(

                    NewCustomerCouponConfig::class.java,


                    List::class.java,

                    List::class.java,

                    Int::class.javaPrimitiveType,

                    DefaultConstructorMarker::class.java)
                    .apply { this@NewCustomerCouponResponseJsonAdapter.constructorRef = this }
            localConstructor.newInstance(

                couponConfig,

                couponList,

                postageList,

                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NewCustomerCouponResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config")
        configAdapter.toJson(writer, value.config)
        writer.name("newCusCoupon")
        couponListAdapter.toJson(writer, value.newCusCoupon)
        writer.name("newCusPostage")
        postageListAdapter.toJson(writer, value.newCusPostage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewCustomerCouponResponse)"

}
