/*
 * Reads and writes WidgetEvdavoState as a JSON object with the keys errorMessageKey and evdavo,
 * handing the string and the item list to adapters obtained from the Moshi instance. Reading
 * collects values into local variables in whatever order the keys arrive, and builds the state
 * only after the object closes. Writing puts errorMessageKey first, then evdavo.
 */
package com.selvozo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WidgetEvdavoStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetEvdavoState>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 is errorMessageKey, 1 is
     * evdavo, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorMessageKey", "evdavo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errorMessageKey")

    /**
     * Types.newParameterizedType builds the List<WidgetSmartplugItem> type, so Moshi returns a
     * list adapter for that element type rather than for a raw List.
     */
    private val listOfWidgetSmartplugItemAdapter: JsonAdapter<List<WidgetSmartplugItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WidgetSmartplugItem::class.java),
        emptySet(), "evdavo")

    override fun toString(): String = "GeneratedJsonAdapter(WidgetEvdavoState)"

    override fun fromJson(reader: JsonReader): WidgetEvdavoState {
        var errorMessageKey: String? = null
        var evdavo: List<WidgetSmartplugItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> errorMessageKey = nullableStringAdapter.fromJson(reader)
                // A JSON null for evdavo throws; an empty array is accepted.
                1 -> evdavo = listOfWidgetSmartplugItemAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("evdavo", "evdavo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent evdavo key throws, and an absent errorMessageKey becomes null.
        return WidgetEvdavoState(
            errorMessageKey = errorMessageKey,
            evdavo = evdavo ?: throw Util.missingProperty("evdavo", "evdavo",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetEvdavoState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorMessageKey")
        nullableStringAdapter.toJson(writer, value.errorMessageKey)
        writer.name("evdavo")
        listOfWidgetSmartplugItemAdapter.toJson(writer, value.evdavo)
        writer.endObject()
    }
}
