/*
 * Converts PurchaseLogItem to and from a JSON object with the keys transaction_id, shipping,
 * value, currency and items. The String, primitive double and List<LogProductItem> adapters are
 * fetched once from the Moshi instance when the adapter is built. fromJson accepts keys in any
 * order and collects them into nullable locals. It builds the object only after the whole object
 * has been read, and it throws if any of the five keys is absent or holds JSON null. toJson writes
 * all five keys in a fixed order.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PurchaseLogItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseLogItem>() {
    /**
     * selectName returns the position of a key in this list, and fromJson branches on that number,
     * so reordering these names would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_id",
            "shipping", "value", "currency", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "transactionId")

    /**
     * The primitive double type still yields null from fromJson on a JSON null, which is why each
     * read below is followed by a null check.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "shipping")

    private val listOfLogProductItemAdapter: JsonAdapter<List<LogProductItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LogProductItem::class.java),
            emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseLogItem)"

    override fun fromJson(reader: JsonReader): PurchaseLogItem {
        reader.beginObject()
        var transactionId: String? = null
        var shipping: Double? = null
        var value_: Double? = null
        var currency: String? = null
        var items: List<LogProductItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull right away, while a missing key is caught only
                // after endObject by missingProperty; if a key repeats, the last value wins.
                0 -> transactionId = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("transactionId", "transaction_id", reader)
                1 -> shipping = doubleAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("shipping", "shipping", reader)
                2 -> value_ = doubleAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("value__", "value", reader)
                3 -> currency = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("currency", "currency", reader)
                4 -> items = listOfLogProductItemAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only transaction_id and shipping gets through the loop
        // but throws missingProperty for value here.
        return PurchaseLogItem(
                transactionId = transactionId ?: throw MoshiUtils.missingProperty("transactionId", "transaction_id", reader),
                shipping = shipping ?: throw MoshiUtils.missingProperty("shipping", "shipping", reader),
                value = value_ ?: throw MoshiUtils.missingProperty("value__", "value", reader),
                currency = currency ?: throw MoshiUtils.missingProperty("currency", "currency", reader),
                items = items ?: throw MoshiUtils.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseLogItem?) {
        if (value_ == null) {
            // Nulls are refused outright; callers that need null output must use the nullSafe
            // wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("shipping")
        doubleAdapter.toJson(writer, value_.shipping)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("items")
        listOfLogProductItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
