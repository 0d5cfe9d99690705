/*
 * Reads and writes `CombineSaleEntity` JSON in the same way as the detail adapter. The mask tracks
 * only the three fields with defaults. The required `details` list is checked separately and can
 * never be defaulted. The nested list is parsed by a Moshi adapter for `List<CombineSaleDetail>`.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CombineSaleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CombineSaleEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("combine_img_url",
        "combine_name", "ratio", "details")

    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "ratio")

    private val listOfCombineSaleDetailAdapter:
        JsonAdapter<List<CombineSaleDetail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CombineSaleDetail::class.java),
      emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<CombineSaleEntity>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CombineSaleEntity").append(')') }

    override fun fromJson(reader: JsonReader): CombineSaleEntity {
        var imageUrl: String? = null
        var combineName: String? = null
        // The 0f starting value is never what the object ends up with when `ratio` is absent. In
        // that case its mask bit stays set and the synthetic constructor replaces it with the
        // declared default, 1f.
        var ratio: Float? = 0f
        var details: List<CombineSaleDetail>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                imageUrl = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (1.inv())
            }
            1 -> {
                combineName = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (2.inv())
            }
            2 -> {
                // An explicit JSON null for `ratio` fails, because the property is a non-null
                // Float.
                ratio = floatAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("ratio", "ratio",
                        reader)
                mask0 = mask0 and (4.inv())
            }
            // No mask bit is used here, since `details` has no default. A null value throws at
            // once, and an absent key throws after the object ends.
            3 -> details = listOfCombineSaleDetailAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                    "details", "details", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // -8 means the low three bits are cleared, so `combine_img_url`, `combine_name` and
        // `ratio` were all present. Example: JSON with only `ratio` and `details` gives -1 & ~4 =
        // -5, so the reflective path fills both strings with null.
        if (mask0 == -8) {
          return CombineSaleEntity(
              imageUrl = imageUrl,
              combineName = combineName,
              ratio = ratio!!,
              details = details ?: throw MoshiUtils.missingProperty("details", "details", reader)
          )
        } else {
          var constructorRef = this.constructorRef
          if (constructorRef == null) {
            // Kotlin's synthetic default constructor takes the four properties plus the int mask
            // and a marker class.
            constructorRef = CombineSaleEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Float::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            )
              .also { this.constructorRef = it }
        }
        // `details` is checked again on this path, so a missing list fails the same way whether or
        // not defaults are needed.
        return constructorRef.newInstance(
            imageUrl,
            combineName,
            ratio,
            details ?: throw MoshiUtils.missingProperty("details", "details", reader),
            mask0,
            null
        )
        }
    }

    /**
     * Every key is written, including `ratio` and each nested detail through the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CombineSaleEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("combine_img_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("combine_name")
        nullableStringAdapter.toJson(writer, value_.combineName)
        writer.name("ratio")
        floatAdapter.toJson(writer, value_.ratio)
        writer.name("details")
        listOfCombineSaleDetailAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
