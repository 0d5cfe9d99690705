/*
 * Converts RecordBean to and from a JSON object with Moshi, mapping fifteen snake_case keys onto
 * its properties. fromJson reads keys in any order by looking up each key's index in a fixed
 * table. It reads each value with one shared String or Int adapter and records in a bit mask which
 * keys appeared. It then builds the bean with the plain constructor, or, when any key was absent,
 * with Kotlin's default-argument constructor, found by reflection and cached. toJson writes every
 * property back under the same keys in a fixed order.
 */
package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

/**
 * The options table and both value adapters are built once here, so one instance serves every
 * call, and the reflective constructor is looked up only the first time it is needed.
 */
class RecordBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecordBean>() {
    @Volatile
    private var constructorRef: Constructor<RecordBean>? = null

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson, and
     * the bit each one clears (1 shl index), depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "account_name",
            "apply_time", "apply_time_str", "bank_name", "coins", "id", "recycle", "status",
            "store_id", "user_id", "withdraw_money", "withdraw_no", "withdraw_way", "remarks")

    /**
     * Shared by all eight String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "account")

    /**
     * Adapter for primitive int, shared by all seven Int properties, so each of those keys must
     * hold an integer value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "coins")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RecordBean").append(')')
    }

    override fun fromJson(reader: JsonReader): RecordBean {
        reader.beginObject()
        // Each bit cleared here marks a property that was present in the JSON.
        var mask = -1
        var account: String? = null
        var accountName: String? = null
        var applyTime: String? = null
        var applyTimeStr: String? = null
        var bankName: String? = null
        // Int locals start at 0 rather than null because newInstance below cannot pass null for a
        // primitive int parameter. When a key is absent, the bit left set in mask makes the
        // constructor use the default and ignore this 0.
        var coins: Int? = 0
        var id: Int? = 0
        var recycle: Int? = 0
        var status: Int? = 0
        var storeId: Int? = 0
        var userId: String? = null
        var withdrawMoney: Int? = 0
        var withdrawNo: String? = null
        var withdrawWay: Int? = 0
        var remarks: String? = null
        while (reader.hasNext()) {
            // Unknown keys take the -1 branch and are skipped together with their values, so extra
            // fields in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null is rejected by throwing what
                    // MoshiUtils.unexpectedNull returns. An absent key is allowed and only leaves
                    // its bit set.
                    account = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("account",
                            "account", reader)
                    // Bit n stands for option index n, so index 0 clears 0x1 and index 14 clears
                    // 0x4000.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    accountName = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("accountName",
                            "account_name", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    applyTime = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("applyTime",
                            "apply_time", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    applyTimeStr = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("applyTimeStr",
                            "apply_time_str", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    bankName = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("bankName",
                            "bank_name", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    coins = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("coins",
                            "coins", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id",
                            "id", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    recycle = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("recycle",
                            "recycle", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    status = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("status",
                            "status", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    storeId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("storeId",
                            "store_id", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("userId",
                            "user_id", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    withdrawMoney = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("withdrawMoney",
                            "withdraw_money", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    withdrawNo = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("withdrawNo",
                            "withdraw_no", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    withdrawWay = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("withdrawWay",
                            "withdraw_way", reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    remarks = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("remarks",
                            "remarks", reader)
                    mask = mask and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with its low fifteen bits cleared (0xFFFF8000), meaning every one of the
        // fifteen keys was seen. If one key is missing, say remarks, 0x4000 stays set and mask is
        // -16384, so control falls through to the reflective path.
        if (mask == -32768) {
            // All properties were present, so the primary constructor can be used directly.
            return RecordBean(
                    account = account as String,
                    accountName = accountName as String,
                    applyTime = applyTime as String,
                    applyTimeStr = applyTimeStr as String,
                    bankName = bankName as String,
                    coins = coins as Int,
                    id = id as Int,
                    recycle = recycle as Int,
                    status = status as Int,
                    storeId = storeId as Int,
                    userId = userId as String,
                    withdrawMoney = withdrawMoney as Int,
                    withdrawNo = withdrawNo as String,
                    withdrawWay = withdrawWay as Int,
                    remarks = remarks as String
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<RecordBean> = this.constructorRef
                ?: RecordBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType,
                        MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow RecordBean's parameter order, then mask, then null for the marker
        // parameter. The type list above must match that constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(account, accountName, applyTime, applyTimeStr, bankName, coins, id,
                recycle, status, storeId, userId, withdrawMoney, withdrawNo, withdrawWay, remarks, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RecordBean?) {
        // The adapter never writes JSON null for a whole bean, so nullable callers need the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same spellings as options, so fromJson can read this output back.
        writer.beginObject()
        writer.name("account")
        stringAdapter.toJson(writer, value_.account)
        writer.name("account_name")
        stringAdapter.toJson(writer, value_.accountName)
        writer.name("apply_time")
        stringAdapter.toJson(writer, value_.applyTime)
        writer.name("apply_time_str")
        stringAdapter.toJson(writer, value_.applyTimeStr)
        writer.name("bank_name")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("coins")
        intAdapter.toJson(writer, value_.coins)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("recycle")
        intAdapter.toJson(writer, value_.recycle)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("store_id")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("withdraw_money")
        intAdapter.toJson(writer, value_.withdrawMoney)
        writer.name("withdraw_no")
        stringAdapter.toJson(writer, value_.withdrawNo)
        writer.name("withdraw_way")
        intAdapter.toJson(writer, value_.withdrawWay)
        writer.name("remarks")
        stringAdapter.toJson(writer, value_.remarks)
        writer.endObject()
    }
}
