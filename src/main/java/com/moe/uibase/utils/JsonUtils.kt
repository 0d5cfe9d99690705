/*
 * Serializes objects to JSON and parses JSON back with Moshi, building a fresh Moshi instance on
 * every call. Writers choose an adapter from the runtime class, a raw List or a raw Map. Readers
 * register JSONObjectAdapter and return null for empty input or parse failures.
 */
package com.moe.uibase.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType

object JsonUtils {
    /** The object itself, for callers that write JsonUtils.instance.fromJson(...). */
    val instance: JsonUtils get() = this

    /** Lists (payment ways, logged cart items) go through listToJson; other objects through toJson2. */
    inline fun <reified T> toJson(obj: T): String? = if (obj is List<*>) listToJson(obj) else toJson2(obj)

    inline fun <reified T> toJson2(obj: T): String? {
        if (obj == null) {
            return null
        }
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(JSONObjectAdapter)
            .build()
        // Uses the runtime class of obj rather than T, so a subtype is written with its own
        // fields.
        val typeAdapter = moshi.adapter<T>(obj::class.java)
        return typeAdapter.toJson(obj)
    }

    inline fun <reified T> listToJson(obj: T): String? {
        if (obj == null) {
            return null
        }
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // Passes the raw List class, so no element type is declared, and unlike toJson2 it does
        // not register JSONObjectAdapter.
        val typeAdapter = moshi.adapter<T>(MutableList::class.java)
        return typeAdapter.toJson(obj)
    }

    inline fun <reified T> mapToJson(obj: T): String? {
        if (obj == null) {
            return null
        }
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // Same as listToJson, but for a raw Map.
        val typeAdapter = moshi.adapter<T>((MutableMap::class.java))
        return typeAdapter.toJson(obj)
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        // Reading registers com.squareup.moshi.KotlinJsonAdapterFactory where the writers register KotlinJsonAdapterFactory.
        val moshi: Moshi = Moshi.Builder()
            .add(JSONObjectAdapter)
            .add(com.squareup.moshi.KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter: JsonAdapter<T> = moshi.adapter(clazz)
        return try {
            // Parse failures are logged and turned into null.
            jsonAdapter.fromJson(json)
        } catch (exception: Exception) {
            AppLogger.error("json loads error : ${exception.message}")
            null
        }
    }

    fun <T> listFromJson(json: String?, clazz: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) {
            return null
        }
        // Builds List<clazz> as the target type, so listFromJson(text, Item::class.java) decodes
        // to List<Item>. Unlike fromJson, failures return null without logging.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, clazz)
        val moshi: Moshi = Moshi.Builder()
            .add(JSONObjectAdapter)
            .add(com.squareup.moshi.KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter: JsonAdapter<List<T>> = moshi.adapter(type)
        return try {
            jsonAdapter.fromJson(json)
        } catch (exception: Exception) {
            null
        }
    }
}
