/*
 * Converts WidgetEvdaVoStateDto to and from a JSON object with Moshi. fromJson accepts the keys in
 * any order and passes each value to a nested adapter that is built once from the Moshi instance
 * at construction. It skips keys it does not recognise. toJson writes errorMessageKey and then
 * evdavo, and the list adapter handles each element.
 */
package com.selvozo.data.widget.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WidgetEvdaVoStateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetEvdaVoStateDto>() {

    /**
     * Index 0 is errorMessageKey and 1 is evdavo, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorMessageKey", "evdavo")

    /**
     * The last argument names the property that Moshi reports in error messages for this adapter;
     * the list adapter below follows the same pattern.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "errorMessageKey"
    )

    private val listOfWidgetSmartPlugItemDtoAdapter: JsonAdapter<List<WidgetSmartPlugItemDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, WidgetSmartPlugItemDto::class.java),
        emptySet(),
        "evdavo"
    )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(WidgetEvdaVoStateDto)")
    }

    override fun fromJson(reader: JsonReader): WidgetEvdaVoStateDto {
        reader.beginObject()
        var errorMessageKey: String? = null
        var evdavo: List<WidgetSmartPlugItemDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value wins; an absent or JSON-null
                // errorMessageKey stays null.
                0 -> errorMessageKey = nullableStringAdapter.fromJson(reader)
                // evdavo is required: a JSON null throws unexpectedNull here, a missing key
                // throws missingProperty below, while an empty array is accepted.
                1 -> evdavo = listOfWidgetSmartPlugItemDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("evdavo", "evdavo", reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // JSON do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WidgetEvdaVoStateDto(
            errorMessageKey = errorMessageKey,
            evdavo = evdavo ?: throw missingProperty("evdavo", "evdavo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetEvdaVoStateDto?) {
        // Accepts only non-null values; callers that write a nullable state must wrap this adapter
        // with nullSafe.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("errorMessageKey")
        nullableStringAdapter.toJson(writer, value.errorMessageKey)
        writer.name("evdavo")
        listOfWidgetSmartPlugItemDtoAdapter.toJson(writer, value.evdavo)
        writer.endObject()
    }
}
