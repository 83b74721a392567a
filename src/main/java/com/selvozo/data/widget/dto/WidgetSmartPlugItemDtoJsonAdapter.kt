/*
 * Reads and writes one smart plug item, the element type of the state's evdavo list, as a JSON
 * object with Moshi. selectName matches each key to its index in options, and that index picks a
 * nested adapter. The three nested adapters are created once per instance. The values collected in
 * locals go to the constructor after endObject. Only isLoading is required; the other seven fields
 * stay null when absent.
 */
package com.selvozo.data.widget.dto

import com.selvozo.models.evdavo.SmartPlugStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WidgetSmartPlugItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetSmartPlugItemDto>() {

    /**
     * Order matters here: a key's position is the number selectName returns and the matching when
     * branch in fromJson. For example, lastChanged is 4, so inserting a key earlier in the list
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "label", "panelId", "smartplugStatus", "lastChanged", "lastChangedUtc", "isLoading", "errorMessageKey"
    )

    /**
     * This single nullable String adapter serves id, label, panelId, lastChanged, lastChangedUtc
     * and errorMessageKey; the "id" argument only labels error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableSmartPlugStatusAdapter: JsonAdapter<SmartPlugStatus?> = moshi.adapter(
        SmartPlugStatus::class.java, emptySet(), "smartplugStatus"
    )

    /**
     * Adapter for the primitive boolean type; fromJson still null-checks its result, so a null
     * isLoading fails with an error that names that property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isLoading"
    )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(WidgetSmartPlugItemDto)")
    }

    override fun fromJson(reader: JsonReader): WidgetSmartPlugItemDto {
        reader.beginObject()
        var id: String? = null
        var label: String? = null
        var panelId: String? = null
        var smartplugStatus: SmartPlugStatus? = null
        var lastChanged: String? = null
        var lastChangedUtc: String? = null
        // This is nullable even though the property is not: null means the key was never seen, and
        // construction then throws missingProperty.
        var isLoading: Boolean? = null
        var errorMessageKey: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> panelId = nullableStringAdapter.fromJson(reader)
                3 -> smartplugStatus = nullableSmartPlugStatusAdapter.fromJson(reader)
                4 -> lastChanged = nullableStringAdapter.fromJson(reader)
                5 -> lastChangedUtc = nullableStringAdapter.fromJson(reader)
                6 -> isLoading = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isLoading", "isLoading", reader)
                7 -> errorMessageKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skips both the name and the value of any unlisted key, so a payload with
                    // extra fields still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WidgetSmartPlugItemDto(
            id = id,
            label = label,
            panelId = panelId,
            smartplugStatus = smartplugStatus,
            lastChanged = lastChanged,
            lastChangedUtc = lastChangedUtc,
            isLoading = isLoading ?: throw missingProperty("isLoading", "isLoading", reader),
            errorMessageKey = errorMessageKey
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetSmartPlugItemDto?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("panelId")
        nullableStringAdapter.toJson(writer, value.panelId)
        writer.name("smartplugStatus")
        nullableSmartPlugStatusAdapter.toJson(writer, value.smartplugStatus)
        writer.name("lastChanged")
        nullableStringAdapter.toJson(writer, value.lastChanged)
        writer.name("lastChangedUtc")
        nullableStringAdapter.toJson(writer, value.lastChangedUtc)
        writer.name("isLoading")
        // Keys are written in the same order as options, and isLoading is written as a plain
        // boolean that booleanAdapter can read back.
        booleanAdapter.toJson(writer, value.isLoading)
        writer.name("errorMessageKey")
        nullableStringAdapter.toJson(writer, value.errorMessageKey)
        writer.endObject()
    }
}
