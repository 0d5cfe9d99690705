/*
 * Moshi adapter that maps org.json JSONObject values to and from inline JSON objects.
 */
package com.moe.uibase.utils

import okio.Buffer
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONException
import org.json.JSONObject

object JSONObjectAdapter {

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        if (value == null) {
            return
        }
        val buffer = Buffer()
        val str = value.toString()
        // Writing a buffer source embeds the object's JSON text directly instead of as a quoted
        // string.
        writer.value(buffer.writeUtf8(str))
    }

    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        val value = reader.readJsonValue()
        // Only a JSON object decodes; arrays, scalars and a failing conversion give null.
        if (value is Map<*, *>) {
            try {
                return JSONObject(value)
            } catch (e: JSONException) {
                // ignore
            }
        }
        return null
    }
}
