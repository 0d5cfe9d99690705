/*
 * Converts ShareConfigBean to and from JSON with Moshi. fromJson matches keys against a fixed name
 * list, passes each value to a nested list or string adapter, skips unknown keys, and clears a bit
 * in a mask for each field it sees. If both fields appeared it calls the ordinary constructor.
 * Otherwise it looks up the defaults constructor by reflection, caches it, and passes it the mask.
 * toJson writes both fields in the same order and rejects a null bean.
 */
package com.moe.koutlet.index.me.promotion.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ShareConfigBean].
 */
@Suppress("unused")
class ShareConfigBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ShareConfigBean>() {

    /**
     * The index of each name here is what selectName returns, so the order must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shareShopImg",
        "shareShopDesc"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "shareShopImg"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "shareShopDesc"
    )

    /**
     * If two threads race here, both may do the reflective lookup, and each stores an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ShareConfigBean>? = null

    override fun fromJson(reader: JsonReader): ShareConfigBean {
        var shareShopImg: List<String>? = null
        var shareShopDesc: String? = null
        // Each cleared bit marks a parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for shareShopImg throws instead of falling back to a
                    // default.
                    shareShopImg = listOfStringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                        "shareShopImg",
                        "shareShopImg",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit null description is accepted and still counts as present, so the
                    // constructor default is not applied.
                    shareShopDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // selectName returns -1 for any key not in options, so the key and its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys read, the mask is -1 with bits 0 and 1 cleared, which is 0xfffffffc. If
        // only shareShopImg was read, bit 1 stays set and control falls through to the reflective
        // path.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ShareConfigBean(
                shareShopImg = shareShopImg as List<String>,
                shareShopDesc = shareShopDesc
            )
        }
        // Some values are missing: use the synthetic constructor so defaults apply.
        val localConstructor: Constructor<ShareConfigBean> = constructorRef ?: ShareConfigBean::class.java.getDeclaredConstructor(
            MutableList::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter that the defaults constructor needs.
        return localConstructor.newInstance(shareShopImg, shareShopDesc, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShareConfigBean?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareShopImg")
        listOfStringAdapter.toJson(writer, value_.shareShopImg)
        writer.name("shareShopDesc")
        nullableStringAdapter.toJson(writer, value_.shareShopDesc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ShareConfigBean"})"
}
