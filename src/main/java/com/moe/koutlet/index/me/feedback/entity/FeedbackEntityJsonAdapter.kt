/*
 * Converts FeedbackEntity to and from JSON with Moshi. fromJson reads the object's names once and
 * matches each against options by index. It decodes each value with one of five shared delegate
 * adapters and clears a bit in mask for each optional property it sees. If every optional property
 * was present, it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor, which is looked up by reflection once and cached in constructorRef, so absent
 * properties take their declared defaults. toJson writes all thirteen properties in a fixed order.
 */
package com.moe.koutlet.index.me.feedback.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class FeedbackEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackEntity>() {
    /**
     * Each name's position is the index selectName returns and the when branch that handles it.
     * For optional properties it is also the bit cleared in mask (index 2 -> 0x4, index 12 ->
     * 0x1000), so reordering names means renumbering branches and bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId",
        "addTime", "imageList", "content", "contactMobile", "contactEmail", "replyContent",
        "replyTime", "replyImageList", "isRead", "growthValue", "recordCoins")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    /**
     * One adapter serves all six nullable string properties; likewise the list adapter serves
     * imageList and replyImageList, intAdapter serves id and isRead, and nullableIntAdapter serves
     * growthValue and recordCoins.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "addTime")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "imageList")

    /**
     * The boxed Int type lets a JSON null decode to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "growthValue")

    /**
     * Filled on the first decode that needs defaults and volatile so other threads see it; if two
     * threads race, both resolve the same constructor and the second lookup only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackEntity>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FeedbackEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackEntity {
        var id: Int? = null
        var userId: String? = null
        var addTime: String? = null
        var imageList: List<String>? = null
        var content: String? = null
        var contactMobile: String? = null
        var contactEmail: String? = null
        var replyContent: String? = null
        var replyTime: String? = null
        var replyImageList: List<String>? = null
        // Starts at 0 rather than null because it goes to the defaults constructor's primitive int
        // parameter, where null cannot be unboxed; when the name is absent, mask still makes the
        // real default apply.
        var isRead: Int? = 0
        var growthValue: Int? = null
        var recordCoins: Int? = null
        // All bits set means every property is missing. Each optional branch clears its own bit,
        // and a repeated name just overwrites the variable while its bit stays cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields never
                    // fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null id fails here, while an absent id fails only after the
                    // object ends, through missingProperty.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw MoshiUtils.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw MoshiUtils.unexpectedNull("userId", "userId", reader)
                    }
                }
                2 -> {
                    addTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    imageList = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    contactMobile = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    contactEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    replyContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    replyTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    replyImageList = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    // isRead may be absent, which keeps the default, but an explicit null throws.
                    isRead = intAdapter.fromJson(reader)
                    if (isRead == null) {
                        throw MoshiUtils.unexpectedNull("isRead", "isRead", reader)
                    }
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    growthValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    recordCoins = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly.
        if (mask == 0xffffe003.toInt()) {
            // Reached when bits 2 through 12 are all cleared, as in 0xffffe003. Bits 0 and 1
            // belong to id and userId, which are never cleared because those two are checked for
            // presence directly.
            return FeedbackEntity(
                id = id ?: throw MoshiUtils.missingProperty("id",
                    "id", reader),
                userId = userId ?: throw MoshiUtils.missingProperty("userId",
                    "userId", reader),
                addTime = addTime,
                imageList = imageList,
                content = content,
                contactMobile = contactMobile,
                contactEmail = contactEmail,
                replyContent = replyContent,
                replyTime = replyTime,
                replyImageList = replyImageList,
                isRead = isRead as Int,
                growthValue = growthValue,
                recordCoins = recordCoins
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties from the mask.
        val localConstructor: Constructor<FeedbackEntity> = this.constructorRef ?:
        FeedbackEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
            String::class.java, List::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Arguments follow property order, then mask, whose still-set bits tell the defaults
        // constructor which parameters get their defaults, then null for the marker. Example:
        // {"id":1,"userId":"u","content":"x"} leaves mask 0xffffffef, so content keeps "x" while
        // addTime, isRead and the rest take their defaults.
        return localConstructor.newInstance(
            id ?: throw MoshiUtils.missingProperty("id",
                "id", reader),
            userId ?: throw MoshiUtils.missingProperty("userId",
                "userId", reader),
            addTime,
            imageList,
            content,
            contactMobile,
            contactEmail,
            replyContent,
            replyTime,
            replyImageList,
            isRead,
            growthValue,
            recordCoins,
            mask,
            null
        )
    }

    /**
     * Whether null properties appear with their names in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FeedbackEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("addTime")
        nullableStringAdapter.toJson(writer, value_.addTime)
        writer.name("imageList")
        nullableListOfStringAdapter.toJson(writer, value_.imageList)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("contactMobile")
        nullableStringAdapter.toJson(writer, value_.contactMobile)
        writer.name("contactEmail")
        nullableStringAdapter.toJson(writer, value_.contactEmail)
        writer.name("replyContent")
        nullableStringAdapter.toJson(writer, value_.replyContent)
        writer.name("replyTime")
        nullableStringAdapter.toJson(writer, value_.replyTime)
        writer.name("replyImageList")
        nullableListOfStringAdapter.toJson(writer, value_.replyImageList)
        writer.name("isRead")
        intAdapter.toJson(writer, value_.isRead)
        writer.name("growthValue")
        nullableIntAdapter.toJson(writer, value_.growthValue)
        writer.name("recordCoins")
        nullableIntAdapter.toJson(writer, value_.recordCoins)
        writer.endObject()
    }
}
