/*
 * Converts FriendDetailBean to and from JSON with Moshi, sharing one int, string and boolean
 * adapter across all properties of each type. fromJson matches each key to its index in options,
 * reads the value with the adapter for its type and clears that index's bit in a mask, skipping
 * unknown keys. When all ten keys were seen it calls the plain constructor; otherwise it passes
 * the mask to the Kotlin defaults constructor, which it finds by reflection once and caches in
 * constructorRef. toJson writes every property in one fixed order.
 */
package com.moe.koutlet.index.me.zensanex.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FriendDetailBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FriendDetailBean>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match both
     * the when branch and the mask bit for that property; reordering one without the others
     * assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bindMobileNum",
            "friendInviteNum", "inviteCode", "isSelfInvite", "mobile", "notBindMobileNum",
            "registerDate", "selfInviteNum", "totalFriends", "rulesStr")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "bindMobileNum")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "inviteCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSelfInvite")

    /**
     * Holds the defaults constructor after the first lookup; it is volatile so a reference stored
     * by one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FriendDetailBean>? = null

    /**
     * Presizes the builder to the 38 characters of the fixed label.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("FriendDetailBean").append(')') }

    override fun fromJson(reader: JsonReader): FriendDetailBean {
        // The Int and Boolean locals start non-null so that, for a key that never appears, the
        // defaults constructor can still unbox a placeholder it then ignores; the strings can stay
        // null for the same reason.
        var bindMobileNum: Int? = 0
        var friendInviteNum: Int? = 0
        var inviteCode: String? = null
        var isSelfInvite: Boolean? = false
        var mobile: String? = null
        var notBindMobileNum: Int? = 0
        var registerDate: String? = null
        var selfInviteNum: Int? = 0
        var totalFriends: Int? = 0
        var rulesStr: String? = null
        // Starts with all 32 bits set; reading the property at index i clears bit i, so any set
        // bit among the low ten marks a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is not replaced by the default: it throws the error built by
                    // MoshiUtils.unexpectedNull. A repeated key overwrites the earlier value and
                    // clears the same bit again.
                    bindMobileNum = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("bindMobileNum", "bindMobileNum", reader)
                    // 0xfffffffe clears bit 0; index 1 clears bit 1 with 0xfffffffd, and so on up
                    // to bit 9 for rulesStr.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    friendInviteNum = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("friendInviteNum", "friendInviteNum", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    inviteCode = stringAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("inviteCode", "inviteCode", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isSelfInvite = booleanAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("isSelfInvite", "isSelfInvite", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    mobile = stringAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("mobile", "mobile", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    notBindMobileNum = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("notBindMobileNum", "notBindMobileNum", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    registerDate = stringAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("registerDate", "registerDate", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    selfInviteNum = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("selfInviteNum", "selfInviteNum", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    totalFriends = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("totalFriends", "totalFriends", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    rulesStr = stringAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("rulesStr", "rulesStr", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key and its whole value, even a nested object or array, so
                    // parsing resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, so every key was read and each !! below
        // holds.
        if (mask0 == 0xfffffc00.toInt()) {
            return FriendDetailBean(
                bindMobileNum = bindMobileNum!!,
                friendInviteNum = friendInviteNum!!,
                inviteCode = inviteCode!!,
                isSelfInvite = isSelfInvite!!,
                mobile = mobile!!,
                notBindMobileNum = notBindMobileNum!!,
                registerDate = registerDate!!,
                selfInviteNum = selfInviteNum!!,
                totalFriends = totalFriends!!,
                rulesStr = rulesStr!!
            )
        } else {
            // Reflectively invokes the synthetic constructor so that missing fields take their defaults.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: FriendDetailBean::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Example: if only inviteCode and mobile are absent, bits 2 and 4 stay set, mask0 is
            // 0xfffffc14, and the constructor puts "" into both while keeping the parsed values
            // for the rest.
            val newInstance = constructor.newInstance(
                bindMobileNum,
                friendInviteNum,
                inviteCode,
                isSelfInvite,
                mobile,
                notBindMobileNum,
                registerDate,
                selfInviteNum,
                totalFriends,
                rulesStr,
                mask0,
                null
            )
            return newInstance
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FriendDetailBean?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including defaults such as 0 or "", in the same order as
        // options.
        writer.beginObject()
        writer.name("bindMobileNum")
        intAdapter.toJson(writer, value_. bindMobileNum)

        writer.name("friendInviteNum")
        intAdapter.toJson(writer, value_. friendInviteNum)

        writer.name("inviteCode")
        stringAdapter.toJson(writer, value_. inviteCode)

        writer.name("isSelfInvite")
        booleanAdapter.toJson(writer, value_. isSelfInvite)

        writer.name("mobile")
        stringAdapter.toJson(writer, value_. mobile)

        writer.name("notBindMobileNum")
        intAdapter.toJson(writer, value_. notBindMobileNum)

        writer.name("registerDate")
        stringAdapter.toJson(writer, value_. registerDate)

        writer.name("selfInviteNum")
        intAdapter.toJson(writer, value_. selfInviteNum)

        writer.name("totalFriends")
        intAdapter.toJson(writer, value_. totalFriends)

        writer.name("rulesStr")
        stringAdapter.toJson(writer, value_. rulesStr)

        writer.endObject()
    }
}
