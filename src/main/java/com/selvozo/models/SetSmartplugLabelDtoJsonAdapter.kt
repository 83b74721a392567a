/*
 * Converts SetSmartplugLabelDto to and from a JSON object with three required string keys, all
 * served by one non-null String adapter. fromJson collects the values in nullable locals. It
 * throws on an explicit null as soon as the value is read, and on a missing key once the object
 * ends. It then calls the constructor directly, and toJson writes the keys in declaration order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetSmartplugLabelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SetSmartplugLabelDto>() {
    private val options = JsonReader.Options.of("panelId", "serial", "label")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "panelId")

    /**
     * 42 is the exact length: 21 prefix characters, 20 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SetSmartplugLabelDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SetSmartplugLabelDto {
        var panelId: String? = null
        var serial: String? = null
        var label: String? = null
        reader.beginObject()
        // Key matching is case sensitive, so "PanelId" would not match option 0; it would be
        // skipped as unknown and then fail as missing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
                        "panelId", reader)
                1 -> serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial",
                        "serial", reader)
                2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several keys are absent the error names the first
        // of them, panelId.
        return SetSmartplugLabelDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
            serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetSmartplugLabelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value_.panelId)

        writer.name("serial")
        stringAdapter.toJson(writer, value_.serial)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.endObject()
    }
}
