/*
 * Maps LocationDetailsDto to and from a JSON object with keys panelId, validationCode and
 * directions, where validationCode carries the smsCode property. fromJson reads keys in any order
 * into nullable locals, skips unknown keys, and only after endObject checks that all three
 * arrived. toJson writes them back in fixed order through one shared String adapter.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [LocationDetailsDto] to handle JSON serialization/deserialization
 */
@Suppress("unused")
class LocationDetailsDtoJsonAdapter(moshi: Moshi): JsonAdapter<LocationDetailsDto>() {

    /**
     * Index order here must match the when branches in fromJson: panelId is 0, validationCode 1,
     * directions 2.
     */
    private val options =
            JsonReader.Options.of(
                    "panelId",
                    "validationCode",
                    "directions"
            )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "panelId")

    override fun fromJson(reader: JsonReader): LocationDetailsDto {
        reader.beginObject()
        var panelId: String? = null
        var smsCode: String? = null
        var directions: String? = null
        while (reader.hasNext()) {
            // An object such as {"directions":"x","panelId":"p"} fills two holders and then fails
            // at construction below with missingProperty for smsCode, naming the JSON key
            // validationCode.
            when (reader.selectName(options)) {
                0 -> panelId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("panelId", "panelId",
                                reader)
                1 -> smsCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("smsCode", "validationCode",
                                reader)
                2 -> directions = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("directions", "directions",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so when several keys are absent only the first
        // missing one in this order is reported.
        return LocationDetailsDto(
                panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
                smsCode = smsCode ?: throw Util.missingProperty("smsCode", "validationCode", reader),
                directions = directions ?: throw Util.missingProperty("directions", "directions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value.panelId)
        writer.name("validationCode")
        stringAdapter.toJson(writer, value.smsCode)
        writer.name("directions")
        stringAdapter.toJson(writer, value.directions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocationDetailsDto)"
}
