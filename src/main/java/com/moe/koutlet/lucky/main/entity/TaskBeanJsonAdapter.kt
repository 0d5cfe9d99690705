/*
 * Converts between JSON objects and TaskBean in both directions for Moshi. fromJson accepts keys
 * in any order and records in a bit mask which of the ten constructor parameters it saw. When all
 * ten are present it calls the TaskBean constructor directly. Otherwise it calls Kotlin's defaults
 * constructor, looked up by reflection and cached in constructorRef, so that absent fields take
 * their declared defaults. toJson writes every key through the same three delegate adapters.
 */
package com.moe.koutlet.lucky.main.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class TaskBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaskBean>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay aligned
     * with branches 0 to 9 in fromJson and with the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "taskImg",
        "taskName",
        "taskType",
        "taskTarget",
        "totalNum",
        "completedNum",
        "collectedNum",
        "rewardNum",
        "status")

    /**
     * One non-null Int adapter serves id, taskType, totalNum, completedNum and status, so a JSON
     * null for any of them throws instead of falling back to the default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "taskImg")

    /**
     * Boxed Int adapter for taskTarget, collectedNum and rewardNum: an explicit JSON null is kept
     * as null, while a missing key gets the declared default 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "taskTarget")

    /**
     * Set on the first read that lacks a field; concurrent first reads may each look the
     * constructor up, and whichever equal result is written last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TaskBean>? = null

    /**
     * The capacity 30 is exactly the length of "GeneratedJsonAdapter(TaskBean)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TaskBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TaskBean {
        var id: Int = 0
        var taskImg: String? = null
        var taskName: String? = null
        var taskType: Int = 0
        var taskTarget: Int? = null
        var totalNum: Int = 0
        var completedNum: Int = 0
        var collectedNum: Int? = null
        var rewardNum: Int? = null
        var status: Int = 0
        // Starts with every bit set; branch n clears bit n, so any low bit still set marks that
        // parameter as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, because each branch only
            // assigns.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    taskImg = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("taskImg", "taskImg", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    taskName = stringAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("taskName", "taskName", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    taskType = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("taskType", "taskType", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    taskTarget = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    totalNum = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("totalNum", "totalNum", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    completedNum = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("completedNum", "completedNum", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    collectedNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    rewardNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    status = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly the low ten bits clear, meaning all ten fields were read. For
        // example, JSON with only id and status leaves 0xfffffdfe, with bits 1 to 8 still set, so
        // this branch is skipped.
        return if (mask0 == 0xfffffc00.toInt()) {
            TaskBean(
                id = id,
                taskImg = taskImg as String,
                taskName = taskName as String,
                taskType = taskType,
                taskTarget = taskTarget,
                totalNum = totalNum,
                completedNum = completedNum,
                collectedNum = collectedNum,
                rewardNum = rewardNum,
                status = status
            )
        } else {
            // The parameter types mirror TaskBean's constructor, using boxed Int for the nullable
            // fields, followed by the Int mask and the marker type that together select Kotlin's
            // synthetic defaults constructor.
            @Suppress("RESTRICTED_API_FIXME", "RESTRICTED_API")
            val localConstructor: Constructor<TaskBean> = this.constructorRef ?:
                    TaskBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The defaults constructor ignores the value of each parameter whose mask bit is set.
            // A missing status therefore becomes STATUS_NOT_COMPLETED (-1) rather than the local
            // 0, and a null taskImg becomes "".
            localConstructor.newInstance(
                id,
                taskImg,
                taskName,
                taskType,
                taskTarget,
                totalNum,
                completedNum,
                collectedNum,
                rewardNum,
                status,
                mask0,
                null
            )
        }
    }

    /**
     * Every call writes all ten keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: TaskBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("taskImg")
        stringAdapter.toJson(writer, value_.taskImg)
        writer.name("taskName")
        stringAdapter.toJson(writer, value_.taskName)
        writer.name("taskType")
        intAdapter.toJson(writer, value_.taskType)
        writer.name("taskTarget")
        nullableIntAdapter.toJson(writer, value_.taskTarget)
        writer.name("totalNum")
        intAdapter.toJson(writer, value_.totalNum)
        writer.name("completedNum")
        intAdapter.toJson(writer, value_.completedNum)
        writer.name("collectedNum")
        nullableIntAdapter.toJson(writer, value_.collectedNum)
        writer.name("rewardNum")
        nullableIntAdapter.toJson(writer, value_.rewardNum)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
