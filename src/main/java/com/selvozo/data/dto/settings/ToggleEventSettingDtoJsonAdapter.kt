/*
 * Reads and writes a ToggleEventSettingDto as a JSON object keyed PanelId, Channel, EventType and
 * Enabled. fromJson walks the object once and stores each recognised key in a nullable local. Only
 * after endObject does it check that all four were present and construct the DTO. toJson writes
 * the four keys in declaration order. The three string fields share a single String adapter, and
 * Enabled uses a Boolean adapter.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ToggleEventSettingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToggleEventSettingDto>() {
    /**
     * The branches 0 to 3 in fromJson are positions in this list, so adding or reordering a key
     * means updating both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PanelId", "Channel", "EventType", "Enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(ToggleEventSettingDto)") }

    override fun fromJson(reader: JsonReader): ToggleEventSettingDto {
        reader.beginObject()
        var panelId: String? = null
        var channel: String? = null
        var eventType: String? = null
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order. If a key appears twice, the last value wins. Names not
            // in options return -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                0 -> {
                    panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "PanelId", reader)
                }

                1 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "Channel", reader)
                }

                2 -> {
                    eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "EventType", reader)
                }

                3 -> {
                    // An explicit null for Enabled or any string field throws immediately, naming
                    // both the Kotlin property and the JSON key.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "Enabled", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field that never appeared throws missingProperty here; for example, an object
        // without EventType fails even if the other three keys are valid.
        return ToggleEventSettingDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
            channel = channel ?: throw Util.missingProperty("channel", "Channel", reader),
            eventType = eventType ?: throw Util.missingProperty("eventType", "EventType", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ToggleEventSettingDto?) {
        // Null input is rejected; callers needing nullable output must use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PanelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("Channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("EventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("Enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
