/*
 * Converts SettlementWarehouseBean to and from JSON objects using Moshi. fromJson reads each known
 * key into a local variable through either the nullable String adapter or the Int adapter, and
 * records in a bit mask which keys appeared. If all eighteen keys appeared, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, passing the mask so
 * that absent properties get their declared defaults; that constructor is found by reflection once
 * and cached in constructorRef. toJson writes all eighteen properties in a fixed order, reusing
 * the adapters built once from the Moshi instance given to the constructor.
 */
package com.moe.koutlet.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettlementWarehouseBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SettlementWarehouseBean>() {
    /**
     * The position of each name is the index that selectName returns and also the bit that
     * fromJson clears, so index n maps to bit 1 shl n. Reordering these names without changing the
     * when branches and masks to match would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "county",
        "code",
        "address",
        "kind",
        "cityId",
        "storeId",
        "userName",
        "userMobile",
        "warehouseName",
        "name",
        "codeName",
        "timezoneId",
        "providerName",
        "status",
        "isDefault",
        "provinceId",
        "countyId",
        "id"
    )
    /**
     * Shared by all twelve String properties; a JSON null is accepted and becomes a null property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "county")
    /**
     * Shared by the six Int properties; if it ever yields null, fromJson throws unexpectedNull
     * naming the property instead of storing a value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cityId")

    /**
     * Holds the cached defaults constructor. Volatile makes one thread's assignment visible to
     * other threads; concurrent first calls may each look the constructor up, and the last write
     * is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<SettlementWarehouseBean>? = null

    /**
     * The capacity of 45 is exactly the length of "GeneratedJsonAdapter(SettlementWarehouseBean)",
     * so the builder never has to grow.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("SettlementWarehouseBean")
        append(')')
    }

    /**
     * Keys may arrive in any order and may repeat. A repeated key overwrites the earlier value
     * while its bit stays cleared. Only the eighteen listed names affect the result.
     */
    override fun fromJson(reader: JsonReader): SettlementWarehouseBean {
        var county: String? = null
        var code: String? = null
        var address: String? = null
        var kind: String? = null
        // The 0 and null starting values only stand in for absent keys; the defaults constructor
        // ignores any argument whose mask bit is still set and uses the declared default instead.
        var cityId: Int = 0
        var storeId: Int = 0
        var userName: String? = null
        var userMobile: String? = null
        var warehouseName: String? = null
        var name: String? = null
        var codeName: String? = null
        var timezoneId: String? = null
        var providerName: String? = null
        var status: String? = null
        var isDefault: Int = 0
        var provinceId: Int = 0
        var countyId: Int = 0
        var id: Int = 0
        // A cleared bit marks a property read from the JSON; the others take the constructor's defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    county = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // A null is refused here because cityId cannot be null; each Int branch below
                    // applies the same check with its own property name.
                    cityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cityId", "cityId", reader
                    )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeId", "storeId", reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    userMobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    warehouseName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    codeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    timezoneId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    providerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isDefault = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDefault", "isDefault", reader
                    )
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    provinceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "provinceId", "provinceId", reader
                    )
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    countyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countyId", "countyId", reader
                    )
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 0x20000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -262144 is -1 with the low eighteen bits cleared (0x3FFFF is 262143). That value is
        // reached only when each of the eighteen branches has run at least once.
        if (mask0 == -262144) {
            // Every property was present.
            return SettlementWarehouseBean(
                county = county,
                code = code,
                address = address,
                kind = kind,
                cityId = cityId,
                storeId = storeId,
                userName = userName,
                userMobile = userMobile,
                warehouseName = warehouseName,
                name = name,
                codeName = codeName,
                timezoneId = timezoneId,
                providerName = providerName,
                status = status,
                isDefault = isDefault,
                provinceId = provinceId,
                countyId = countyId,
                id = id,
            )
        }
        // Missing properties go through the synthetic defaults constructor.
        val localConstructor: Constructor<SettlementWarehouseBean> = this.constructorRef
            ?: SettlementWarehouseBean::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For input {"id":5,"county":null}, only bits 0 and 17 are cleared, so mask0 is -131074.
        // That sends the call down this path, and the other sixteen properties take their
        // defaults. The Int after the eighteen values is the mask, and the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            county,
            code,
            address,
            kind,
            cityId,
            storeId,
            userName,
            userMobile,
            warehouseName,
            name,
            codeName,
            timezoneId,
            providerName,
            status,
            isDefault,
            provinceId,
            countyId,
            id,
            mask0,
            null
        )
    }

    /**
     * Passes every property, null Strings included, to the same adapter used for reading, in the
     * same order as options. A null bean is refused here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SettlementWarehouseBean?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("county")
        nullableStringAdapter.toJson(writer, value.county)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value.kind)
        writer.name("cityId")
        // Int properties always hold a value, so they are always written as numbers.
        intAdapter.toJson(writer, value.cityId)
        writer.name("storeId")
        intAdapter.toJson(writer, value.storeId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("userMobile")
        nullableStringAdapter.toJson(writer, value.userMobile)
        writer.name("warehouseName")
        nullableStringAdapter.toJson(writer, value.warehouseName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("codeName")
        nullableStringAdapter.toJson(writer, value.codeName)
        writer.name("timezoneId")
        nullableStringAdapter.toJson(writer, value.timezoneId)
        writer.name("providerName")
        nullableStringAdapter.toJson(writer, value.providerName)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("isDefault")
        intAdapter.toJson(writer, value.isDefault)
        writer.name("provinceId")
        intAdapter.toJson(writer, value.provinceId)
        writer.name("countyId")
        intAdapter.toJson(writer, value.countyId)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
