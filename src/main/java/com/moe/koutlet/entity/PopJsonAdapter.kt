/*
 * Converts Pop to and from a JSON object with keys id, imageList, numOfDay, numOfWeek, status and
 * type. fromJson reads whichever keys appear and records in a bit mask which optional ones were
 * seen. When all five were seen it calls the normal constructor; otherwise it calls the Kotlin
 * defaults constructor, looked up by reflection once and cached, so absent fields take Pop's
 * declared defaults. Only id is required, and toJson writes all six keys, nulls included.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import util.MoshiUtils

class PopJsonAdapter(

	moshi: Moshi

) : JsonAdapter<Pop>() {

	@Volatile
	private var constructorRef: Constructor<Pop>? = null

	private val options: JsonReader.Options = JsonReader.Options.of("id",
			"imageList", "numOfDay", "numOfWeek", "status", "type")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

	private val nullableListOfPopImageAdapter: JsonAdapter<List<PopImage>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, PopImage::class.java), emptySet(), "imageList")

	/**
	 * One nullable Int adapter serves numOfDay, numOfWeek, status and type.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter(Int::class.javaObjectType, emptySet(), "numOfDay")

	override fun toString(): String {
		val s: String = StringBuilder(
			25
		)
			.append("GeneratedJsonAdapter(").append("Pop").append(')')
			.toString()
		return s
	}

	override fun fromJson(reader: JsonReader): Pop {
		var id: Int? = null
		var imageList: List<PopImage>? = null
		var numOfDay: Int? = null
		var numOfWeek: Int? = null
		var status: Int? = null
		var type: Int? = null
		// Bits 1..5 are cleared when the matching optional field was read
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
				1 -> {
					imageList = nullableListOfPopImageAdapter.fromJson(reader)
					// Clearing bit n marks option n as present even when its value was null, so an
					// explicit null replaces the default while a missing key does not.
					mask0 = mask0 and (1 shl 1).inv()
				}
				2 -> {
					numOfDay = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 2).inv()
				}
				3 -> {
					numOfWeek = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 3).inv()
				}
				4 -> {
					status = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 4).inv()
				}
				5 -> {
					type = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 5).inv()
				}
			}
		}
		reader.endObject()
		// Clearing bits 1 to 5 takes -1 down by 62, to -63. If for example numOfDay was missing,
		// bit 2 stays set and mask0 is -59, which sends control to the reflective path below.
		if (mask0 == -63) {
			return Pop(
				id = id ?: throw MoshiUtils.missingProperty("id", "id",
						reader),
				imageList = imageList,
				numOfDay = numOfDay,
				numOfWeek = numOfWeek,
				status = status,
				type = type
			)
		}
		// Some optional fields were absent: use the synthetic defaults constructor so their default values apply
		val localConstructor: Constructor<Pop> = this.constructorRef ?: Pop::class.java.getDeclaredConstructor(
			Int::class.javaPrimitiveType,
			List::class.java,
			Int::class.javaObjectType,
			Int::class.javaObjectType,
			Int::class.javaObjectType,
			Int::class.javaObjectType,
			Long::class.javaPrimitiveType,
			Int::class.javaPrimitiveType,
			MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
		).also { this.constructorRef = it }
		// 0L fills the one parameter no JSON key maps to, and its mask bit stays set so its
		// default applies. mask0 is passed as the defaults mask and the trailing null fills the
		// marker parameter.
		return localConstructor.newInstance(
			id ?: throw MoshiUtils.missingProperty("id", "id", reader),
			imageList,
			numOfDay,
			numOfWeek,
			status,
			type,
			0L,
			mask0,
			null
		)
		
	}

	override fun toJson(writer: JsonWriter, value_: Pop?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		intAdapter.toJson(writer, value_.id)
		writer.name("imageList")
		nullableListOfPopImageAdapter.toJson(writer, value_.imageList)
		writer.name("numOfDay")
		nullableIntAdapter.toJson(writer, value_.numOfDay)
		writer.name("numOfWeek")
		nullableIntAdapter.toJson(writer, value_.numOfWeek)
		writer.name("status")
		nullableIntAdapter.toJson(writer, value_.status)
		writer.name("type")
		nullableIntAdapter.toJson(writer, value_.type)
		writer.endObject()
	}
}
