/*
 * Converts StartPairingBodyDto to and from JSON. Reading collects the three keys in any order into
 * nullable slots and skips unknown keys. It fails if a key holds null or never appears, since the
 * class has no defaults. Writing emits the three keys in a fixed order.
 */
package com.selvozo.data.keytags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class StartPairingBodyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartPairingBodyDto>() {

    /**
     * Positions 0–2 here are the cases handled in fromJson's when, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PanelId",
        "KeytagColor",
        "ValidationCode"
    )

    /**
     * This single string adapter reads and writes all three properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")

    override fun fromJson(reader: JsonReader): StartPairingBodyDto {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    if (result0 == null) throw Util.unexpectedNull("panelId", "PanelId", reader)
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    if (result1 == null) throw Util.unexpectedNull("keyTagColor", "KeytagColor", reader)
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    if (result2 == null) throw Util.unexpectedNull("smsCode", "ValidationCode", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after the whole object is consumed. For example, a body
        // lacking ValidationCode passes the first two checks and fails at the third, naming
        // smsCode.
        if (result0 == null) {
            throw Util.missingProperty("panelId", "PanelId", reader)
        }
        if (result1 == null) {
            throw Util.missingProperty("keyTagColor", "KeytagColor", reader)
        }
        if (result2 == null) {
            throw Util.missingProperty("smsCode", "ValidationCode", reader)
        }
        return StartPairingBodyDto(
            result0,
            result1,
            result2
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; otherwise all three keys are
     * always written.
     */
    override fun toJson(writer: JsonWriter, value_: StartPairingBodyDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() " +
            "to write nullable values.")
        writer.beginObject()
        writer.name("PanelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("KeytagColor")
        stringAdapter.toJson(writer, value_.keyTagColor)
        writer.name("ValidationCode")
        stringAdapter.toJson(writer, value_.smsCode)
        writer.endObject()
    }

    /**
     * 41 is only an initial capacity, matching the length of the label built below.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("StartPairingBodyDto")
        append(')')
    }
}
