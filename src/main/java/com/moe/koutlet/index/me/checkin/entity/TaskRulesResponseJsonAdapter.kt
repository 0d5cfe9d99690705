/*
 * Parses and writes a TaskRulesResponse as a JSON object with four optional string fields. Keys
 * are matched against a precomputed Options table, and each value is read or written through one
 * nullable String adapter taken from Moshi. fromJson gathers the values into locals before it
 * builds the object, and toJson writes all four names in a fixed order.
 */
package com.moe.koutlet.index.me.checkin.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaskRulesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskRulesResponse>() {
  /**
   * The order of these names must match the 0–3 branches in fromJson, since selectName returns the
   * index of the matched name, or -1 when nothing matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taskRules", "friendRules",
      "historyRules", "coinMarketRules")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "taskRules")

  public override fun toString(): String = "GeneratedJsonAdapter(TaskRulesResponse)"

  public override fun fromJson(reader: JsonReader): TaskRulesResponse {
    var taskRules: String? = null
    var friendRules: String? = null
    var historyRules: String? = null
    var coinMarketRules: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> taskRules = nullableStringAdapter.fromJson(reader)
          1 -> friendRules = nullableStringAdapter.fromJson(reader)
          2 -> historyRules = nullableStringAdapter.fromJson(reader)
          3 -> coinMarketRules = nullableStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Any key absent from the input leaves its property null, so {} gives all four nulls.
    return TaskRulesResponse(
        taskRules = taskRules,
        friendRules = friendRules,
        historyRules = historyRules,
        coinMarketRules = coinMarketRules,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TaskRulesResponse?) {
    // A null top-level value throws instead of writing JSON null, so callers must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taskRules")
    nullableStringAdapter.toJson(writer, value_.taskRules)
    writer.name("friendRules")
    nullableStringAdapter.toJson(writer, value_.friendRules)
    writer.name("historyRules")
    nullableStringAdapter.toJson(writer, value_.historyRules)
    writer.name("coinMarketRules")
    nullableStringAdapter.toJson(writer, value_.coinMarketRules)
    writer.endObject()
  }
}
