/*
 * Converts SetChimeDto to and from JSON, requiring PanelId, Serial and Enabled while Sound stays
 * optional. Required values go through non-null adapters and are checked twice. An explicit JSON
 * null fails while the value is read, and an absent key fails when the object is assembled. No
 * constructor defaults exist, so no mask or reflection is needed, and the constructor is called
 * directly.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetChimeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SetChimeDto>() {
    private val options = JsonReader.Options.of("PanelId", "Serial", "Enabled", "Sound")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "panelId")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "sound")
    /**
     * 33 is the exact length: 21 prefix characters, 11 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SetChimeDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SetChimeDto {
        var panelId: String? = null
        var serial: String? = null
        var enabled: Boolean? = null
        var sound: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null here throws a JsonDataException that names both the property
                // and the JSON key, along with the reader path.
                0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
                        "PanelId", reader)
                1 -> serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial",
                        "Serial", reader)
                2 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "Enabled", reader)
                // A null Sound and an absent Sound both leave sound null.
                3 -> sound = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the elvis throws missingProperty;
        // for example, an object with only PanelId fails on serial.
        return SetChimeDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
            serial = serial ?: throw Util.missingProperty("serial", "Serial", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader),
            sound = sound
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetChimeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("PanelId")
        stringAdapter.toJson(writer, value_.panelId)

        writer.name("Serial")
        stringAdapter.toJson(writer, value_.serial)

        writer.name("Enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.name("Sound")
        nullableStringAdapter.toJson(writer, value_.sound)

        writer.endObject()
    }
}
