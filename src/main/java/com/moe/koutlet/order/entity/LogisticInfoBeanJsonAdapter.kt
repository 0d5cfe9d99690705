/*
 * Converts LogisticInfoBean to and from JSON with Moshi, using per-type adapters resolved once in
 * the constructor. fromJson matches each key against a fixed Options table, reads the value with
 * the matching adapter and clears one mask bit for each property found. With all thirteen present
 * it calls the primary constructor. Otherwise it calls the cached default-argument constructor
 * through reflection, passing the mask so absent properties take their declared defaults. toJson
 * writes every property in a fixed order.
 */
package com.moe.koutlet.order.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LogisticInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LogisticInfoBean>() {
    /**
     * Each name's position is the index selectName returns, so reordering this list breaks the
     * when in fromJson; ship_process is the JSON key for shipProcess.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("warehouseId",
            "receiverInfo", "goodsList", "courierNum", "shipperName", "shipperImg",
            "history", "status", "orderShipType", "pay", "cancelStatus",
            "cancelReason", "ship_process")

    /**
     * Shared by warehouseId, courierNum, shipperImg and cancelReason; the name argument only
     * labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
                    "warehouseId")
    private val nullableReceiverInfoBeanAdapter: JsonAdapter<ReceiverInfoBean?> =
            moshi.adapter(ReceiverInfoBean::class.java, emptySet(), "receiverInfo")
    private val listOfGoodsInfoBeanAdapter: JsonAdapter<List<GoodsInfoBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    GoodsInfoBean::class.java), emptySet(), "goodsList")
    /**
     * Shared by shipperName and pay, whose null results are rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),
                    "shipperName")
    private val listOfLogisticHistoryInfoBeanAdapter: JsonAdapter<List<LogisticHistoryInfoBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    LogisticHistoryInfoBean::class.java), emptySet(), "history")
    /**
     * Used for status and orderShipType, which reject JSON null; nullableIntAdapter below serves
     * cancelStatus and ship_process.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "status")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "cancelStatus")

    @Volatile
    private var constructorRef: Constructor<LogisticInfoBean>? = null

    /**
     * 38 = 21 for the prefix + 16 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("LogisticInfoBean")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LogisticInfoBean {
        // One bit per property; a cleared bit means the property was present in the JSON.
        var mask = -1
        var warehouseId: String? = null
        var receiverInfo: ReceiverInfoBean? = null
        var goodsList: List<GoodsInfoBean>? = null
        var courierNum: String? = null
        var shipperName: String? = null
        var shipperImg: String? = null
        var history: List<LogisticHistoryInfoBean>? = null
        // Placeholder only: when the key is absent its bit stays set, which sends construction
        // down the default-argument path below.
        var status: Int? = 0
        var orderShipType: Int? = 0
        var pay: String? = null
        var cancelStatus: Int? = null
        var cancelReason: String? = null
        var shipProcess: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored and still clears the bit, so it counts as supplied and
                    // is not replaced by a default.
                    warehouseId = nullableStringAdapter.fromJson(reader)
                    // Branch n ANDs with the complement of 1 shl n; here 0xfffffffe clears bit 0.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    receiverInfo = nullableReceiverInfoBeanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // Non-null properties such as this one throw on an explicit JSON null, naming
                    // both the property and its key.
                    goodsList = listOfGoodsInfoBeanAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("goodsList", "goodsList", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    courierNum = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    shipperName = stringAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("shipperName",
                                    "shipperName", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    shipperImg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    history = listOfLogisticHistoryInfoBeanAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("history", "history", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    status = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("status",
                            "status", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    orderShipType = intAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("orderShipType", "orderShipType", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    pay = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("pay", "pay", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    cancelStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    cancelReason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    shipProcess = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // All 13 properties present: call the primary constructor directly.
        if (mask == -8192) {
            // With bits 0 to 12 cleared, -1 becomes 0xFFFFE000, which is -8192; the casts and !!
            // cannot fail because each non-null property was read and checked above.
            @Suppress("UNCHECKED_CAST") return LogisticInfoBean(warehouseId, receiverInfo,
                    goodsList as List<GoodsInfoBean>, courierNum, shipperName as String, shipperImg,
                    history as List<LogisticHistoryInfoBean>, status!!, orderShipType!!, pay as String,
                    cancelStatus, cancelReason, shipProcess)
        }
        // The parameters mirror the primary constructor, plus an Int mask and the marker type from
        // MoshiUtils, which is the signature Kotlin gives its default-argument constructor.
        val localConstructor: Constructor<LogisticInfoBean> = this.constructorRef ?: LogisticInfoBean::class.java.getDeclaredConstructor(String::class.java, ReceiverInfoBean::class.java, List::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: JSON lacking only courierNum leaves the mask at -8192 or 8 = -8184, so
        // courierNum takes its default while the others use the values read; the trailing null
        // fills the marker slot.
        return localConstructor.newInstance(warehouseId, receiverInfo, goodsList, courierNum,
                shipperName, shipperImg, history, status, orderShipType, pay, cancelStatus,
                cancelReason, shipProcess, mask, null)
    }

    /**
     * A null bean throws instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LogisticInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warehouseId")
        nullableStringAdapter.toJson(writer, value_.warehouseId)
        writer.name("receiverInfo")
        nullableReceiverInfoBeanAdapter.toJson(writer, value_.receiverInfo)
        writer.name("goodsList")
        listOfGoodsInfoBeanAdapter.toJson(writer, value_.goodsList)
        writer.name("courierNum")
        nullableStringAdapter.toJson(writer, value_.courierNum)
        writer.name("shipperName")
        stringAdapter.toJson(writer, value_.shipperName)
        writer.name("shipperImg")
        nullableStringAdapter.toJson(writer, value_.shipperImg)
        writer.name("history")
        listOfLogisticHistoryInfoBeanAdapter.toJson(writer, value_.history)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("orderShipType")
        intAdapter.toJson(writer, value_.orderShipType)
        writer.name("pay")
        stringAdapter.toJson(writer, value_.pay)
        writer.name("cancelStatus")
        nullableIntAdapter.toJson(writer, value_.cancelStatus)
        writer.name("cancelReason")
        nullableStringAdapter.toJson(writer, value_.cancelReason)
        // Same key that fromJson reads, so the output reads back through this adapter.
        writer.name("ship_process")
        nullableIntAdapter.toJson(writer, value_.shipProcess)
        writer.endObject()
    }
}
