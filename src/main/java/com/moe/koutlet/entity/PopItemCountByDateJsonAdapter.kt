/*
 * Reads and writes PopItemCountByDate as a JSON object with the keys date and idMapCounts.
 * fromJson collects both values while walking the object and skips unknown keys. It builds the
 * data class only after endObject, so a missing key is reported only then. toJson writes both keys
 * in a fixed order through the same delegate adapters taken from the Moshi instance.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.MoshiUtils

class PopItemCountByDateJsonAdapter(

	moshi: Moshi

) : JsonAdapter<PopItemCountByDate>() {

	/**
	 * selectName returns the index of a key in this list, 0 for date and 1 for idMapCounts, or -1
	 * for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("date", "idMapCounts")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

	/**
	 * Keys and values are requested as boxed Integer types because generic Map type arguments
	 * cannot hold primitives.
	 */
	private val mapOfIntIntAdapter: JsonAdapter<Map<Int, Int>> = moshi.adapter(Types.newParameterizedType(
			Map::class.java, Int::class.javaObjectType,
			Int::class.javaObjectType), emptySet(), "idMapCounts")

	override fun toString(): String {
		val s: String = StringBuilder(
			40
		)
			.append("GeneratedJsonAdapter(").append("PopItemCountByDate").append(')')
			.toString()
		return s
	}

	override fun fromJson(reader: JsonReader): PopItemCountByDate {
		var date: String? = null
		var idMapCounts: Map<Int, Int>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// An explicit JSON null is rejected here, while a key that never appears is caught
				// only after the loop.
				0 -> date = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("date", "date", reader)
				1 -> idMapCounts = mapOfIntIntAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("idMapCounts", "idMapCounts", reader)
			}
		}
		reader.endObject()
		return PopItemCountByDate(
			date = date ?: throw MoshiUtils.missingProperty("date", "date", reader),
			idMapCounts = idMapCounts ?: throw MoshiUtils.missingProperty("idMapCounts", "idMapCounts", reader)
		)
		
	}

	override fun toJson(writer: JsonWriter, value_: PopItemCountByDate?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("date")
		stringAdapter.toJson(writer, value_.date)
		writer.name("idMapCounts")
		mapOfIntIntAdapter.toJson(writer, value_.idMapCounts)
		writer.endObject()
	}
}
