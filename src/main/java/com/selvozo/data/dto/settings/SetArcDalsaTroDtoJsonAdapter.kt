/*
 * Converts a SetArcDalsaTroDto to and from a JSON object keyed PanelId, ValidationCode and
 * Consent. Reading matches each key against the options table and fills one nullable local per
 * field. It builds the DTO only after the object is closed. Writing emits the same three keys in a
 * fixed order. Both directions pass values through one shared String adapter and one Boolean
 * adapter taken from the Moshi instance.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SetArcDalsaTroDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetArcDalsaTroDto>() {
    /**
     * selectName returns the position of a key in this list, so the branches 0, 1 and 2 in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PanelId", "ValidationCode", "Consent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "consent")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(SetArcDalsaTroDto)") }

    override fun fromJson(reader: JsonReader): SetArcDalsaTroDto {
        reader.beginObject()
        var panelId: String? = null
        var smsCode: String? = null
        var consent: Boolean? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An unknown key yields -1, and both its
            // name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "PanelId", reader)
                }

                1 -> {
                    // A JSON null for a field throws at once rather than leaving the field unset.
                    smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode", "ValidationCode", reader)
                }

                2 -> {
                    consent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consent", "Consent", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, which throws here; for example
        // {"PanelId":"p","Consent":true} fails on ValidationCode.
        return SetArcDalsaTroDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
            smsCode = smsCode ?: throw Util.missingProperty("smsCode", "ValidationCode", reader),
            consent = consent ?: throw Util.missingProperty("consent", "Consent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetArcDalsaTroDto?) {
        // A null value must be wrapped with nullSafe() instead of being passed here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PanelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("ValidationCode")
        stringAdapter.toJson(writer, value_.smsCode)
        writer.name("Consent")
        booleanAdapter.toJson(writer, value_.consent)
        writer.endObject()
    }
}
