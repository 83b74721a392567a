/*
 * Reads and writes NotificationSettingsDto as a JSON object with a single required string key,
 * panelId. fromJson skips any other key, throws on a null panelId, and throws after the object
 * ends if panelId never appeared. toJson writes exactly that one key.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [NotificationSettingsDto] to handle JSON serialization/deserialization
 */
@Suppress("unused")
class NotificationSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSettingsDto>() {

    private val options =
            JsonReader.Options.of(
                    "panelId"
            )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "panelId")

    override fun fromJson(reader: JsonReader): NotificationSettingsDto {
        reader.beginObject()
        var panelId: String? = null
        while (reader.hasNext()) {
            // With one option, selectName returns 0 for panelId and -1 for every other key, so
            // {"panelId":"a","extra":1} yields panelId a.
            when (reader.selectName(options)) {
                0 -> panelId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("panelId", "panelId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationSettingsDto(
                panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader)
        )
    }

    /**
     * Passing null throws here; callers that need null support get it from nullSafe(), which
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: NotificationSettingsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value.panelId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSettingsDto)"
}
