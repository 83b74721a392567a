/*
 * Converts PanelSettingsDto to and from a JSON object with keys panelId, validationCode,
 * displayName and brameNia, where validationCode carries the smsCode property. fromJson collects
 * each recognised key into a nullable local as it appears and skips unrecognised keys with their
 * values. Only after endObject does it verify that all four were present. toJson writes the same
 * four keys in options order. The three string properties share one String adapter and brameNia
 * has its own Boolean adapter, both obtained from the Moshi instance at construction.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [PanelSettingsDto] to handle JSON serialization/deserialization
 */
@Suppress("unused")
class PanelSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PanelSettingsDto>() {

    /**
     * The when branches in fromJson depend on this order: displayName is index 2 and brameNia
     * index 3, so inserting a key shifts every later branch.
     */
    private val options =
            JsonReader.Options.of(
                    "panelId",
                    "validationCode",
                    "displayName",
                    "brameNia"
            )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "panelId")
    /**
     * brameNia is read through the primitive boolean adapter, as a JSON boolean.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "brameNia")

    override fun fromJson(reader: JsonReader): PanelSettingsDto {
        reader.beginObject()
        var panelId: String? = null
        var smsCode: String? = null
        var displayName: String? = null
        // Nullable holders separate "not seen yet" from a value, so false for brameNia still
        // counts as present.
        var brameNia: Boolean? = null

        // Reading continues until the object's closing brace, so keys may arrive in any order and
        // a repeated key keeps its last value; {"brameNia":true,"brameNia":false} leaves brameNia
        // false.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> panelId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("panelId", "panelId",
                                reader)
                1 -> smsCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("smsCode", "validationCode",
                                reader)
                2 -> displayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayName", "displayName",
                                reader)
                // A JSON null throws here, and an absent key throws missingProperty below, so
                // brameNia never defaults to false.
                3 -> brameNia = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brameNia", "brameNia",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested object or array as well as a scalar, so
                    // unknown structured keys do not derail the loop.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PanelSettingsDto(
                panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
                smsCode = smsCode ?: throw Util.missingProperty("smsCode", "validationCode", reader),
                displayName = displayName
                        ?: throw Util.missingProperty("displayName", "displayName", reader),
                brameNia = brameNia ?: throw Util.missingProperty("brameNia", "brameNia", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PanelSettingsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value.panelId)
        writer.name("validationCode")
        stringAdapter.toJson(writer, value.smsCode)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("brameNia")
        // Writes a JSON true or false literal, the same form fromJson accepts for this key.
        booleanAdapter.toJson(writer, value.brameNia)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PanelSettingsDto)"
}
