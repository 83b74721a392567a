/*
 * Converts WidgetSmartplugItem to and from a JSON object with eight keys named after its
 * properties. Reading collects each value into a nullable local, so an absent or null key leaves
 * that property null. The exception is isLoading, which must be present and non-null because the
 * property is a non-null Boolean. The string keys share one adapter and the status uses its own
 * nullable adapter, both taken from the Moshi instance, and writing follows the declaration order
 * of the properties.
 */
package com.selvozo.data.model

import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetSmartplugItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetSmartplugItem>() {
    /**
     * selectName returns indices 0 to 7 in this key order, so reordering the names here requires
     * matching changes to the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "panelId",
        "smartplugStatus", "lastChanged", "lastChangedUtc", "isLoading", "errorMessageKey")

    /**
     * One nullable String adapter is reused for all six string keys, not only for id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableSmartplugStatusAdapter: JsonAdapter<SmartplugStatus?> =
        moshi.adapter(SmartplugStatus::class.java, emptySet(), "smartplugStatus")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isLoading")

    override fun toString(): String = "GeneratedJsonAdapter(WidgetSmartplugItem)"

    override fun fromJson(reader: JsonReader): WidgetSmartplugItem {
        var id: String? = null
        var label: String? = null
        var panelId: String? = null
        var smartplugStatus: SmartplugStatus? = null
        var lastChanged: String? = null
        var lastChangedUtc: String? = null
        // isLoading is held as Boolean? so that, after the loop, an absent key can be told apart
        // from a false value.
        var isLoading: Boolean? = null
        var errorMessageKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> panelId = nullableStringAdapter.fromJson(reader)
                3 -> smartplugStatus = nullableSmartplugStatusAdapter.fromJson(reader)
                4 -> lastChanged = nullableStringAdapter.fromJson(reader)
                5 -> lastChangedUtc = nullableStringAdapter.fromJson(reader)
                // A JSON null here throws, unlike the string and status keys, which accept null.
                6 -> isLoading = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isLoading", "isLoading", reader)
                7 -> errorMessageKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","isLoading":true} builds an item with id "a", isLoading true and
        // every other property null, while leaving out isLoading throws missingProperty.
        return WidgetSmartplugItem(
            id = id,
            label = label,
            panelId = panelId,
            smartplugStatus = smartplugStatus,
            lastChanged = lastChanged,
            lastChangedUtc = lastChangedUtc,
            isLoading = isLoading ?: throw Util.missingProperty("isLoading", "isLoading",
                reader),
            errorMessageKey = errorMessageKey
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetSmartplugItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("panelId")
        nullableStringAdapter.toJson(writer, value.panelId)
        writer.name("smartplugStatus")
        nullableSmartplugStatusAdapter.toJson(writer, value.smartplugStatus)
        writer.name("lastChanged")
        nullableStringAdapter.toJson(writer, value.lastChanged)
        writer.name("lastChangedUtc")
        nullableStringAdapter.toJson(writer, value.lastChangedUtc)
        writer.name("isLoading")
        // isLoading is always written as a boolean because the property is non-null.
        booleanAdapter.toJson(writer, value.isLoading)
        writer.name("errorMessageKey")
        nullableStringAdapter.toJson(writer, value.errorMessageKey)
        writer.endObject()
    }
}
