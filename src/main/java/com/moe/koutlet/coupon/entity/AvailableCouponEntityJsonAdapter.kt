/*
 * Converts AvailableCouponEntity to and from JSON through Moshi. fromJson matches each key by its
 * index in options and records which defaulted properties appeared in a bit mask. It then calls
 * the primary constructor or, through reflection, the Kotlin default-arguments constructor. toJson
 * writes all nine keys in the same order. The String?, Int and Double delegate adapters come from
 * the given Moshi instance.
 */
package com.moe.koutlet.coupon.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class AvailableCouponEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableCouponEntity>() {
    /**
     * The position of each name here is the index that fromJson's when branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_class_id", "hid",
        "z_money", "money", "product_id", "discount", "type", "product_label_id", "coupon_type")

    /**
     * One adapter serves all three nullable string properties, and intAdapter likewise serves all
     * four Int ones.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productClassId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hid")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "discount")

    /**
     * Filled on the first read that needs the defaults constructor, so later reads skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AvailableCouponEntity>? = null


    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AvailableCouponEntity").append(')')
    }


    override fun fromJson(reader: JsonReader): AvailableCouponEntity {
        var productClassId: String? = null
        // These starting values are only placeholders. The direct branch runs only when every
        // defaulted key was read, and the reflective branch replaces unread values with the class
        // defaults.
        var hid: Int? = 0
        var zMoney: Int? = 0
        var money: Int? = 0
        var productId: String? = null
        var discount: Double? = 0.0
        var type: Int? = null
        var productLabelId: String? = null
        var couponType: Int? = 0
        // Every bit starts set, and each key read clears its parameter's bit. Bit 6 (type) is
        // never cleared because type has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted for the nullable strings and still clears
                    // the bit.
                    productClassId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv() }
                1 -> {
                    // An explicit null for a non-null Int throws instead of falling back to the
                    // default.
                    hid = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("hid", "hid", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    zMoney = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("zMoney", "z_money", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    money = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("money", "money", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    discount = doubleAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("discount", "discount", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // type leaves the mask untouched, and whether it was present is checked later
                    // by testing for null.
                    type = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("type", "type", reader)}
                7 -> {
                    productLabelId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    couponType = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("couponType", "coupon_type", reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe40 is -1 with bits 0–5, 7 and 8 cleared, which happens only when all eight
        // defaulted keys were seen.
        if (mask == 0xfffffe40.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AvailableCouponEntity(
                productClassId,
                hid!!,
                zMoney!!,
                money!!,
                productId,
                discount!!,
                type ?: throw MoshiUtils.missingProperty("type", "type", reader),
                productLabelId,
                couponType!!
            )

        } else {
            // The parameter list is the nine properties, then the int mask, then the marker type.
            val localConstructor = constructorRef ?:
                                   AvailableCouponEntity::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Each bit still set makes the constructor use that parameter's declared default. For
            // example, {"type":2,"money":5} leaves mask 0xfffffff7, and a missing coupon_type
            // becomes -1 rather than the local 0. A missing type throws missingProperty on either
            // branch.
            return localConstructor.newInstance(productClassId, hid, zMoney, money, productId, discount, type ?: throw
                    MoshiUtils.missingProperty("type", "type", reader), productLabelId, couponType, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AvailableCouponEntity?) {
        // Null is rejected here, so nullable values need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written on each call, in the same order as options.
        writer.name("product_class_id")
        nullableStringAdapter.toJson(writer, value.productClassId)
        writer.name("hid")
        intAdapter.toJson(writer, value.hid)
        writer.name("z_money")
        intAdapter.toJson(writer, value.zMoney)
        writer.name("money")
        intAdapter.toJson(writer, value.money)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("discount")
        doubleAdapter.toJson(writer, value.discount)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("product_label_id")
        nullableStringAdapter.toJson(writer, value.productLabelId)
        writer.name("coupon_type")
        intAdapter.toJson(writer, value.couponType)
        writer.endObject()
    }
}
