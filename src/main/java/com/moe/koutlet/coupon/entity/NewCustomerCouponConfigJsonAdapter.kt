/*
 * Reads and writes NewCustomerCouponConfig JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table and reads each matched value through one shared
 * nullable-string adapter. It also clears one mask bit for each key it sees. When all eight keys
 * appeared, it calls the primary constructor directly. Otherwise it calls Kotlin's defaults
 * constructor by reflection, passing the mask so that unseen properties take their declared
 * defaults. That constructor is looked up once and cached in a volatile field.
 */
package com.moe.koutlet.coupon.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class NewCustomerCouponConfigJsonAdapter(moshi: Moshi) : JsonAdapter<NewCustomerCouponConfig>() {
    /**
     * The index in this table is what selectName returns, so this order fixes the when branches in
     * fromJson: field1 is 0 and field8 is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field1", "field2", "field3",
        "field4", "field5", "field6", "field7", "field8")

    /**
     * One adapter serves all eight properties because each is a nullable String, and it is built
     * once per adapter instance.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "field1")

    /**
     * Caches the reflectively found defaults constructor; volatile, so a write from one thread is
     * seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewCustomerCouponConfig>? = null
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NewCustomerCouponConfig").append(')') }

    override fun fromJson(reader: JsonReader): NewCustomerCouponConfig {
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: String? = null
        var field7: String? = null
        var field8: String? = null
        // Each bit still set marks a property missing from the JSON, left to its default value
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    field1 = nullableStringAdapter.fromJson(reader)
                    // Example: reading only field1 and field3 clears bits 0 and 2, which leaves
                    // mask 0xfffffffa and sends construction down the defaults path.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    field2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    field3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    field4 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    field5 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    field6 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    field7 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    field8 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when all eight low bits were cleared, meaning every key was present; a key
        // present with a JSON null still clears its bit.
        if (mask == 0xffffff00.toInt()) {
            return NewCustomerCouponConfig(
                field1 = field1,
                field2 = field2,
                field3 = field3,
                field4 = field4,
                field5 = field5,
                field6 = field6,
                field7 = field7,
                field8 = field8,
            )
        } else {
            // The parameter list mirrors Kotlin's defaults constructor: the eight properties, an
            // int bitmask of properties to default, and the marker type; getDeclaredConstructor
            // throws if the list does not match.
            val localConstructor: Constructor<NewCustomerCouponConfig>? = this.constructorRef
                ?: NewCustomerCouponConfig::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            // Each set bit in mask makes the constructor use that property's declared default of
            // null, and the trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                field7,
                field8,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewCustomerCouponConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes each of the eight names in a fixed order, whichever of them were present when
            // the value was read.
            writer.beginObject()
            writer.name("field1")
            this.nullableStringAdapter.toJson(writer, value_.field1)
            writer.name("field2")
            this.nullableStringAdapter.toJson(writer, value_.field2)
            writer.name("field3")
            this.nullableStringAdapter.toJson(writer, value_.field3)
            writer.name("field4")
            this.nullableStringAdapter.toJson(writer, value_.field4)
            writer.name("field5")
            this.nullableStringAdapter.toJson(writer, value_.field5)
            writer.name("field6")
            this.nullableStringAdapter.toJson(writer, value_.field6)
            writer.name("field7")
            this.nullableStringAdapter.toJson(writer, value_.field7)
            writer.name("field8")
            this.nullableStringAdapter.toJson(writer, value_.field8)
            writer.endObject()
        }
    }
}
